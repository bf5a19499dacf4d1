/*
 * Coroutine body that shows a short "Failed to replace the original file!" notice on the given
 * lock screen activity and returns Unit. invoke creates a new instance bound to the same activity
 * and runs its body at once. It discards whatever the body returns and returns Unit instead.
 */
package app.pdf;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplaceFailedToastTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PdfLockActivity activity;

    public ReplaceFailedToastTask(PdfLockActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity needs carrying over, since the body uses nothing else.
        return new ReplaceFailedToastTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceFailedToastTask replaceFailedToastTask = (ReplaceFailedToastTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replaceFailedToastTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity itself is the toast context here, unlike the tasks that use the application
        // context. Toast.show needs a thread with a Looper, so this task has to be dispatched to
        // one.
        Toast.makeText(this.activity, "Failed to replace the original file!", 0).show();
        return Unit.INSTANCE;
    }
}
