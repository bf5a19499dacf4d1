/*
 * Coroutine body that finds the most recently modified entry under the "docs Reader" folder in the
 * public Documents directory and returns it as a String. invoke builds a fresh instance through
 * create and calls invokeSuspend directly with Unit. The body therefore runs to completion in a
 * single step and never suspends.
 */
package app.pdf;

import android.os.Environment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils;

import java.io.File;

public final class DocsFolderPathCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke passes in.
        return new DocsFolderPathCacheTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocsFolderPathCacheTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only if the resumed value is a failed Result. invoke always
        // passes Unit, so this never throws on that path.
        ResultKt.throwOnFailure(obj);
        // If getLastModifiedFile returns null, String.valueOf yields the text "null". The result
        // is therefore never a null reference.
        return String.valueOf(FileUtils.getLastModifiedFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
    }

    public DocsFolderPathCacheTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
