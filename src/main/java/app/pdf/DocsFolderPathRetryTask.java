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
public final class DocsFolderPathRetryTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DocsFolderPathRetryTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocsFolderPathRetryTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null folder comes back as the text "null" from String.valueOf, so callers cannot test
        // the result for null.
        return String.valueOf(DocumentFileHelper.resolveFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
    }

    public DocsFolderPathRetryTask(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
