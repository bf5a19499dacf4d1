/*
 * Routes each bottom-bar tab to MainActivity.switchFragment with one of four fragments fixed at
 * construction, so every tap reuses the same fragment instances.
 */
package G7

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * The bottom navigation of MainActivity: each tab shows its fragment through switchFragment.
 */
class BottomNavigationListener(
    private val activity: MainActivity,
    private val home: Fragment,
    private val recents: Fragment,
    private val favourite: Fragment,
    private val tools: Fragment
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> activity.switchFragment(home)
            R.id.recent -> activity.switchFragment(recents)
            R.id.favourite -> activity.switchFragment(favourite)
            R.id.tools -> activity.switchFragment(tools)
            else -> return false
        }
        // True makes NavigationBarView mark the tapped item as selected; an unknown item ID
        // returns false and the current selection stays.
        return true
    }
}
