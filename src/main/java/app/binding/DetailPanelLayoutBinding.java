package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailPanelLayoutBinding extends DetailPanelBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 1, which holds until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362052, 1);
        sViewsWithIds.put(2131362234, 2);
        sViewsWithIds.put(2131362922, 3);
        sViewsWithIds.put(2131362833, 4);
        sViewsWithIds.put(2131362293, 5);
        sViewsWithIds.put(2131362863, 6);
        sViewsWithIds.put(2131361971, 7);
        sViewsWithIds.put(2131362063, 8);
        sViewsWithIds.put(2131362206, 9);
        sViewsWithIds.put(2131363010, 10);
        sViewsWithIds.put(2131362207, 11);
        sViewsWithIds.put(2131363031, 12);
        sViewsWithIds.put(2131363021, 13);
        sViewsWithIds.put(2131361969, 14);
        sViewsWithIds.put(2131361976, 15);
        sViewsWithIds.put(2131361869, 16);
        sViewsWithIds.put(2131362765, 17);
        sViewsWithIds.put(2131362783, 18);
        sViewsWithIds.put(2131362956, 19);
        sViewsWithIds.put(2131362030, 20);
        sViewsWithIds.put(2131362764, 21);
        sViewsWithIds.put(2131363012, 22);
    }

    public DetailPanelLayoutBinding(View root) {
        // 23 is one more than the highest index in the table (22), so slot 0 is the root layout
        // and slots 1 to 22 follow sViewsWithIds.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private DetailPanelLayoutBinding(View root, Object[] bindings) {
        // Slots are read out of index order. Each slot's view type must match its parameter, or
        // the cast throws ClassCastException during construction.
        super(null, root
            , (FrameLayout) bindings[16]
            , (AppCompatButton) bindings[14]
            , (Button) bindings[7]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // these views are only type-checked, they are not kept as fields
        ConstraintLayout extraLayout = (ConstraintLayout) bindings[20];
        // Like the cast above, each of these throws ClassCastException if the layout puts another
        // view type at that index. A null slot passes the cast.
        ConstraintLayout extraContainer = (ConstraintLayout) bindings[1];
        ImageView extraImage = (ImageView) bindings[9];
        RelativeLayout extraRow = (RelativeLayout) bindings[5];
        ProgressBar extraProgress = (ProgressBar) bindings[21];
        ProgressBar otherProgress = (ProgressBar) bindings[18];
        RecyclerView extraList = (RecyclerView) bindings[6];
        TextView extraTitle = (TextView) bindings[3];
        TextView extraLabel = (TextView) bindings[10];
        TextView extraText = (TextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the superclass holds every field and the root tag is cleared.
        invalidateAll();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
