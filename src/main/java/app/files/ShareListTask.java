/*
 * Coroutine body that hands a whole list of items to DocumentUtils.shareFiles, using the
 * MediaAdapter's source as the context.
 */
package app.files;

import androidx.fragment.app.FragmentActivity;

import app.docs.DocumentUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored by reference and passed to every instance made by create, so the list's contents when
     * the body runs are what gets shared.
     */
    public final ArrayList list;
    public final MediaAdapter host;

public ShareListTask(ArrayList list, MediaAdapter host, Continuation completion) {
    super(2, completion);
        this.list = list;
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new ShareListTask(this.list, this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((ShareListTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // source is cast to FragmentActivity; any other type throws ClassCastException before anything
    // is shared.
    DocumentUtils.shareFiles((FragmentActivity) this.host.source, this.list);
    return Unit.INSTANCE;
    }
    }
