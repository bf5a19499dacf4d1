/*
 * Abstract base holding the four views of a preview item, two ImageViews and two TextViews, as
 * public final fields. They are set after the ViewDataBinding constructor returns, with 0 as its
 * third argument. NONE is a public constant equal to 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public ItemPreviewBaseBinding(DataBindingComponent bindingComponent, View root, ImageView leadingImage, ImageView trailingImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ImageView leadingImage;

    public final ImageView trailingImage;

    public final TextView subtitleText;

    public final TextView titleText;
}
