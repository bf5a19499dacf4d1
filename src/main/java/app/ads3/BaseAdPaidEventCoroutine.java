/*
 * Coroutine body that installs a PaidEventAdapter, built with mode 8, the AdsProvider and the
 * AdView, as the banner's paid-event listener. create makes a fresh instance holding the same view
 * and provider, and invoke builds one and runs its body at once. The body has no suspension point,
 * so one pass does all the work.
 */
package app.ads3;

import adapters.PaidEventAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BaseAdPaidEventCoroutine extends Ka.h_2 implements Ra.o_2 {

    public final AdView adView;
    public final AdsProvider context;

    public BaseAdPaidEventCoroutine(AdView adView, AdsProvider context, Ia.d_2 continuation) {
        super(2, continuation);
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final Ia.d_2 create(Object value,
                                      Ia.d_2 continuation) {
        return new BaseAdPaidEventCoroutine(adView, context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value argument is ignored by create; only the casts touch the scope, and they throw
        // if the arguments have other types.
        BaseAdPaidEventCoroutine coroutine = (BaseAdPaidEventCoroutine) create(
                (bb.z_2) coroutineScope, (Ia.d_2) continuation);
        Ea.x_2 unit = Ea.x_2.a;
        // The body's return value is dropped; invoke always hands back Ea.x_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Ea.a_2.e(outcome);
        AdsProvider manager = this.context;
        BaseAdView view = this.adView;
        OnPaidEventListener listener = new PaidEventAdapter(8, manager, view);
        // setOnPaidEventListener holds one listener per view, so running this again replaces the
        // earlier adapter.
        view.setOnPaidEventListener(listener);
        return Ea.x_2.a;
    }
}
