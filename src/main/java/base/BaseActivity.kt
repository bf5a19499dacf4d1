package base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's AppCompatActivity base. Minimal version for the PDF tool screens; owner: area "start".
 */
open class BaseActivity : AppCompatActivity() {

    /** A screen drawn behind the system bars keeps its content clear of them. */
    fun adaptFitsSystemWindows(decorView: View) {
        val content = decorView.findViewById<ViewGroup>(android.R.id.content)
        content?.getChildAt(0)?.fitsSystemWindows = true
    }
}
