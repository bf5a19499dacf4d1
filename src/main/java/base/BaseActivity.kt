/*
 * An alias for screens to extend, plus an extension that sets fitsSystemWindows on the content
 * root's first child.
 */
package base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** The activities' base under the name they use: androidx AppCompatActivity. */
typealias BaseActivity = AppCompatActivity

/** A screen drawn behind the system bars keeps its content clear of them. */
fun AppCompatActivity.adaptFitsSystemWindows(decorView: View) {
    val content = decorView.findViewById<ViewGroup>(android.R.id.content)
    // A missing content frame, or one with no children, leaves nothing changed.
    content?.getChildAt(0)?.fitsSystemWindows = true
}
