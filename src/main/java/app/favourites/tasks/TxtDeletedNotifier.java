/*
 * Coroutine body run after a text file is deleted: it shows a short success toast and reports the
 * removal of the captured row position to the TxtFilesFragment's RecyclerView adapter. The
 * position is fixed at construction, so it must still index the removed item when this runs, or
 * another row is animated away.
 */
package app.favourites.tasks;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TxtDeletedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TxtFilesFragment fragment;
    public final int position;

    public TxtDeletedNotifier(TxtFilesFragment txtFilesFragment, int n, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = txtFilesFragment;
        this.position = n;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TxtDeletedNotifier(this.fragment, this.position, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's own result, so the caller gets null if the fragment had no
        // adapter and Unit if it was notified.
        return ((TxtDeletedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.fragment.getContext(), "File Deleted Successfully", 0).show();
        TxtFilesFragment txtFilesFragment = this.fragment;
        RecyclerView.Adapter adapter = txtFilesFragment.adapter;
        // unit stays null when the adapter is absent; the success toast has already been shown
        // either way.
        Unit unit = null;
        if (adapter != null) {
            // The item must already be removed from the adapter's data; notifyItemRemoved only
            // reports the change, and for position 0 it shifts every following row up by one.
            adapter.notifyItemRemoved(this.position);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
