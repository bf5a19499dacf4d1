/*
 * Abstract base that keeps fourteen views as public final fields: a FrameLayout, an
 * AppCompatButton, a Button, three ConstraintLayouts, three ImageViews, a RecyclerView, a
 * SearchView and three TextViews. It passes 0 as the third ViewDataBinding argument and assigns
 * each field from the parameter of the same name. So the field declaration order does not matter,
 * only the parameter order that subclasses follow.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
    /**
     * Parameter order fixes how a subclass's slot list lines up with fields; headerLayout comes
     * before bodyLayout here although bodyLayout is declared first.
     */
    public MainBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, AppCompatButton primaryButton, Button secondaryButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ConstraintLayout footerLayout, RecyclerView listView, SearchView searchView, TextView textOne, TextView textTwo, TextView textThree) {
        // Fields are assigned only after super() returns; anything the ViewDataBinding constructor runs sees
        // them null.
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.searchView = searchView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public final FrameLayout container;

    /**
     * Typed as AppCompatButton, unlike secondaryButton, so the view a subclass passes here must be
     * an AppCompatButton; MainContentBinding casts slot 19 to that type.
     */
    public final AppCompatButton primaryButton;

    public final Button secondaryButton;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout headerLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ConstraintLayout footerLayout;

    public final SearchView searchView;

    public final RecyclerView listView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;
}
