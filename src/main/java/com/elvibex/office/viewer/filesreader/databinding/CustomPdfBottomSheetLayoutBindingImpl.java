/*
 * Wraps an inflated view tree in a binding for the twenty views listed in its id table.
 * mapBindings walks the tree into a 21-slot array, with slot 0 holding the root ConstraintLayout.
 * The private constructor casts the other slots into the parent's fields in the parent's parameter
 * order. A dirty flag, read and written under a lock on this in each method that uses it, links
 * invalidateAll, hasPendingBindings and executeBindings. There are no variables or observed
 * fields, so a rebind only resets the flag. Construction ends by invalidating, so a new binding
 * starts with a rebind pending.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public class CustomPdfBottomSheetLayoutBindingImpl extends CustomPdfBottomSheetLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20 in the table's order. Adding a view means a new slot and a larger
        // array length in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conTop, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDateSize, 4);
        sViewsWithIds.put(R.id.relLine, 5);
        sViewsWithIds.put(R.id.conMergePdf, 6);
        sViewsWithIds.put(R.id.ivMergePdf, 7);
        sViewsWithIds.put(R.id.tvMergePdf, 8);
        sViewsWithIds.put(R.id.conSplitPdf, 9);
        sViewsWithIds.put(R.id.ivSplitPdf, 10);
        sViewsWithIds.put(R.id.conPrintPdf, 11);
        sViewsWithIds.put(R.id.ivPrintPdf, 12);
        sViewsWithIds.put(R.id.conInfo, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.conRename, 15);
        sViewsWithIds.put(R.id.ivRename, 16);
        sViewsWithIds.put(R.id.conShare, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.conDelete, 19);
        sViewsWithIds.put(R.id.ivDelete, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomPdfBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 21 is the root slot plus twenty ids, so the highest slot, 20, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CustomPdfBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is alphabetical by field name, so slots are scattered: conDelete comes
        // first from slot 19, tvMergePdf from slot 8 is second to last, and tvTitle from slot 3 is
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
