package app.pdf;

import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity;
import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

/**
 * Starts the image-conversion restore work inside the coroutine scope this task is invoked with.
 */
public final class StartImageConversionTask extends SuspendLambda implements SuspendFunction2 {

    public Object payload;
    public final ConvertImage2PdfActivity activity;

    public StartImageConversionTask(ConvertImage2PdfActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object payload, Continuation2 continuation) {
        StartImageConversionTask task = new StartImageConversionTask(this.activity, continuation);
        // The scope passed to create is kept in payload. invokeSuspend casts it back to
        // CoroutineScope, so it must be one.
        task.payload = payload;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartImageConversionTask task = (StartImageConversionTask) create((CoroutineScope) obj, (Continuation2) obj2);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns whatever launch returns rather than Unit. The restore task itself runs on the IO
        // dispatcher.
        return CoroutineLauncher.launch((CoroutineScope) this.payload, Dispatchers.IO, 0, new ConvertImageRestoreTask(this.activity, null), 2);
    }
}
