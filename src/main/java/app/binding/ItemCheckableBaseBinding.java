/*
 * Abstract base that keeps the five views of an item layout, a CheckBox, an icon ImageView and
 * three TextViews, as public final fields. They are assigned after the ViewDataBinding constructor
 * returns, with 0 as its third argument. NONE is a public constant equal to 0.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckableBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public ItemCheckableBaseBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView detailText;

    public final TextView subtitleText;
}
