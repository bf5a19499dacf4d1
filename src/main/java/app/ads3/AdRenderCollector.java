package app.ads3;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.r0_2;

import app.shimmer.ShimmerPlaceholderView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zendavia.jedy_core_sdk.data.models.ErrorResult;
import com.zendavia.jedy_core_sdk.data.models.Loading;
import com.zendavia.jedy_core_sdk.data.models.ResultState;
import com.zendavia.jedy_core_sdk.data.models.Success;

/**
 * Collects ResultState values for one ad slot. Kind 0 shows view as a banner AdView, and any other
 * kind shows it as a native TemplateView.
 */
public final class AdRenderCollector implements eb.h_2 {
    public final int kind;
    public final AdsProvider manager;
    public final ViewGroup container;
    public final ShimmerPlaceholderView adState;
    public final View view;
    public final LifecycleOwner lifecycleOwner;

    public AdRenderCollector(AdsProvider manager, ViewGroup container,
                      ShimmerPlaceholderView adState,
                      View view, LifecycleOwner lifecycleOwner, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.container = container;
        this.adState = adState;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object a(Object value, Ia.d_2 continuation) {
        switch (kind) {
            case 0 -> {
                ResultState state = (ResultState) value;
                ShimmerPlaceholderView placeholder = adState;
                AdsProvider adsManager = manager;
                ViewGroup group = container;
                // The placeholder is updated for every state, before any view is attached.
                AdsProvider.updatePlaceholder(adsManager, group, placeholder, state);
                if (state instanceof Success) {
                    // For kind 0, view must be an AdView, or this cast throws ClassCastException.
                    AdView adView = (AdView) view;
                    // The view must have no parent here, since ViewGroup.addView throws
                    // IllegalStateException otherwise. So only one Success per view.
                    group.addView(adView);
                    AdViewLifecycleObserver observer = new AdViewLifecycleObserver(adView);
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    // The observer is registered first, so pause, resume and destroy reach the
                    // banner. LifecycleCollectCoroutine then starts with the same owner and
                    // observer.
                    lifecycleOwner.getLifecycle().a(observer);
                    r0_2.h(lifecycleOwner).c(new LifecycleCollectCoroutine(lifecycleOwner,
                            observer, null));
                } else if (!(state instanceof ErrorResult)) {
                    boolean isLoading = state instanceof Loading;
                }
                return Ea.x_2.a;
            }
            default -> {
                ResultState state = (ResultState) value;
                ShimmerPlaceholderView placeholder = adState;
                AdsProvider adsManager = manager;
                ViewGroup group = container;
                AdsProvider.updatePlaceholder(adsManager, group, placeholder, state);
                if (state instanceof Success) {
                    View templateView = view;
                    TemplateView templateView2 = (TemplateView) templateView;
                    // Success.data must be a NativeAd. It is set on the template before the
                    // template is attached.
                    templateView2.setNativeAd((NativeAd) ((Success) state).data);
                    // The view must have no parent here, or addView throws IllegalStateException.
                    group.addView(view);
                    TemplateViewLifecycleObserver observer = new TemplateViewLifecycleObserver(templateView2);
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    // Only destroy reaches the template. LifecycleCollectCoroutine2 then starts
                    // with the same owner and observer.
                    lifecycleOwner.getLifecycle().a(observer);
                    r0_2.h(lifecycleOwner).c(new LifecycleCollectCoroutine2(lifecycleOwner,
                            observer, null));
                } else if (!(state instanceof ErrorResult)) {
                    boolean isLoading = state instanceof Loading;
                }
                return Ea.x_2.a;
            }
        }
    }
}
