package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;

/**
 * Shows the stored exception's message as a short toast in the fragment's context.
 */
public final class TxtErrorToast extends h_2 implements o_2 {
    public final Exception error;

    public final TxtFilesFragment fragment;

    public TxtErrorToast(TxtFilesFragment txtFilesFragment, Exception error, d_2 continuation) {
        super(2, continuation);
        this.fragment = txtFilesFragment;
        this.error = error;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Copies the same fragment and error into a fresh instance; the value argument is ignored.
        return new TxtErrorToast(this.fragment, error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TxtErrorToast) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        // A null message still prints as "Error: null", because string concatenation turns null
        // into that text.
        Toast.makeText(this.fragment.getContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        return x_2.a;
    }
}
