/*
 * Abstract base that holds twelve views in final fields: a FrameLayout, an AppCompatButton, two
 * Buttons, two ConstraintLayouts, three ImageViews, a RecyclerView and two TextViews. A subclass
 * resolves the views and passes them in. The constructor assigns each field once and gives
 * ViewDataBinding 0 as its local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePanelBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatButton actionButton;
    public final Button leftButton;
    public final Button rightButton;
    public final ConstraintLayout menuLayout;
    public final ImageView iconView;
    public final ImageView closeButton;
    public final ImageView progressIconView;
    public final ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * Parameters are positional, and several share types, so swapping the three ImageViews or the
     * two TextViews still compiles but puts the wrong view in a field.
     */
    public ImagePanelBinding(DataBindingComponent bindingComponent, View root,
        FrameLayout frameLayout, AppCompatButton actionButton, Button leftButton, Button rightButton,
        ConstraintLayout menuLayout, ImageView iconView, ImageView closeButton,
        ImageView progressIconView, ConstraintLayout headerLayout, RecyclerView recyclerView,
        TextView titleView, TextView messageView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.menuLayout = menuLayout;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.progressIconView = progressIconView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
