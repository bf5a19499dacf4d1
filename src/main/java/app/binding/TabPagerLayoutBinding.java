/*
 * Forwards a TabLayout and a ViewPager2 unchanged to TabPagerBinding and tracks pending work in
 * mDirtyFlags. invalidateAll() sets the word to 1 and requests a rebind, hasPendingBindings()
 * tests it for nonzero, and executeBindings() resets it to 0, each under this object's monitor.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Stays clean after construction, because invalidateAll() is only called from outside.
 */
public final class TabPagerLayoutBinding extends TabPagerBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Two ids map to indices 1 and 2, the tab layout first, then viewPagerHome.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPagerHome, 2);
    }

    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // Arguments go through in arrival order: tabs first, then pager.
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can mark the binding dirty.
        return false;
    }
}
