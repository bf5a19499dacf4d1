package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import databinding.DataBindingComponent;
import databinding.RateUsBindingHolder;

/**
 * Holds two included bindings and the drawer. The subclass links each included binding back to
 * this container.
 */
public abstract class DrawerBindingBase extends RateUsBindingHolder {

    public final EmptyContentCoroutine contentBinding;

    public final DrawerLayout drawerLayout;

    public final NavigationBindingBase navigationBinding;

    public DrawerBindingBase(DataBindingComponent bindingComponent, View root, EmptyContentCoroutine contentBinding, DrawerLayout drawerLayout, NavigationBindingBase navigationBinding) {
        super(root, 2, bindingComponent);
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.navigationBinding = navigationBinding;
    }
}
