/*
 * Holds the views of a layout built from frames, images, a relative layout, a search view, a text
 * view and a BottomNavigationView, and hands eleven of them unchanged to NavigationBindingBase.
 * One long flag, read and written only under the instance lock, ties the lifecycle methods
 * together. invalidateAll() sets it to 1 and calls requestRebind(), hasPendingBindings() tests it
 * for nonzero, and executeBindings() sets it back to 0 without writing to any view. VIEW_IDS pairs
 * sixteen layout ids with binding slots.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;

public final class BottomNavContentBinding extends NavigationBindingBase {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * No initializer, and this constructor calls no invalidateAll(), so dirtyFlags starts at 0 and hasPendingBindings() returns
     * false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Slots run from 1 to 16 without gaps, and no id is given slot 0.
        VIEW_IDS.put(R.id.relAdFrame, 1);
        VIEW_IDS.put(R.id.adView, 2);
        VIEW_IDS.put(R.id.conToolBar, 3);
        VIEW_IDS.put(R.id.ivDrawerMenu, 4);
        VIEW_IDS.put(R.id.txtTitle, 5);
        VIEW_IDS.put(R.id.ivSettings, 6);
        VIEW_IDS.put(R.id.ivSort, 7);
        VIEW_IDS.put(R.id.sv_search, 8);
        VIEW_IDS.put(R.id.adFrameNative, 9);
        VIEW_IDS.put(R.id.container, 10);
        VIEW_IDS.put(R.id.bottomNavigation, 11);
        VIEW_IDS.put(R.id.conLoading, 12);
        VIEW_IDS.put(R.id.progressBar, 13);
        VIEW_IDS.put(R.id.textLoading, 14);
        VIEW_IDS.put(R.id.coordinator, 15);
        VIEW_IDS.put(R.id.bottomSheet, 16);
    }

    /**
     * Forwards every argument unchanged; this class keeps no view references of its own.
     */
    public BottomNavContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, BottomNavigationView navigationView, FrameLayout thirdFrame, FrameLayout fourthFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout relativeLayout, SearchView searchView, TextView textView) {
        super(bindingComponent, root, firstFrame, secondFrame, navigationView, thirdFrame, fourthFrame, firstImage, secondImage, thirdImage, relativeLayout, searchView, textView);
    }

    /**
     * Of the values this class writes, 1 is the only nonzero one, so this returns true from an
     * invalidateAll() until the next executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Only resets the flag; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    /**
     * Returns true for every variable id and drops the value, so callers see each variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no observed change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
