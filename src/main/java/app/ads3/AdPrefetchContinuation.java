/*
 * Resume object for a SuspendAction call: on resumption it stores the result, sets the sign bit of
 * label, and calls owner.a(null, this) once more.
 */
package app.ads3;

import app.ads2.SuspendAction;

public final class AdPrefetchContinuation extends Ka.c_2 {
    public Object result;
    public int label;
    public final SuspendAction owner;

    public AdPrefetchContinuation(SuspendAction suspend, Ia.d_2 continuation) {
        super(continuation);
        this.owner = suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
