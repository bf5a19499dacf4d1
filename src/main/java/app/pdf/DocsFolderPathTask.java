/*
 * Coroutine body that returns, as a String, the latest modified entry of the "docs Reader" folder
 * in the public Documents directory. invoke builds a fresh copy with create and calls
 * invokeSuspend on it at once with Unit. The body runs straight through in that one call.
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

public final class DocsFolderPathTask extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 corresponds to the scope and continuation arguments of invoke.
        return new DocsFolderPathTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocsFolderPathTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failed Result given as input is rethrown. invoke passes Unit, so this step does
        // nothing on that path.
        ResultKt.throwOnFailure(obj);
        // A null lookup result is turned into the text "null" by String.valueOf. The method
        // therefore always returns a String object.
        return String.valueOf(FileUtils.getLastModifiedFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/")));
    }

    public DocsFolderPathTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
