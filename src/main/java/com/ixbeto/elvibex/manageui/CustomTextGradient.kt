/*
 * Switches the text between plain paint and a horizontal two-colour gradient. applyStyle only
 * records the choice and forces a new layout. onLayout then sets or removes the shader, so the
 * gradient always spans the view's current width.
 */
package com.ixbeto.elvibex.manageui

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elvibex.office.viewer.filesreader.R

/**
 * Title text painted with the app's dark-blue-to-purple gradient.
 */
class CustomTextGradient @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var gradient = false

    /** Style 1 paints the text with the gradient; 0 paints it plain. */
    fun applyStyle(context: Context, style: Int) {
        // Any style other than 1, for example 0 or 2, leaves the text plain.
        gradient = style == 1
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient runs from x 0 to the view's width and is rebuilt on every layout; CLAMP
        // keeps the end colours beyond those points. A null shader restores plain text.
        paint.shader = if (gradient) LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.dark_blue), ContextCompat.getColor(context, R.color.purple),
            Shader.TileMode.CLAMP
        ) else null
    }
}
