/*
 * Releases a TemplateView's native ad when the lifecycle owner is destroyed; pause, resume and the
 * other events keep DefaultLifecycleObserver's empty defaults.
 */
package app.ads3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateViewLifecycleObserver implements DefaultLifecycleObserver {
    public final TemplateView templateView;

    public TemplateViewLifecycleObserver(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        templateView.destroyNativeAd();
    }
}
