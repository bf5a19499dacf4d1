/*
 * Holds the drawer screen's root DrawerLayout and its two included child bindings as final public
 * fields, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerBindingBase extends ViewDataBinding {

    public final RelativeLayoutsBinding contentBinding;

    public final DrawerLayout drawerLayout;

    public final NavigationBindingBase navigationBinding;

    public DrawerBindingBase(DataBindingComponent bindingComponent, View root, RelativeLayoutsBinding contentBinding, DrawerLayout drawerLayout, NavigationBindingBase navigationBinding) {
        // The 2 reserves two local observable-field slots in ViewDataBinding, unlike the 0 that
        // the other bases here pass.
        super(bindingComponent, root, 2);
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.navigationBinding = navigationBinding;
    }
}
