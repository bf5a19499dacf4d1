/*
 * A coroutine body that refills the converter's image path list from AppState.imagesPath. create
 * binds a fresh copy to a continuation, and invokeSuspend does the work without suspending.
 */
package app.pdf;

import app.docs.AppState;
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the picked images, in their order, into the converter's list, which the conversion reads.
 */
public final class ConvertImageRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConvertImage2PdfActivity activity;

    public ConvertImageRestoreTask(ConvertImage2PdfActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertImageRestoreTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertImageRestoreTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Clearing first keeps the copy exact, so paths from an earlier run don't stay ahead of
        // the new ones.
        this.activity.getImagePaths().clear();
        // ConvertImageTasks resets imagesPath to a LinkedHashSet, which keeps insertion order, so
        // the pick order carries into the list.
        this.activity.getImagePaths().addAll(AppState.imagesPath);
        return Unit.INSTANCE;
    }
}
