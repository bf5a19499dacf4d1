/*
 * Coroutine body that sets a document row's favourite icon to the iv_favourite_list drawable,
 * clears any colour filter on it, and shows a short "Removed from Favourite" toast over the
 * DocFilesFragment's activity. The row binding and the fragment are captured at construction.
 * invoke makes a copy tied to the given continuation and runs it to the end. When the binding or
 * its icon view is null, only the toast appears.
 */
package app.favourites.tasks;

import com.elvibex.office.viewer.filesreader.R;
import android.graphics.ColorFilter;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.DocItemBinding;
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocRemoveFavouriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocItemBinding viewHolder;
    public final DocFilesFragment fragment;

    public DocRemoveFavouriteTask(DocItemBinding docItemBinding, DocFilesFragment docFilesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewHolder = docItemBinding;
        this.fragment = docFilesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DocRemoveFavouriteTask(this.viewHolder, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocRemoveFavouriteTask docRemoveFavouriteTask = (DocRemoveFavouriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        docRemoveFavouriteTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DocItemBinding docItemBinding = this.viewHolder;
        // The drawable step and the tint step each re-check the binding and ivFavourites for null,
        // so either can be missing without an exception.
        if (docItemBinding != null) {
            ImageView imageView = docItemBinding.ivFavourites;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.iv_favourite_list);
            }
        }
        if (docItemBinding != null) {
            ImageView imageView2 = docItemBinding.ivFavourites;
            if (imageView2 != null) {
                // A null filter removes whatever colour filter was set on the view before, so the
                // new drawable shows in its own colours.
                imageView2.setColorFilter((ColorFilter) null);
            }
        }
        // requireActivity() throws IllegalStateException on a detached fragment, unlike the
        // getContext() calls in the delete toasts, which return null.
        Toast.makeText(this.fragment.requireActivity(), "Removed from Favourite", 0).show();
        return Unit.INSTANCE;
    }
}
