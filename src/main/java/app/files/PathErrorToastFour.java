/*
 * Coroutine body that shows a short failed-file-path toast for a MediaAdapter, using its source as
 * the context. It returns Unit once the toast is shown.
 */
package app.files;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathErrorToastFour extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaAdapter host;

public PathErrorToastFour(MediaAdapter host, Continuation completion) {
    super(2, completion);
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new PathErrorToastFour(this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((PathErrorToastFour) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // source is cast to FragmentActivity; if it holds anything else, the cast throws
    // ClassCastException and no toast is shown.
    Toast.makeText((FragmentActivity) this.host.source, "Failed to get file path!", Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
    }
    }
