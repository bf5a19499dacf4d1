/*
 * Coroutine body that resolves the "docs Reader" folder inside the public Documents directory.
 * When resolution gives a non-null result, it stores that result's text in the shared
 * AppState.docsFolderPath. It also passes the same text to DocumentFileHelper.applyFolderPath
 * along with the image-to-PDF activity. When resolution gives null nothing is written, so AppState
 * keeps whatever value it had before.
 */
package app.pdf;

import android.os.Environment;

import app.docs.AppState;
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity;
import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineScope;
import app.files.DocumentFileHelper;

import java.io.File;

public final class SaveDocsFolderTask extends SuspendLambda implements SuspendFunction2 {

    public final ConvertImage2PdfActivity activity;

    public SaveDocsFolderTask(ConvertImage2PdfActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveDocsFolderTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveDocsFolderTask task = (SaveDocsFolderTask) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The null test and the stored value come from two separate resolveFolder calls on the
        // same path. The value written is the result of the second call.
        if (DocumentFileHelper.resolveFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")) != null) {
            Object appState = AppState.lifecycleState;
            // The static AppState field is assigned first, and the local holds the same string.
            // applyFolderPath therefore always sees exactly what was just stored.
            String path = AppState.docsFolderPath = String.valueOf(DocumentFileHelper.resolveFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
            DocumentFileHelper.applyFolderPath(this.activity, path);
        }
        return Unit.INSTANCE;
    }
}
