package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c0.b_2;
import c0.g_2;

public abstract class ButtonBaseBinding extends g_2 {
    /**
     * All five view types differ, so a swapped argument fails to compile.
     */
    public ButtonBaseBinding(b_2 bindingComponent, View root, Button actionButton, ConstraintLayout contentLayout, ImageView imageView, RecyclerView listView, TextView labelText) {
        // Fields are assigned only after super() returns.
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.labelText = labelText;
    }

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final RecyclerView listView;

    public final TextView labelText;
}
