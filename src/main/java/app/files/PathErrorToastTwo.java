/*
 * Coroutine body that reports a failed file-path lookup as a short toast in the FileListAdapter's
 * context and returns Unit.
 */
package app.files;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathErrorToastTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListAdapter host;

public PathErrorToastTwo(FileListAdapter host, Continuation completion) {
    super(2, completion);
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new PathErrorToastTwo(this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((PathErrorToastTwo) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    // Resuming with a failure rethrows here before the toast, so the error reaches the launching
    // coroutine instead.
    ResultKt.throwOnFailure(result);
    Toast.makeText(this.host.getContext(), "Failed to get file path!", Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
    }
    }
