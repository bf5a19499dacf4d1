/*
 * Keeps every view of the split result screen as public final fields for the activity to drive,
 * from the two ConstraintLayout state panels and their buttons to the image list and the
 * adFrameNative container; a concrete subclass supplies ViewDataBinding's binding methods.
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

/**
 * The views of the split result screen (activity_splitting_final), set once from the constructor.
 */
public abstract class SplittingFinalBinding extends ViewDataBinding {
    public final FrameLayout adFrameNative;
    /**
     * btnCancel is an AppCompatButton, while btnConverted and btnOpen are plain Buttons;
     * AppCompatButton extends Button, so code that only sets text or click listeners treats all
     * three alike.
     */
    public final AppCompatButton btnCancel;
    public final Button btnConverted;
    public final Button btnOpen;
    public final ConstraintLayout convertedSuccessfully;
    public final ImageView imgContainer;
    public final ImageView ivAdd;
    public final ImageView ivDrawerMenu;
    public final ConstraintLayout pbConverting;
    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
     */
    public final RecyclerView rvAllImages;
    public final TextView txtPath;
    public final TextView txtTitlePDF;

    public SplittingFinalBinding(DataBindingComponent bindingComponent, View root, FrameLayout adFrameNative, AppCompatButton btnCancel, Button btnConverted, Button btnOpen, ConstraintLayout convertedSuccessfully, ImageView imgContainer, ImageView ivAdd, ImageView ivDrawerMenu, ConstraintLayout pbConverting, RecyclerView rvAllImages, TextView txtPath, TextView txtTitlePDF) {
        super(bindingComponent, root, 0);
        this.adFrameNative = adFrameNative;
        this.btnCancel = btnCancel;
        this.btnConverted = btnConverted;
        this.btnOpen = btnOpen;
        this.convertedSuccessfully = convertedSuccessfully;
        this.imgContainer = imgContainer;
        this.ivAdd = ivAdd;
        this.ivDrawerMenu = ivDrawerMenu;
        this.pbConverting = pbConverting;
        this.rvAllImages = rvAllImages;
        this.txtPath = txtPath;
        this.txtTitlePDF = txtTitlePDF;
    }
}
