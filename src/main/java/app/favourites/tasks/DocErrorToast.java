/*
 * Coroutine body that shows a short toast reading "Error: " plus the captured exception's message,
 * in the DocFilesFragment's context. The fragment and exception are fixed at construction and
 * carried into each copy that create makes. invoke runs the body at once and always returns Unit.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final DocFilesFragment fragment;

    public DocErrorToast(DocFilesFragment docFilesFragment, Exception exc, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = docFilesFragment;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DocErrorToast(this.fragment, this.error, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocErrorToast docErrorToast = (DocErrorToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        docErrorToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null message is joined as the text "null", giving "Error: null"; a null error itself
        // would throw NullPointerException here.
        Toast.makeText(this.fragment.getContext(), "Error: " + this.error.getMessage(), 0).show();
        return Unit.INSTANCE;
    }
}
