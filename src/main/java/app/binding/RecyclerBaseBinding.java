package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c0.b_2;
import c0.g_2;

public abstract class RecyclerBaseBinding extends g_2 {
    /**
     * imageOne and imageTwo share a type, so swapping them compiles and binds the wrong view.
     */
    public RecyclerBaseBinding(b_2 bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, RecyclerView listView, SearchView searchView, TextView statusText) {
        super(root, 0, bindingComponent);
        // Fields are set only after super() returns, so the g_2 constructor sees them as null.
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.listView = listView;
        this.searchView = searchView;
        this.statusText = statusText;
    }

    public final ConstraintLayout rootLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final SearchView searchView;

    public final RecyclerView listView;

    public final TextView statusText;
}
