/*
 * Coroutine body that shows a "File Deleted Successfully" toast, then tells the PDF fragment's
 * list adapter that the row at the stored position was removed. The fragment and the position are
 * its whole state. create copies both into a fresh instance for a new continuation, and invoke
 * runs that copy at once with Unit.
 */
package app.favourites.tasks;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PdfDeleteSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Adapter index of the removed row, passed through unchanged and not range-checked here.
     */
    public final int position;

    public final PdfFilesFragment fragment;

    public PdfDeleteSuccess(PdfFilesFragment pdfFilesFragment, int position, Continuation continuation) {
        super(2, continuation);
        this.fragment = pdfFilesFragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdfDeleteSuccess(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfDeleteSuccess) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.fragment.getContext(), "File Deleted Successfully", Toast.LENGTH_SHORT).show();
        // With no adapter, no row is notified and the task returns null instead of Unit.INSTANCE.
        RecyclerView.Adapter  adapter = this.fragment.adapter;
        if (adapter != null) {
            // This call only reports the change. The adapter's data must already lack the item, or
            // the rows on screen drift out of step with it.
            adapter.notifyItemRemoved(this.position);
            return Unit.INSTANCE;
        }
        return null;
    }
}
