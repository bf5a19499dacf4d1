/*
 * Builds the bar in code as one horizontal row, centred vertically and as wide as its parent,
 * holding the back container and then the title. Screens reveal the back button by changing
 * btnBackNav's visibility and set the text through setToolbarTitle.
 */
package com.ixbeto.elvibex.manageui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Top bar of the print preview: a back button (hidden until a screen shows it) and a title.
 */
class CustomFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply { textSize = 18f }
    /**
     * Must stay declared above btnBackNav, because Kotlin runs property initializers in order and
     * btnBackNav's initializer adds this button.
     */
    var btnBackIcon: CustomButton? = CustomButton(context).apply { text = "Back" }
    var btnBackNav: View? = LinearLayout(context).apply {
        // Starts GONE, so the container takes no space in the row until a screen makes it visible.
        visibility = View.GONE
        addView(btnBackIcon)
    }

    init {
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.addView(btnBackNav)
        row.addView(titleView)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setToolbarTitle(title: String) {
        titleView.text = title
    }
}
