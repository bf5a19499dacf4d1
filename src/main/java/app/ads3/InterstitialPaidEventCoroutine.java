/*
 * Coroutine body that attaches a PaidEventListenerB, bound to the AdsProvider and the ad unit id,
 * as the paid-event listener of one InterstitialAd. create builds a fresh instance with the same
 * ad, provider and id, and invoke creates one and runs its body immediately. The body does not
 * suspend, so the listener is set before invoke returns.
 */
package app.ads3;

import revenue.PaidEventListenerB;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidEventCoroutine extends Ka.h_2 implements Ra.o_2 {
    public final InterstitialAd interstitialAd;
    public final AdsProvider manager;
    public final String adUnitId;

    public InterstitialPaidEventCoroutine(InterstitialAd ad, AdsProvider manager,
                                   String adUnitId, Ia.d_2 continuation) {
        super(2, continuation);
        this.interstitialAd = ad;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Ia.d_2 create(Object value,
                                      Ia.d_2 continuation) {
        return new InterstitialPaidEventCoroutine(interstitialAd, manager, adUnitId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value argument is ignored by create; the casts throw if the scope or continuation
        // has another type.
        InterstitialPaidEventCoroutine coroutine = (InterstitialPaidEventCoroutine) create(
                (bb.z_2) coroutineScope, (Ia.d_2) continuation);
        Ea.x_2 unit = Ea.x_2.a;
        // The body's result is dropped and invoke always returns Ea.x_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Ea.a_2.e(outcome);
        PaidEventListenerB adapter =
                new PaidEventListenerB(manager, adUnitId);
        // The interstitial holds a single paid-event listener, so a second run replaces the
        // earlier one.
        interstitialAd.setOnPaidEventListener(adapter);
        return Ea.x_2.a;
    }
}
