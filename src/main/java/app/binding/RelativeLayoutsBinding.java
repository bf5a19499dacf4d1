/*
 * Abstract base that stores an ImageView and four RelativeLayouts, which a subclass passes in, in
 * final fields, and gives ViewDataBinding 0 as its local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout centerLayout;
    public final RelativeLayout rightLayout;

    /**
     * Argument order is image, left, center, right, bottom, which differs from the field
     * declaration order. The fields are assigned by name, so callers must follow the parameter
     * list.
     */
    public RelativeLayoutsBinding(DataBindingComponent bindingComponent, View root,
        ImageView imageView, RelativeLayout leftLayout, RelativeLayout centerLayout,
        RelativeLayout rightLayout, RelativeLayout bottomLayout) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
    }
}
