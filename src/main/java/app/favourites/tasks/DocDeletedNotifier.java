/*
 * Coroutine body run after a document is deleted: it shows a short success toast, then tells the
 * DocFilesFragment's RecyclerView adapter that the row at the captured position is gone. The
 * position is fixed at construction, so the adapter's list must not shift between capture and run,
 * or a different row is animated out.
 */
package app.favourites.tasks;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocDeletedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocFilesFragment fragment;
    public final int position;

    public DocDeletedNotifier(DocFilesFragment docFilesFragment, int n, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = docFilesFragment;
        this.position = n;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DocDeletedNotifier(this.fragment, this.position, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the toast-only tasks, invoke passes on invokeSuspend's own result, so the caller
        // gets null when the adapter was missing and Unit when it was notified.
        return ((DocDeletedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.fragment.getContext(), "File Deleted Successfully", 0).show();
        DocFilesFragment docFilesFragment = this.fragment;
        RecyclerView.Adapter adapter = docFilesFragment.adapter;
        // unit stays null when the fragment has no adapter; the toast has still been shown, but no
        // removal is signalled.
        Unit unit = null;
        if (adapter != null) {
            // notifyItemRemoved only reports the change, so the item must already be out of the
            // adapter's data; position 3 means the fourth row in the list as it was before
            // removal.
            adapter.notifyItemRemoved(this.position);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
