package app.appcompat

import androidx.appcompat.app.AppCompatActivity

/** The activities' base under the name they use: androidx AppCompatActivity. */
typealias BaseCompatActivity = AppCompatActivity
