/*
 * Abstract data-binding base that stores three views a subclass resolves, an AppCompatButton, a
 * FrameLayout and a RecyclerView, in final fields, and gives ViewDataBinding 0 as its local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional, so a subclass must pass the button, then the frame, then the list.
     */
    public ButtonListBinding(DataBindingComponent bindingComponent, View root,
        AppCompatButton actionButton, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
