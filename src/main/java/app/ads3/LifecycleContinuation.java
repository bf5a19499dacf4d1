/*
 * Resume state for AdsProvider.maybeStartBanner: invokeSuspend stores the result, sets label's
 * sign bit, and calls that static method again with owner, null and itself; manager and lifecycle
 * are extra slots it carries.
 */
package app.ads3;

public final class LifecycleContinuation extends Ka.c_2 {
    public AdsProvider manager;
    public androidx.lifecycle.E_2 lifecycle;
    public Object result;
    public int label;
    public final AdsProvider owner;

    public LifecycleContinuation(AdsProvider manager, Ka.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdsProvider.maybeStartBanner(owner, null, this);
    }
}
