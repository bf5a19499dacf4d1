/*
 * Coroutine body used by AllFilesFragment after a favourite is removed. It swaps the row's
 * favourite icon to the iv_favourite_list drawable, clears the icon's colour filter, and shows a
 * short "Removed from Favourite" toast over the fragment's activity. Each copy made by create
 * keeps the same row binding and fragment. invoke runs the copy immediately and returns Unit.
 */
package app.favourites.tasks;

import com.elvibex.office.viewer.filesreader.R;
import android.graphics.ColorFilter;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.DocItemBinding;
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveFavouriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocItemBinding viewHolder;
    public final AllFilesFragment fragment;

    public RemoveFavouriteTask(DocItemBinding docItemBinding, AllFilesFragment allFilesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewHolder = docItemBinding;
        this.fragment = allFilesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RemoveFavouriteTask(this.viewHolder, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveFavouriteTask removeFavouriteTask = (RemoveFavouriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeFavouriteTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DocItemBinding docItemBinding = this.viewHolder;
        // Both icon changes are guarded by separate null checks on the binding and ivFavourites,
        // so a missing view skips them without failing.
        if (docItemBinding != null) {
            ImageView imageView = docItemBinding.ivFavourites;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.iv_favourite_list);
            }
        }
        if (docItemBinding != null) {
            ImageView imageView2 = docItemBinding.ivFavourites;
            if (imageView2 != null) {
                // Null clears the colour filter, so no earlier tint stays on the new drawable.
                imageView2.setColorFilter((ColorFilter) null);
            }
        }
        // requireActivity() needs the fragment to be attached; on a detached fragment it throws
        // IllegalStateException before the toast is built.
        Toast.makeText(this.fragment.requireActivity(), "Removed from Favourite", 0).show();
        return Unit.INSTANCE;
    }
}
