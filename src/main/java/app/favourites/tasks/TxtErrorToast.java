/*
 * Coroutine body that reports an exception to the user as a short toast on the text-files
 * fragment's context. The fragment and the exception are its state. create copies both into a new
 * instance for each continuation, and invoke runs that copy at once.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TxtErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;

    public final TxtFilesFragment fragment;

    public TxtErrorToast(TxtFilesFragment txtFilesFragment, Exception error, Continuation continuation) {
        super(2, continuation);
        this.fragment = txtFilesFragment;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TxtErrorToast(this.fragment, error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TxtErrorToast) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text is "Error: " plus the message, so an exception with no message shows "Error:
        // null". A null error would throw here.
        Toast.makeText(this.fragment.getContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
