/*
 * Coroutine body that receives its CoroutineScope through create. It uses that scope to launch
 * ConvertImageRestoreTask for the same activity on the IO dispatcher. The Job from launch comes
 * straight back through invoke.
 */
package app.pdf;

import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StartImageConversionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This holds the scope handed to create. invokeSuspend casts it back to CoroutineScope.
     */
    public Object payload;
    public final ConvertImage2PdfActivity activity;

    public StartImageConversionTask(ConvertImage2PdfActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object payload, Continuation continuation) {
        StartImageConversionTask task = new StartImageConversionTask(this.activity, continuation);
        // payload is set only here, so invokeSuspend works only on instances made through create.
        // An instance built by the constructor alone has payload null.
        task.payload = payload;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartImageConversionTask task = (StartImageConversionTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The child runs in the caller's scope, so cancelling that scope cancels it too.
        // CoroutineStart.DEFAULT schedules it on Dispatchers.IO rather than running it inside this
        // body.
        return BuildersKt.launch((CoroutineScope) this.payload, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConvertImageRestoreTask(this.activity, null));
    }
}
