/*
 * Coroutine body that shows a short "File Not Deleted!" toast in the context of the captured
 * TxtFilesFragment. Its only state is that fragment reference, which create copies into each new
 * instance. invoke runs the new instance through and returns Unit.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TxtDeleteFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TxtFilesFragment fragment;

    public TxtDeleteFailedToast(TxtFilesFragment txtFilesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = txtFilesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TxtDeleteFailedToast(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; the copy is bound to the continuation given
        // here.
        TxtDeleteFailedToast txtDeleteFailedToast = (TxtDeleteFailedToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        txtDeleteFailedToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; the invoke path always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT; getContext() is null for a detached fragment, so this
        // has to run while it is attached.
        Toast.makeText(this.fragment.getContext(), "File Not Deleted!", 0).show();
        return Unit.INSTANCE;
    }
}
