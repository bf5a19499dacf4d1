/*
 * Coroutine body that shows a short failed-file-path toast in the FileListAdapter's context and
 * then returns Unit.
 */
package app.files;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathErrorToastThree extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListAdapter host;

/**
 * Only the adapter is captured, and create passes it to each new instance together with the
 * continuation it is given.
 */
public PathErrorToastThree(FileListAdapter host, Continuation completion) {
    super(2, completion);
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new PathErrorToastThree(this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((PathErrorToastThree) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Toast.makeText(this.host.getContext(), "Failed to get file path!", Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
    }
    }
