/*
 * Gives ViewPager2 a fixed list of fragment instances, where each page position returns the
 * fragment added at that index.
 */
package app.files

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The Home tab's pager adapter: one page per fragment added, in order. */
class ViewHolderTracker(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * The stored instance is returned as it is; the pager asks only for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
