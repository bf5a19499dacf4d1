/*
 * Forwards the lifecycle owner's pause, resume and destroy events to one AdView, so the ad pauses
 * and resumes with the screen and is destroyed with it; other lifecycle events keep
 * DefaultLifecycleObserver's empty defaults.
 */
package app.ads3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;

public final class AdViewLifecycleObserver implements DefaultLifecycleObserver {
    public final AdView adView;

    public AdViewLifecycleObserver(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        adView.destroy();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        adView.pause();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        adView.resume();
    }
}
