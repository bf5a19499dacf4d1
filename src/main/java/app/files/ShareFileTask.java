/*
 * Coroutine body that shares one file Uri from FileListAdapter's context through
 * DocumentUtils.shareFiles.
 */
package app.files;

import android.net.Uri;

import app.docs.DocumentUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListAdapter host;
    public final Uri fileUri;

public ShareFileTask(FileListAdapter host, Uri fileUri, Continuation completion) {
    super(2, completion);
        this.host = host;
        this.fileUri = fileUri;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new ShareFileTask(this.host, this.fileUri, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((ShareFileTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // shareFiles takes a list, so each run wraps the single Uri in a new one-element list; one
    // launch shares exactly one file.
    ArrayList fileUris = new ArrayList();
    fileUris.add(this.fileUri);
    DocumentUtils.shareFiles(this.host.getContext(), fileUris);
    return Unit.INSTANCE;
    }
    }
