package base

import androidx.appcompat.app.AppCompatActivity

/** The activities' base under the name they use: androidx AppCompatActivity. */
typealias BaseActivity = AppCompatActivity
