// Stand-in for the office engine's base screen under Robolectric: the engine is not in the tree.
// Only the members ViewerOtherDocs overrides.
package base

import androidx.appcompat.app.AppCompatActivity

abstract class ViewerBaseActivity : AppCompatActivity() {
    open val adsEnabled: Boolean = false
    open var isReady: Boolean = false
}
