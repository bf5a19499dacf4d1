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
public final class DocsFolderPathLoadTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DocsFolderPathLoadTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocsFolderPathLoadTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // String.valueOf gives the text "null" when the folder does not resolve, so the result is
        // never null itself.
        return String.valueOf(DocumentFileHelper.resolveFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
    }

    public DocsFolderPathLoadTask(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
