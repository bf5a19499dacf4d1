/*
 * Three-argument coroutine body used as a combining function whose behaviour depends on caseIndex.
 * Modes 0 to 5 take two lists and return the second if it has any items, else the first. Any other
 * mode wraps two CoreModel values in a kotlin Pair. invoke never runs the receiving object. It
 * builds a new instance, stores the two inputs in first and second, and calls invokeSuspend on
 * that instance, which reads them back.
 */
package app.favourites.tasks;

import java.util.List;

import com.zendavia.jedy_core_sdk.data.models.CoreModel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PickNonEmptyList extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed per instance: values 0 to 5 all apply the same list rule, and every other value,
     * negatives included, applies the pair rule.
     */
    public final int caseIndex;
    /**
     * Filled only by invoke on the fresh instance; in list modes a null second makes invokeSuspend
     * throw NullPointerException, so it should not be called on an unprepared instance.
     */
    public Object first;
    public Object second;

    /**
     * n is the arity given to SuspendLambda; invoke always passes 3, covering the two inputs plus
     * the continuation.
     */
    public PickNonEmptyList(int n, Continuation continuation2, int caseIndex) {
        super(n, continuation2);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                // The six list branches are identical; each casts both inputs to List, so a
                // non-List argument fails here with ClassCastException.
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 0);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 1);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 2);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 3);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 4);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 5);
                pickNonEmptyList.first = (List) obj;
                pickNonEmptyList.second = (List) obj2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
            // Reached for any mode outside 0 to 5; the copy gets mode 6, so its invokeSuspend also
            // takes the default branch. For example, mode 9 produces a mode-6 copy.
            default: {
                CoreModel model = (CoreModel) obj;
                CoreModel model2 = (CoreModel) obj2;
                Continuation continuation2 = (Continuation) obj3;
                PickNonEmptyList pickNonEmptyList = new PickNonEmptyList(3, continuation2, 6);
                pickNonEmptyList.first = model;
                pickNonEmptyList.second = model2;
                return pickNonEmptyList.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            // cases 0-5: prefer the second list unless it is empty
            case 0: {
                // invoke always resumes with Unit, so this rethrow does not fire on the invoke
                // path.
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                // With first [a, b] and second [], the result is [a, b]; with first [a] and second
                // [c], it is [c]; when both are empty, it is the first. The chosen list object
                // itself is returned, not a copy.
                return !list2.isEmpty() ? list2 : list;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                return !list2.isEmpty() ? list2 : list;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                return !list2.isEmpty() ? list2 : list;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                return !list2.isEmpty() ? list2 : list;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                return !list2.isEmpty() ? list2 : list;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                return !list2.isEmpty() ? list2 : list;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Neither model is checked, so null inputs go into the Pair unchanged.
                return new Pair((CoreModel) this.first, (CoreModel) this.second);
            }
        }
    }
}
