package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;

/**
 * Shows the stored exception's message as a short toast in the fragment's context.
 */
public final class AllErrorToast extends h_2 implements o_2 {
    public final Exception error;

    public final AllFilesFragment fragment;

    public AllErrorToast(AllFilesFragment allFilesFragment, Exception exception, d_2 continuation) {
        super(2, continuation);
        this.fragment = allFilesFragment;
        this.error = exception;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new AllErrorToast(this.fragment, error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllErrorToast) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        // A null message prints as "Error: null", because string concatenation turns null into
        // that text.
        Toast.makeText(this.fragment.getContext(), "Error: " + this.error.getMessage(), Toast.LENGTH_SHORT).show();
        return x_2.a;
    }
}
