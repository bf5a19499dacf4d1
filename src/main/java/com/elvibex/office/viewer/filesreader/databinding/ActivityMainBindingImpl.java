/*
 * Binds a layout whose root DrawerLayout and NavigationView each host one included layout with its
 * own binding, and keeps those child bindings in step with this one. The static include table
 * tells mapBindings that view 0 includes function_main_layout into slot 2 and view 1 includes
 * drawer_items_layout into slot 3. The four-slot array therefore yields the drawer, the navigation
 * view and two child bindings. Invalidation, pending checks, lifecycle owner and executeBindings
 * are all passed on to both children. onFieldChange records a child's whole-object change as a bit
 * in mDirtyFlags.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the total slot count. Each setIncludes call names the parent view index (0 or 1),
        // the include tag and the slot where that include's binding is stored.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"function_main_layout"},
            new int[] {2},
            new int[] {com.elvibex.office.viewer.filesreader.R.layout.function_main_layout});
        sIncludes.setIncludes(1, 
            new String[] {"drawer_items_layout"},
            new int[] {3},
            new int[] {com.elvibex.office.viewer.filesreader.R.layout.drawer_items_layout});
        // No extra views are looked up by id, because every slot is the root, the navigation view
        // or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView1;

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill all four slots, including both child bindings, before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two watched fields, matching ids 0 and 1 in onFieldChange. The casts take the
        // drawer-items binding from slot 3, the DrawerLayout from slot 0 and the main-layout
        // binding from slot 2.
        super(bindingComponent, root, 2
            , (com.elvibex.office.viewer.filesreader.databinding.DrawerItemsLayoutBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.elvibex.office.viewer.filesreader.databinding.FunctionMainLayoutBinding) bindings[2]
            );
        // Links the included binding to this one as its container, so it is rebound as part of
        // this binding.
        setContainedBinding(this.drawerItems);
        this.drawerlayout.setTag(null);
        setContainedBinding(this.mainLayout);
        // The NavigationView in slot 1 has no public field. It is kept only so its marker tag can
        // be cleared.
        this.mboundView1 = (com.google.android.material.navigation.NavigationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks this binding and both children stale and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the binding's own bit. The children's dirty state is not kept in
                // this value, so they are invalidated separately.
                mDirtyFlags = 0x4L;
        }
        mainLayout.invalidateAll();
        drawerItems.invalidateAll();
        // The children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any child is pending, even when this binding's own flags are 0. For example,
        // flags of 0 with mainLayout dirty still return true.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (drawerItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both included bindings use the same lifecycle owner as this one.
        mainLayout.setLifecycleOwner(lifecycleOwner);
        drawerItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is drawerItems and 1 is mainLayout. Any other id returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerItems((com.elvibex.office.viewer.filesreader.databinding.DrawerItemsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((com.elvibex.office.viewer.filesreader.databinding.FunctionMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerItems(com.elvibex.office.viewer.filesreader.databinding.DrawerItemsLayoutBinding DrawerItems, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed, so flag 0 is set and true requests a rebind.
            // Specific property ids fall through to false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainLayout(com.elvibex.office.viewer.filesreader.databinding.FunctionMainLayoutBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets flag 1. For example, 0x0 becomes 0x2, or 0x1 becomes 0x3 if drawer
                        // items were already dirty.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the main layout's pending bindings now, then the drawer items', rather than waiting
        // for their own scheduled passes.
        executeBindingsOn(mainLayout);
        executeBindingsOn(drawerItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerItems
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
