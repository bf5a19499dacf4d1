/*
 * Coroutine body that does nothing except check its resumed value and return Unit. invoke creates
 * a fresh instance and runs it in a single step.
 */
package app.pdf;

import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineScope;

public final class NoOpSuspendTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NoOpSuspendTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpSuspendTask noOpSuspendTask = (NoOpSuspendTask) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        noOpSuspendTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed into invokeSuspend is rethrown here. Otherwise the task completes
        // at once with no side effect.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendTask(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
