package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import c0.b_2;
import c0.g_2;

public abstract class ItemCheckableBaseBinding extends g_2 {
    public static final int NONE = 0;

    /**
     * titleText, subtitleText and detailText are all TextViews; the order of those three arguments
     * is not checked by the compiler.
     */
    public ItemCheckableBaseBinding(b_2 bindingComponent, View root, CheckBox checkBox, ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText) {
        super(root, 0, bindingComponent);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView detailText;

    public final TextView subtitleText;
}
