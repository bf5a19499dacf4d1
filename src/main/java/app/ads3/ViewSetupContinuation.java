/*
 * Resume state for AdsProvider.setUpAdView: invokeSuspend stores the result, sets label's sign
 * bit, and re-calls the static method with owner, four nulls and itself. The manager, container,
 * adUnit, lifecycleOwner, view, adView and templateView fields are extra slots it carries.
 */
package app.ads3;

import android.view.View;

public final class ViewSetupContinuation extends Ka.c_2 {
    public AdsProvider manager;
    public Object container;
    public Object adUnit;
    public Object lifecycleOwner;
    public Object view;
    public View adView;
    public View templateView;
    public Object result;
    public int label;
    public final AdsProvider owner;

    public ViewSetupContinuation(AdsProvider manager, Ka.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdsProvider.setUpAdView(owner, null, null, null, null, this);
    }
}
