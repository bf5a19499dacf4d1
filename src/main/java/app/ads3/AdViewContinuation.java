/*
 * Resume state for AdsProvider.createBannerView: invokeSuspend stores the result, sets label's
 * sign bit, and re-calls createBannerView with three nulls and itself; adView is an extra slot it
 * carries.
 */
package app.ads3;

import com.google.android.gms.ads.AdView;

public final class AdViewContinuation extends Ka.c_2 {
    public AdView adView;
    public Object result;
    public int label;
    public final AdsProvider owner;

    public AdViewContinuation(AdsProvider manager, Ka.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.createBannerView(null, null, null, this);
    }
}
