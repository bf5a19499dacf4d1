package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import c0.b_2;
import c0.g_2;

/**
 * Final tab and pager fields, assigned once in the constructor. The constructor passes 0 to g_2.
 */
public abstract class TabPagerBinding extends g_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(b_2 bindingComponent, View root,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
