package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;

/**
 * Shows a toast saying the delete did not happen; no row or list state is touched.
 */
public final class XlsDeleteFailed extends h_2 implements o_2 {
    public final XlsFilesFragment fragment;

    public XlsDeleteFailed(XlsFilesFragment xlsFilesFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = xlsFilesFragment;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Each run gets a fresh instance that carries only the fragment.
        return new XlsDeleteFailed(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((XlsDeleteFailed) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        Toast.makeText(this.fragment.getContext(), "File Not Deleted!", Toast.LENGTH_SHORT).show();
        return x_2.a;
    }
}
