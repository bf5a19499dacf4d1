package app.appcompat

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's AppCompatActivity base. Minimal version for the PDF tool screens; owner: area "start".
 */
open class BaseCompatActivity : AppCompatActivity()
