/*
 * Gives the layout an outline with rounded corners and clips everything it draws, children
 * included, to that outline.
 */
package com.ixbeto.elvibex.manageui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Frame whose content is clipped to rounded corners.
 */
class RoundCornerFrameLay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        // The 12 dp radius is converted to pixels, for example 24 px on a density-2 screen.
        val radius = 12 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's current size each time the outline is requested, so the rounded
                // rectangle follows any resizing.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
