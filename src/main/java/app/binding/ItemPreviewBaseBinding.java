package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c0.b_2;
import c0.g_2;

public abstract class ItemPreviewBaseBinding extends g_2 {
    public static final int NONE = 0;

    /**
     * Order is image, image, title, subtitle; each pair shares a type, so a swap compiles and
     * binds the wrong view.
     */
    public ItemPreviewBaseBinding(b_2 bindingComponent, View root, ImageView leadingImage, ImageView trailingImage, TextView titleText, TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ImageView leadingImage;

    public final ImageView trailingImage;

    public final TextView subtitleText;

    public final TextView titleText;
}
