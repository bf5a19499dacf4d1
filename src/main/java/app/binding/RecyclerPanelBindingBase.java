/*
 * Holds a panel's frame, action button, icon, two RelativeLayouts and two RecyclerViews as final
 * public fields, each stored once by the constructor in parameter order. RecyclerPanelBinding
 * supplies them from its mapped view slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBindingBase extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final Button actionButton;

    public final ImageView iconView;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public RecyclerPanelBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, Button actionButton, ImageView iconView, RelativeLayout leftLayout, RelativeLayout rightLayout, RecyclerView primaryList, RecyclerView secondaryList) {
        // Zero observed local fields, so nothing here triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        // primaryList and secondaryList share a type, so swapping the last two constructor
        // arguments would still compile and quietly exchange the lists.
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
