package app.pdf;

import android.os.Environment;

import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineScope;
import app.files.DocumentFileHelper;

import java.io.File;

/**
 * Resolves the "docs Reader" folder under the public Documents directory and returns it as text.
 */
public final class DocsFolderPathOnceTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DocsFolderPathOnceTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocsFolderPathOnceTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // String.valueOf yields the text "null" for a null result, so the returned value is never
        // null itself.
        return String.valueOf(DocumentFileHelper.resolveFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
    }

    public DocsFolderPathOnceTask(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
