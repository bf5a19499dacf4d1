/*
 * Coroutine body that shows a short failed-retrieval toast from a MediaAdapter's source and
 * returns Unit once it is shown.
 */
package app.files;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetrieveFileErrorToastTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaAdapter host;

/**
 * Only the adapter is kept, and create hands it to each new instance bound to the given
 * continuation.
 */
public RetrieveFileErrorToastTwo(MediaAdapter host, Continuation completion) {
    super(2, completion);
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new RetrieveFileErrorToastTwo(this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((RetrieveFileErrorToastTwo) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // source must be a FragmentActivity, or the cast throws ClassCastException and no toast
    // appears.
    Toast.makeText((FragmentActivity) this.host.source, "Failed to retrieve file!", Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
    }
    }
