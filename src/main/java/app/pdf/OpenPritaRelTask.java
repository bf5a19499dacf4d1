/*
 * Coroutine body that decides what happens after a PDF is picked on the split list screen. It
 * checks in order. A password-protected file gets a notice. A file that no longer exists gets a
 * different notice. Only otherwise does SelectPritaRelActivity open with the path and a split
 * flag, while the list activity finishes. create carries the flag, the File, the path and the
 * activity into the instance that runs.
 */
package app.pdf;

import android.content.Intent;
import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity;
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class OpenPritaRelTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean protectedFile;
    public final PDFListForSplitActivity activity;
    /**
     * file and path are passed separately. Existence is tested on file, while path is what the
     * next screen receives, so both must name the same document.
     */
    public final File file;
    public final String path;

    public OpenPritaRelTask(boolean protectedFile, PDFListForSplitActivity activity, File file, String path, Continuation continuation) {
        super(2, continuation);
        this.protectedFile = protectedFile;
        this.activity = activity;
        this.file = file;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        String str = this.path;
        // Any field missed when copying here would be absent in the running instance, since invoke
        // runs the copy and not this object.
        return new OpenPritaRelTask(this.protectedFile, this.activity, file, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenPritaRelTask openPritaRelTask = (OpenPritaRelTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openPritaRelTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.protectedFile;
        PDFListForSplitActivity pDFListForSplitActivity = this.activity;
        if (z) {
            Toast.makeText(pDFListForSplitActivity, "Password Protected", 0).show();
        } else if (!this.file.exists()) {
            Toast.makeText(pDFListForSplitActivity, "File may be changed or removed", 0).show();
        } else {
            Intent intent = new Intent(pDFListForSplitActivity, SelectPritaRelActivity.class);
            // These extra keys are read by SelectPritaRelActivity, so renaming one here must be
            // matched there.
            intent.putExtra("selectedPdfFile", this.path);
            // The boolean extra is always true here. The next screen gets it alongside the
            // selected path.
            intent.putExtra("SplitTool", true);
            pDFListForSplitActivity.startActivity(intent);
            // Finishing after starting the next screen removes the list from the back stack, so
            // Back from the split screen does not return to it.
            pDFListForSplitActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
