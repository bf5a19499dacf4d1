/*
 * Forwards each ResultState to a status holder on AdsProvider, bannerStatus for kind 0 and
 * interstitialStatus for any other kind, passing the caller's continuation. The value returned by
 * that call is discarded and Ea.x_2.a is returned. A non-ResultState value makes the cast throw
 * ClassCastException.
 */
package app.ads3;

import com.zendavia.jedy_core_sdk.data.models.ResultState;

public final class ConsumerCollector implements eb.h_2 {
    public final int kind;
    public final AdsProvider manager;

    public ConsumerCollector(AdsProvider manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object a(Object value, Ia.d_2 continuation) {
        switch (kind) {
            case 0 -> {
                ResultState state = (ResultState) value;
                AdsProvider manager = this.manager;
                manager.bannerStatus.a(state, continuation);
                return Ea.x_2.a;
            }
            default -> {
                ResultState state = (ResultState) value;
                AdsProvider manager = this.manager;
                manager.interstitialStatus.a(state, continuation);
                return Ea.x_2.a;
            }
        }
    }
}
