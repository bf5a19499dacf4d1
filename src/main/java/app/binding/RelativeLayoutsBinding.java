package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c0.b_2;
import c0.g_2;

public abstract class RelativeLayoutsBinding extends g_2 {
    public final ImageView imageView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout centerLayout;
    public final RelativeLayout rightLayout;

    /**
     * Parameter order (center, right, bottom) differs from field declaration order. Match call
     * sites to parameter positions, not to the field list.
     */
    public RelativeLayoutsBinding(b_2 bindingComponent, View root,
        ImageView imageView, RelativeLayout leftLayout, RelativeLayout centerLayout,
        RelativeLayout rightLayout, RelativeLayout bottomLayout) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
    }
}
