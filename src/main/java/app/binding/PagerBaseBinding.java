package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Stores the four views it is given; every subclass gets 0 as the second ViewDataBinding argument.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {
    public PagerBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, AppCompatTextView titleView, Button actionButton, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        // Fields are set only after super() returns, so code run from the ViewDataBinding constructor sees
        // them as null.
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }

    public final FrameLayout frameLayout;

    public final Button actionButton;

    public final ViewPager2 viewPager;

    public final AppCompatTextView titleView;
}
