/*
 * Runs one int-valued action, chosen by kind, against an untyped target. value is passed straight
 * to each action, except in kind 0, where it names the drawable to load and centre on a button.
 */
package app.tasks

import com.ixbeto.elvibex.manageui.CustomButton
import com.applovin.impl.sdk.i_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior

import drawables.DrawableLoader
import fonts.FontLoadCallback

class UiActionRunnable(
    private val value: Int,
    private val kind: Int,
    private val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val parent = target as CustomButton
                val drawable = DrawableLoader.getDrawable(parent.context, value)
                val someValue =
                    (parent.measuredWidth - drawable!!.intrinsicWidth) / 2
                parent.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
                parent.setPadding(someValue, -(parent.drawablePadding + parent.drawableHeight) / 2, 0, 0)
            }

            1 -> (target as FontLoadCallback).onFontFailed(value)
            2 -> com.applovin.impl.adview.a_2.r(target as com.applovin.impl.adview.a_2?, value)
            3 -> i_2.b(target as i_2.a_2?, value)
            4 -> MaxAdPlacer.a(target as MaxAdPlacer?, value)
            else -> {
                val sheet = target as SideSheetBehavior<*>
                val view = sheet.p.get()
                // When get() yields null, y is not called and the task does nothing.
                if (view != null) {
                    sheet.y(view, value, false)
                }
            }
        }
    }

}
