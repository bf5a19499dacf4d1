/*
 * Coroutine body that shows a short "File Not Deleted!" toast using the XLS fragment's context,
 * then returns Unit. That fragment is its only state. create copies it into a fresh instance bound
 * to a new continuation, and invoke builds the copy and runs its body straight away.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class XlsDeleteFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final XlsFilesFragment fragment;

    public XlsDeleteFailed(XlsFilesFragment xlsFilesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = xlsFilesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new XlsDeleteFailed(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((XlsDeleteFailed) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value holds a failure. invoke always passes Unit, so that never
        // happens on that path.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.fragment.getContext(), "File Not Deleted!", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
