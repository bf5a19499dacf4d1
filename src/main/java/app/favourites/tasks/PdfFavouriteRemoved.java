package app.favourites.tasks;

import android.graphics.ColorFilter;
import android.widget.ImageView;
import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;
import app.binding.DocItemBinding;

/**
 * Resets a row's favourite icon after removal and confirms it with a toast.
 */
public final class PdfFavouriteRemoved extends h_2 implements o_2 {
    public final DocItemBinding  holder;

    public final PdfFilesFragment fragment;

    public PdfFavouriteRemoved(DocItemBinding  documentItemBinding, PdfFilesFragment pdfFilesFragment, d_2 continuation) {
        super(2, continuation);
        this.holder = documentItemBinding;
        this.fragment = pdfFilesFragment;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new PdfFavouriteRemoved(this.holder, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfFavouriteRemoved) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        // Holder and icon are null-checked at each step, so a row without an icon still gets the
        // toast.
        if (holder != null) {
            ImageView imageView = holder.favouriteIcon;
            if (imageView != null)
                imageView.setImageResource(2131231289);
        }
        if (holder != null) {
            ImageView imageView = holder.favouriteIcon;
            if (imageView != null) {
                // Clearing the filter lets the new drawable show in its own colours rather than a
                // leftover tint.
                imageView.setColorFilter((ColorFilter) null);
            }
        }
        // requireActivity throws if the fragment is no longer attached, so the toast needs a live
        // activity.
        Toast.makeText(this.fragment.requireActivity(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
        return x_2.a;
    }
}
