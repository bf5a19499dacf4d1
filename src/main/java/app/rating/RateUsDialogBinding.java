/*
 * Keeps the rate-us filter dialog's views in public final fields, filled only by the constructor,
 * which a concrete subclass calls with the inflated views.
 */
package app.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the rate-us filter dialog (zendavia_dialog_fragment_rate_us_filter), set once from
 * the constructor.
 */
public abstract class RateUsDialogBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so callers read the views directly instead of looking them
     * up.
     */
    public final Button button;
    public final View divider;
    public final ImageView appIcon;
    public final ImageView imageView;
    public final ImageButton closeButton;

    public RateUsDialogBinding(DataBindingComponent bindingComponent, View root, Button button, View divider,
            ImageView appIcon, ImageView imageView, ImageButton closeButton) {
        // With zero local fields, nothing in the layout is observed for changes.
        super(bindingComponent, root, 0);
        this.button = button;
        this.divider = divider;
        this.appIcon = appIcon;
        this.imageView = imageView;
        this.closeButton = closeButton;
    }
}
