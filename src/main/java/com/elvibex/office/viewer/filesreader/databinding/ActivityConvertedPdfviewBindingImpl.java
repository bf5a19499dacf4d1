/*
 * Concrete binding for activity_converted_pdfview; it finds each view once and hands it to the
 * abstract parent. The static table gives every view id a slot in a 17-entry array. The public
 * constructor has mapBindings walk the inflated tree to fill that array, and the private
 * constructor casts each slot into a parent field, with slot 0 kept for the root ConstraintLayout.
 * Since the layout has no variables or observables, the dirty flag only marks the binding stale
 * until the first executeBindings pass clears it.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public class ActivityConvertedPdfviewBindingImpl extends ActivityConvertedPdfviewBinding  {

    /**
     * No included layouts, so mapBindings looks for no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 and slot 0 is left for the root view, which is why mapBindings is
        // asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivDarkPdf, 4);
        sViewsWithIds.put(R.id.ivMenuMore, 5);
        sViewsWithIds.put(R.id.iframePdfViewer, 6);
        sViewsWithIds.put(R.id.tvTotalPages, 7);
        sViewsWithIds.put(R.id.relAdFrame, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.conPdfButtons, 10);
        sViewsWithIds.put(R.id.linFlipPdf, 11);
        sViewsWithIds.put(R.id.txtFlipView, 12);
        sViewsWithIds.put(R.id.linRename, 13);
        sViewsWithIds.put(R.id.ivRename, 14);
        sViewsWithIds.put(R.id.linShare, 15);
        sViewsWithIds.put(R.id.linPrint, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConvertedPdfviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because its super
        // call reads every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConvertedPdfviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Casts follow the parent constructor's
        // parameter order. For example, slot 9 becomes adView and slot 6 becomes the PDFView. A
        // view whose type differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root view. setRootTag then attaches this binding
        // to the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding stale and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. After this call, hasPendingBindings
                // returns true until executeBindings sets the value back to 0.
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
        // No variables exist for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change report ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
