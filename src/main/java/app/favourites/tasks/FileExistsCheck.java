/*
 * Coroutine body that checks whether a document file is present on disk and returns the answer as
 * a boxed Boolean. The file model is its only state. create copies it into a new instance for each
 * continuation, and invoke runs that copy at once.
 */
package app.favourites.tasks;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel;

public final class FileExistsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentFilesModel  target;

    public FileExistsCheck(DocumentFilesModel  documentFile, Continuation continuation) {
        super(2, continuation);
        this.target = documentFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileExistsCheck(this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileExistsCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Touches the file system on whatever thread runs this body. A null path makes the File
        // constructor throw NullPointerException.
        return (new File(target.getGetAbsPath())).exists();
    }
}
