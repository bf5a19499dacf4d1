/*
 * Coroutine body that puts a list row's favourite icon back to its plain state and confirms with a
 * "Removed from Favourite" toast. It sets the icon to the list drawable, clears any colour filter,
 * then toasts through the PDF fragment's activity. The row binding and the fragment are its state.
 * create copies them into each new instance, and invoke runs that copy with Unit.
 */
package app.favourites.tasks;

import com.elvibex.office.viewer.filesreader.R;
import android.graphics.ColorFilter;
import android.widget.ImageView;
import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.binding.DocItemBinding;

public final class PdfFavouriteRemoved extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocItemBinding  holder;

    public final PdfFilesFragment fragment;

    public PdfFavouriteRemoved(DocItemBinding  documentItemBinding, PdfFilesFragment pdfFilesFragment, Continuation continuation) {
        super(2, continuation);
        this.holder = documentItemBinding;
        this.fragment = pdfFilesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdfFavouriteRemoved(this.holder, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfFavouriteRemoved) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null binding or icon view skips the view updates, but the toast below still shows.
        if (holder != null) {
            ImageView imageView = holder.ivFavourites;
            if (imageView != null)
                imageView.setImageResource(R.drawable.iv_favourite_list);
        }
        if (holder != null) {
            ImageView imageView = holder.ivFavourites;
            if (imageView != null) {
                // Passing null removes any tint, so the drawable shows in its own colours.
                imageView.setColorFilter((ColorFilter) null);
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Toast.makeText(this.fragment.requireActivity(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
