/*
 * Exposes two read-only measurements of the button that screens use to place its icon: the
 * drawable-to-text padding and the height of its first drawable.
 */
package com.ixbeto.elvibex.manageui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button whose icon the screens centre by hand: they read the padding between icon and text and
 * the icon's height.
 */
open class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    val drawablePadding: Int get() = compoundDrawablePadding

    /**
     * compoundDrawables lists left, top, right and bottom in that order; the first non-null one is
     * used, and a button with no drawable reports 0.
     */
    val drawableHeight: Int get() = compoundDrawables.firstOrNull { it != null }?.intrinsicHeight ?: 0
}
