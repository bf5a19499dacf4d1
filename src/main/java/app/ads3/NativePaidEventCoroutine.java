/*
 * Coroutine body that sets a PaidEventListenerF, bound to the AdsProvider and the ad unit id, as
 * the paid-event listener of one NativeAd. create rebuilds the body around the same ad, provider
 * and id, and invoke creates a copy and runs it at once. The body contains no suspension point, so
 * the listener is in place when invoke returns.
 */
package app.ads3;

import paidevents.PaidEventListenerF;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativePaidEventCoroutine extends Ka.h_2 implements Ra.o_2 {
    public final NativeAd nativeAd;
    public final AdsProvider manager;
    public final String adUnitId;

    public NativePaidEventCoroutine(NativeAd ad, AdsProvider manager,
                             String adUnitId, Ia.d_2 continuation) {
        super(2, continuation);
        this.nativeAd = ad;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Ia.d_2 create(Object value,
                                      Ia.d_2 continuation) {
        return new NativePaidEventCoroutine(nativeAd, manager, adUnitId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value argument is ignored by create; the casts throw if the scope or continuation
        // has another type.
        NativePaidEventCoroutine coroutine = (NativePaidEventCoroutine) create(
                (bb.z_2) coroutineScope, (Ia.d_2) continuation);
        Ea.x_2 unit = Ea.x_2.a;
        // The body's result is discarded and Ea.x_2.a is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Ea.a_2.e(outcome);
        PaidEventListenerF adapter = new PaidEventListenerF(manager, adUnitId);
        // A native ad keeps one paid-event listener, so running again replaces the previous
        // adapter.
        nativeAd.setOnPaidEventListener(adapter);
        return Ea.x_2.a;
    }
}
