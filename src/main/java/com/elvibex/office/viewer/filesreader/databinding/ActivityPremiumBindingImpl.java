/*
 * Binds the premium screen's views by walking the inflated tree into an 18-slot array and handing
 * the slots to the parent's fields; the layout has no expressions to evaluate. Because the root
 * already has a public field, main, it gets no private copy. The constructor clears the root's
 * tag, tags the root with this binding and schedules a first pass. Later passes only clear the
 * dirty flag.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 17 and the root takes slot 0, so 18 slots are requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.relRemoveAd, 4);
        sViewsWithIds.put(R.id.ivRemoveAd, 5);
        sViewsWithIds.put(R.id.tvRemoved, 6);
        sViewsWithIds.put(R.id.relAccessFeatures, 7);
        sViewsWithIds.put(R.id.ivAccessFeatures, 8);
        sViewsWithIds.put(R.id.tvAccessFeatures, 9);
        sViewsWithIds.put(R.id.relEnjoyVersion, 10);
        sViewsWithIds.put(R.id.ivEnjoyVersion, 11);
        sViewsWithIds.put(R.id.tvEnjoyVersion, 12);
        sViewsWithIds.put(R.id.relPrice, 13);
        sViewsWithIds.put(R.id.txtPrice, 14);
        sViewsWithIds.put(R.id.pbPrice, 15);
        sViewsWithIds.put(R.id.btnGoPremium, 16);
        sViewsWithIds.put(R.id.btnContinueAds, 17);
    }

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, the first parameter, btnContinueAds,
        // reads slot 17, and main reads slot 0. Each cast must match both the slot's view and the
        // parameter's type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // main is the root from slot 0 and was already stored by the parent constructor, so its
        // tag can be cleared here.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the parent, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
