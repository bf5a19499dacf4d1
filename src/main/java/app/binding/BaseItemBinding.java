/*
 * Base binding for a list item with a thumbnail, a badge and three text views, all set once.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final static int NO_FLAGS = 0;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final TextView titleText;
    public final TextView subtitle;
    public final TextView duration;

    /**
     * Parameter order (badge, thumbnail, duration, subtitle, titleText) differs from field order;
     * super gets 0 local fields, so nothing is observed.
     */
    public BaseItemBinding(DataBindingComponent bindingComponent, View root, ImageView badge, ImageView thumbnail, TextView duration, TextView subtitle, TextView titleText) {
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.subtitle = subtitle;
        this.titleText = titleText;
    }
}
