/*
 * Coroutine body that returns a row in the recents list to its non-favourite look. It puts the
 * iv_favourite_list drawable on the row's favourite icon, drops any colour filter, and shows a
 * short "Removed from Favourite" toast over the RecentsFragment's activity. The binding and
 * fragment are set at construction and copied by create. invoke runs a fresh copy to completion
 * and returns Unit.
 */
package app.favourites.tasks;

import com.elvibex.office.viewer.filesreader.R;
import android.graphics.ColorFilter;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.DocItemBinding;
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecentsRemoveFavouriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocItemBinding viewHolder;
    public final RecentsFragment fragment;

    public RecentsRemoveFavouriteTask(DocItemBinding docItemBinding, RecentsFragment recentsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewHolder = docItemBinding;
        this.fragment = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecentsRemoveFavouriteTask(this.viewHolder, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentsRemoveFavouriteTask recentsRemoveFavouriteTask = (RecentsRemoveFavouriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recentsRemoveFavouriteTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DocItemBinding docItemBinding = this.viewHolder;
        // A null binding or a null ivFavourites view skips the icon work and still shows the
        // toast.
        if (docItemBinding != null) {
            ImageView imageView = docItemBinding.ivFavourites;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.iv_favourite_list);
            }
        }
        if (docItemBinding != null) {
            ImageView imageView2 = docItemBinding.ivFavourites;
            if (imageView2 != null) {
                // Setting a null filter removes any filter set earlier on the view, so the
                // drawable is drawn untinted.
                imageView2.setColorFilter((ColorFilter) null);
            }
        }
        // requireActivity() throws IllegalStateException if the recents fragment has already been
        // detached when this runs.
        Toast.makeText(this.fragment.requireActivity(), "Removed from Favourite", 0).show();
        return Unit.INSTANCE;
    }
}
