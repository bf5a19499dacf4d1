package app.favourites.tasks;

import android.widget.Toast;

import androidx.recyclerview.widget.U_2;

import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;

/**
 * After a delete, shows a success toast and tells the adapter that one row is gone.
 */
public final class AllDeleteSuccess extends h_2 implements o_2 {
    public final int position;

    public final AllFilesFragment fragment;

    public AllDeleteSuccess(AllFilesFragment allFilesFragment, int position, d_2 continuation) {
        super(2, continuation);
        this.fragment = allFilesFragment;
        this.position = position;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new AllDeleteSuccess(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllDeleteSuccess) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        Toast.makeText(this.fragment.getContext(), "File Deleted Successfully", Toast.LENGTH_SHORT).show();
        // With no adapter, no row is notified and the task returns null instead of x_2.a.
        U_2  adapter = this.fragment.adapter;
        if (adapter != null) {
            // The adapter's data must already exclude this row, because notifyItemRemoved only
            // updates the views.
            adapter.notifyItemRemoved(this.position);
            return x_2.a;
        }
        return null;
    }
}
