/*
 * Binds a drawer screen whose root DrawerLayout and NavigationView each hold one included layout.
 * These appear through the base class as navigationBinding (slot 2) and contentBinding (slot 3).
 * The static block fills the include table that mapBindings reads to create bindings for those
 * children, and the constructor links them as contained bindings. Invalidation, the pending check,
 * execution and the lifecycle owner all fan out from this binding to both children, so the parent
 * reports pending work whenever either child has some.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import androidx.databinding.ViewDataBinding;

public final class DrawerActivityBinding extends DrawerBindingBase {

    /**
     * Has 21 slots, one per possible parent binding index; only slots 0 and 1 are filled below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);

    public long mDirtyFlags = -1L;

    static {
        // function_main_layout is included at binding index 2, drawer_items_layout at index 3
        String[] mainLayouts = {"function_main_layout"};
        int[] mainIndexes = {2};
        int[] mainLayoutIds = {R.layout.function_main_layout};
        String[][] layouts = (String[][]) sIncludes.layouts;
        // Table slot 0 describes includes whose parent view is binding 0, the DrawerLayout. Slot
        // 1, filled below, is for binding 1, the NavigationView.
        layouts[0] = mainLayouts;
        int[][] indexes = (int[][]) sIncludes.indexes;
        indexes[0] = mainIndexes;
        int[][] layoutIds = (int[][]) sIncludes.layoutIds;
        layoutIds[0] = mainLayoutIds;
        String[] drawerLayouts = {"drawer_items_layout"};
        int[] drawerIndexes = {3};
        int[] drawerLayoutIds = {R.layout.drawer_items_layout};
        layouts[1] = drawerLayouts;
        indexes[1] = drawerIndexes;
        layoutIds[1] = drawerLayoutIds;
    }

    public DrawerActivityBinding(View root) {
        // Uses four slots: the root, the NavigationView and the two included bindings. No id table
        // is passed, so views are found only through their binding tags and the include table.
        this(root, mapBindings(null, root, 4, sIncludes, null));
    }

    private DrawerActivityBinding(View root, Object[] bindings) {
        super(null, root, (RelativeLayoutsBinding) bindings[3], (DrawerLayout) bindings[0], (NavigationBindingBase) bindings[2]);
        // setContainedBinding makes the child route its rebind requests through this parent. The
        // null check allows for an include that is missing from the inflated tree.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        this.drawerLayout.setTag((Object) null);
        if (this.navigationBinding != null) {
            setContainedBinding(this.navigationBinding);
        }
        ((NavigationView) bindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Clears this binding's own flags first, then flushes both included bindings. Both must be
        // non-null here and in hasPendingBindings, invalidateAll and setLifecycleOwner, which call them
        // without a check.
        executeBindingsOn(this.navigationBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {

                return true;

            }
        }

        if (this.navigationBinding.hasPendingBindings()) {

            return true;

        } else {

            return this.contentBinding.hasPendingBindings();

        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 is this binding's own bit, separate from the children's flags;
            // executeBindings clears it back to 0.
            this.mDirtyFlags = 4L;
        }

        // Children are invalidated before the parent schedules its rebind, so the single rebind
        // pass finds them dirty and executeBindings flushes them through executeBindingsOn.
        this.navigationBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)  {

        // Passing the same owner to both children ties their observers to the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
