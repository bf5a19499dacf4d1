/*
 * A data-binding holder for the rate-us dialog that keeps the views passed to its constructor in
 * public final fields; a concrete subclass supplies them from the inflated layout.
 */
package app.rating;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the rate-us dialog (zendavia_dialog_fragment_rate_us), set once from the constructor.
 */
public abstract class RateUsBinding extends ViewDataBinding {
    public final MaterialButton materialButton;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final RatingBar ratingBar;
    public final View divider;

    public RateUsBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton,
            AppCompatButton button1, AppCompatButton button2, RatingBar ratingBar, View divider) {
        // The 0 tells ViewDataBinding the layout has no observable local fields, so nothing is
        // tracked for changes.
        super(bindingComponent, root, 0);
        this.materialButton = materialButton;
        this.button1 = button1;
        this.button2 = button2;
        this.ratingBar = ratingBar;
        this.divider = divider;
    }
}
