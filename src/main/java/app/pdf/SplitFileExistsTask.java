/*
 * Coroutine body that reports whether the file currently selected in SelectPritaRelActivity exists
 * on disk. Unlike the tasks that return Unit, its invoke returns invokeSuspend's own result, so
 * the caller receives the boxed Boolean.
 */
package app.pdf;

import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class SplitFileExistsTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectPritaRelActivity activity;

    public SplitFileExistsTask(SelectPritaRelActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitFileExistsTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplitFileExistsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getSelectedFile is read when the body runs, not when the task is built, so a selection
        // changed in between is the one tested. A null selection would make the File constructor
        // throw a NullPointerException.
        return new File(this.activity.getSelectedFile()).exists();
    }
}
