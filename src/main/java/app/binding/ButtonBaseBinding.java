/*
 * Abstract base that stores five views as public final fields that subclasses and callers reach
 * directly: a button, a ConstraintLayout, an image, a RecyclerView and a text view. It passes 0 as
 * the third ViewDataBinding constructor argument and sets the fields only after that constructor
 * returns, so they are null while it runs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public ButtonBaseBinding(DataBindingComponent bindingComponent, View root, Button actionButton, ConstraintLayout contentLayout, ImageView imageView, RecyclerView listView, TextView labelText) {
        super(bindingComponent, root, 0);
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
