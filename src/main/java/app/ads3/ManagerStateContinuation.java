/*
 * Resume state for AdsProvider.awaitNetwork: invokeSuspend records the result, sets label's sign
 * bit, and re-enters awaitNetwork with owner and itself; state and manager are extra slots it
 * carries.
 */
package app.ads3;

public final class ManagerStateContinuation extends Ka.c_2 {
    public eb.f0 state;
    public Object result;
    public int label;
    public AdsProvider manager;
    public final AdsProvider owner;

    public ManagerStateContinuation(AdsProvider manager, Ka.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdsProvider.awaitNetwork(owner, this);
    }
}
