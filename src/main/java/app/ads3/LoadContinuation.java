/*
 * Resume state for AdsProvider.initMobileAds: invokeSuspend stores the result, sets label's sign
 * bit, and calls initMobileAds again with itself.
 */
package app.ads3;

public final class LoadContinuation extends Ka.c_2 {
    public Object result;
    public int label;
    public final AdsProvider owner;

    public LoadContinuation(AdsProvider manager, Ka.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.initMobileAds(this);
    }
}
