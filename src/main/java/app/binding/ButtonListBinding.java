package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import c0.b_2;
import c0.g_2;

/**
 * Final button, frame and list fields, stored as given with no null checks.
 */
public abstract class ButtonListBinding extends g_2 {
    public final AppCompatButton actionButton;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    /**
     * Argument order is button, frame, list. Subclasses may fetch these views out of index order.
     */
    public ButtonListBinding(b_2 bindingComponent, View root,
        AppCompatButton actionButton, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
