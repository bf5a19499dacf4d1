package app.files;

import android.content.Context;

import androidx.room.Room;

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Looks up the stored document record for path. The record is returned as the coroutine's result,
 * not Unit.
 */
public final class LoadDocumentTask extends SuspendLambda implements Function2 {
    public final FileListAdapter host;
    public final String path;

public LoadDocumentTask(FileListAdapter host, String path, Continuation completion) {
    super(2, completion);
        this.host = host;
        this.path = path;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new LoadDocumentTask(this.host, this.path, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((LoadDocumentTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Context context = this.host.getContext();
    MainDb db = MainDb.INSTANCE;
    // lazily build the shared database instance with double-checked locking
    if (db == null) {
        synchronized (MainDb.LOCK) {
            // The second read inside the lock stops two threads that both saw null from each
            // building a database.
            db = MainDb.INSTANCE;
            if (db == null) {
                // Renaming this file opens a different database, leaving records in the old file
                // unreachable.
                db = (MainDb) Room.databaseBuilder(context, MainDb.class, "DocumentReader.db").build();
                MainDb.INSTANCE = db;
            }
        }
    }
    return db.docsDao().isFavourteDataExist(this.path);
    }
    }
