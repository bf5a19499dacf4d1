/*
 * Coroutine body that reports an exception to the user as a short toast on the all-files
 * fragment's context. The fragment and the exception are its state. create copies both into a new
 * instance for each continuation, and invoke runs that copy at once.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AllErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;

    public final AllFilesFragment fragment;

    public AllErrorToast(AllFilesFragment allFilesFragment, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFilesFragment;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AllErrorToast(this.fragment, error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllErrorToast) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text is "Error: " plus the message, so an exception with no message shows "Error:
        // null". A null error would throw here.
        Toast.makeText(this.fragment.getContext(), "Error: " + this.error.getMessage(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
