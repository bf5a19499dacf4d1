/*
 * Coroutine body run for a PDF chosen on the lock screen activity. It is given whether that file
 * is password protected and where it lives. If the file is protected, it only shows a "Password
 * Protected" notice. Otherwise it hands the activity and a File for the path to
 * DocumentUtils.printFile. The flag is fixed by the caller before launch and is not rechecked
 * here.
 */
package app.pdf;

import android.widget.Toast;

import app.docs.DocumentUtils;
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class OpenLockedPdfTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is decided by whoever builds the task. The body only reads it and does not inspect the
     * file.
     */
    public final boolean protectedFile;
    public final PdfLockActivity activity;
    public final String path;

    public OpenLockedPdfTask(boolean protectedFile, PdfLockActivity activity, String path, Continuation continuation) {
        super(2, continuation);
        this.protectedFile = protectedFile;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfLockActivity pdfLockActivity = this.activity;
        String str = this.path;
        // create must pass on every captured field, because the instance that actually runs is
        // this new one. A value left out here would be missing from the body.
        return new OpenLockedPdfTask(this.protectedFile, pdfLockActivity, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenLockedPdfTask openLockedPdfTask = (OpenLockedPdfTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openLockedPdfTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.protectedFile;
        PdfLockActivity pdfLockActivity = this.activity;
        if (z) {
            Toast.makeText(pdfLockActivity, "Password Protected", 0).show();
        } else {
            int i = DocumentUtils.DEFAULT_VALUE;
            // No existence check is made before this call. The File built from path goes to
            // printFile as it is.
            DocumentUtils.INSTANCE.printFile(pdfLockActivity, new File(this.path));
        }
        return Unit.INSTANCE;
    }
}
