package app.pdf;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity;
import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineScope;

/**
 * Reports that the original file could not be replaced. It only shows the toast and leaves
 * everything else to the caller.
 */
public final class ReplaceFailedToastTask extends SuspendLambda implements SuspendFunction2 {

    public final PdfLockActivity activity;

    public ReplaceFailedToastTask(PdfLockActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReplaceFailedToastTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceFailedToastTask replaceFailedToastTask = (ReplaceFailedToastTask) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        replaceFailedToastTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity is the toast's context, so this must run while that activity is alive and
        // on a thread that can show a toast.
        Toast.makeText(this.activity, "Failed to replace the original file!", 0).show();
        return Unit.INSTANCE;
    }
}
