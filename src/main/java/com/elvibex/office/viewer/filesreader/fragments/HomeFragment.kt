/*
 * Hosts six document-type tabs in a ViewPager2 linked to a TabLayout. onViewCreated pairs each
 * child fragment with its title and adds the fragments to ViewHolderTracker in list order.
 * TabLayoutMediator then reads the titles back by position, so both must keep the same order.
 * applyTabColor recolours the tabs later and needs the binding to be inflated already.
 */
package com.elvibex.office.viewer.filesreader.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.ads.AppServices
import app.binding.TabPagerBinding
import app.files.ViewHolderTracker
import app.observer.PageChangeDispatcher
import com.elvibex.office.viewer.filesreader.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    lateinit var binding: TabPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ViewHolderTracker(childFragmentManager, lifecycle)
        // This order fixes the page order: position 0 is the all-files tab and position 5 is the
        // txt tab.
        val tabTitles = listOf(
            AllFilesFragment() to getString(R.string.all),
            DocFilesFragment() to getString(R.string.doc),
            PdfFilesFragment() to getString(R.string.pdf),
            XlsFilesFragment() to getString(R.string.xls),
            PptFilesFragment() to getString(R.string.ppt),
            TxtFilesFragment() to getString(R.string.txt)
        )
        tabTitles.forEach { (fragment, _) ->
            adapter.addFragment(fragment)
        }

        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
        }

        // Indexes tabTitles by pager position, which lines up only because the fragments were
        // added in list order.
        val tabCallback = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabTitles[position].second }
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, tabCallback)
        // attach() comes after the pager adapter is set, because the mediator builds its tabs from
        // that adapter's pages.
        tabMediator.attach()

        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 3))
        // With six pages the limit is 5, so every tab stays created while off-screen.
        binding.viewPager.offscreenPageLimit = adapter.getItemCount() - 1
    }

    /**
     * colorName must be a string Color.parseColor accepts, such as "#FF2196F3"; anything else
     * throws IllegalArgumentException. Unselected tab text always uses the fixed colour parsed
     * below.
     */
    fun applyTabColor(colorName: String) {
        val selectedColor = Color.parseColor(colorName)
        val unselectedColor = Color.parseColor("#FF000000")

        binding.tabLayout.apply {
            setSelectedTabIndicatorColor(selectedColor)
            setTabTextColors(unselectedColor, selectedColor)
        }
    }

    override fun onResume() {
        super.onResume()
        AppServices.runAdFlow(requireActivity() as AppCompatActivity, forceLoad = false)
    }

}
