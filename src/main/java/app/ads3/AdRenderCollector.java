/*
 * Collects ResultState emissions for one ad slot and renders them into a container. Every emission
 * first goes through AdsProvider.updatePlaceholder, so the placeholder follows loading, error and
 * success alike. On Success, kind 0 adds the banner AdView, while any other kind binds the
 * NativeAd from Success.data into a TemplateView and adds that. In both cases an observer is
 * registered on the lifecycle owner, and a coroutine is launched in its lifecycle scope with the
 * owner and observer. Each Success emission repeats these steps on the same view and owner.
 */
package app.ads3;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.shimmer.ShimmerPlaceholderView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zendavia.jedy_core_sdk.data.models.ErrorResult;
import com.zendavia.jedy_core_sdk.data.models.Loading;
import com.zendavia.jedy_core_sdk.data.models.ResultState;
import com.zendavia.jedy_core_sdk.data.models.Success;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdRenderCollector implements FlowCollector<Object> {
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
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0 -> {
                // The cast throws ClassCastException if the flow emits anything other than a
                // ResultState.
                ResultState state = (ResultState) value;
                ShimmerPlaceholderView placeholder = adState;
                AdsProvider adsManager = manager;
                ViewGroup group = container;
                // The placeholder update runs before the Success check, so it covers every state
                // and not only successes.
                AdsProvider.updatePlaceholder(adsManager, group, placeholder, state);
                if (state instanceof Success) {
                    // The view passed to the constructor must be an AdView when kind is 0;
                    // otherwise this cast throws.
                    AdView adView = (AdView) view;
                    // Android allows a view only one parent, so a second Success on this collector
                    // would make addView throw IllegalStateException because the AdView is already
                    // attached.
                    group.addView(adView);
                    AdViewLifecycleObserver observer = new AdViewLifecycleObserver(adView);
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    // Registering the observer ties the AdView's pause, resume and destroy to the
                    // owner's lifecycle.
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // CoroutineStart.DEFAULT schedules the block at once in the owner's lifecycle
                    // scope, which is cancelled when the owner is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, c) -> LifecycleCollectCoroutineKt.collectAdLifecycle(
                                    lifecycleOwner, observer, scope, c));
                } else if (!(state instanceof ErrorResult)) {
                    boolean isLoading = state instanceof Loading;
                }
                // The collector never suspends; it returns Unit after doing all its work inline.
                return Unit.INSTANCE;
            }
            default -> {
                ResultState state = (ResultState) value;
                ShimmerPlaceholderView placeholder = adState;
                AdsProvider adsManager = manager;
                ViewGroup group = container;
                AdsProvider.updatePlaceholder(adsManager, group, placeholder, state);
                if (state instanceof Success) {
                    View templateView = view;
                    // For any kind other than 0 the view must be a TemplateView, and Success.data
                    // must hold a NativeAd, or the casts throw.
                    TemplateView templateView2 = (TemplateView) templateView;
                    // The native ad is bound before the view is added, so the template is attached
                    // with its content already set.
                    templateView2.setNativeAd((NativeAd) ((Success) state).data);
                    group.addView(view);
                    // This observer only reacts to destroy, releasing the native ad held by the
                    // template.
                    TemplateViewLifecycleObserver observer = new TemplateViewLifecycleObserver(templateView2);
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, c) -> LifecycleCollectCoroutine2Kt.collectTemplateLifecycle(
                                    lifecycleOwner, observer, scope, c));
                } else if (!(state instanceof ErrorResult)) {
                    boolean isLoading = state instanceof Loading;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
