/*
 * Holds the grid screen's views as final public fields: one FrameLayout container and twelve
 * ConstraintLayout cells, each assigned once in the constructor and never replaced. Subclasses
 * supply the views and implement the binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GridContentBindingBase extends ViewDataBinding {

    /**
     * Comes first in the constructor, before the twelve cells.
     */
    public final FrameLayout rootFrame;

    public final ConstraintLayout firstCell;

    public final ConstraintLayout secondCell;

    public final ConstraintLayout thirdCell;

    public final ConstraintLayout fourthCell;

    public final ConstraintLayout fifthCell;

    public final ConstraintLayout sixthCell;

    public final ConstraintLayout seventhCell;

    public final ConstraintLayout eighthCell;

    public final ConstraintLayout ninthCell;

    public final ConstraintLayout tenthCell;

    public final ConstraintLayout eleventhCell;

    public final ConstraintLayout twelfthCell;

    public GridContentBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame, ConstraintLayout firstCell, ConstraintLayout secondCell, ConstraintLayout thirdCell, ConstraintLayout fourthCell, ConstraintLayout fifthCell, ConstraintLayout sixthCell, ConstraintLayout seventhCell, ConstraintLayout eighthCell, ConstraintLayout ninthCell, ConstraintLayout tenthCell, ConstraintLayout eleventhCell, ConstraintLayout twelfthCell) {
        // Zero local field slots means nothing here is observed, so field updates can never mark
        // the binding dirty.
        super(bindingComponent, root, 0);
        // Each parameter is stored as given, so a null argument leaves that field null for the
        // object's whole life.
        this.rootFrame = rootFrame;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.ninthCell = ninthCell;
        this.tenthCell = tenthCell;
        this.eleventhCell = eleventhCell;
        this.twelfthCell = twelfthCell;
    }
}
