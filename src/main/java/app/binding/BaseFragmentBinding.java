/*
 * Base binding for a fragment layout holding eight typed view references, among them a search
 * view, a list and a title, all fixed at construction.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFragmentBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView avatar;
    public final RelativeLayout header;
    public final RecyclerView list;
    public final SearchView searchView;
    public final TextView title;

    /**
     * Views arrive in parameter order, not field order; super gets 0 as the local field count, so
     * no observable fields are tracked.
     */
    public BaseFragmentBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame, ConstraintLayout container, ImageView icon, ImageView avatar, RelativeLayout header, RecyclerView list, SearchView searchView, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.frame = frame;
        this.icon = icon;
        this.avatar = avatar;
        this.header = header;
        this.list = list;
        this.searchView = searchView;
        this.title = title;
    }
}
