package app.binding;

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
        // Indices run 1 to 16, none repeated.
        VIEW_IDS.put(2131362798, 1);
        VIEW_IDS.put(2131361870, 2);
        VIEW_IDS.put(2131362052, 3);
        VIEW_IDS.put(2131362234, 4);
        VIEW_IDS.put(2131363030, 5);
        VIEW_IDS.put(2131362254, 6);
        VIEW_IDS.put(2131362257, 7);
        VIEW_IDS.put(2131362922, 8);
        VIEW_IDS.put(2131361869, 9);
        VIEW_IDS.put(2131362150, 10);
        VIEW_IDS.put(2131361955, 11);
        VIEW_IDS.put(2131362036, 12);
        VIEW_IDS.put(2131362780, 13);
        VIEW_IDS.put(2131362944, 14);
        VIEW_IDS.put(2131362065, 15);
        VIEW_IDS.put(2131361957, 16);
    }

    public BottomNavContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, BottomNavigationView navigationView, FrameLayout thirdFrame, FrameLayout fourthFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout relativeLayout, SearchView searchView, TextView textView) {
        // Arguments pass through in order; four FrameLayouts and three ImageViews share types, so
        // a swap among them still compiles.
        super(bindingComponent, root, firstFrame, secondFrame, navigationView, thirdFrame, fourthFrame, firstImage, secondImage, thirdImage, relativeLayout, searchView, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as dirty.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
