package app.favourites.tasks;

import java.io.File;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel;

/**
 * Reports whether the model's absolute path names a file that exists right now.
 */
public final class FileExistsCheck extends h_2 implements o_2 {
    public final DocumentFilesModel  target;

    public FileExistsCheck(DocumentFilesModel  documentFile, d_2 continuation) {
        super(2, continuation);
        this.target = documentFile;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Each run gets a fresh instance that carries the same target model.
        return new FileExistsCheck(this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileExistsCheck) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        // The boolean is boxed to Boolean on return; a null absPath makes the File constructor
        // throw NullPointerException.
        return (new File(target.absPath)).exists();
    }
}
