/*
 * Resume state for AdFlowCollector.updateAdVisibility: invokeSuspend saves the result, sets
 * label's sign bit, and calls updateAdVisibility again with null and itself; loader and container
 * are extra slots.
 */
package app.ads3;

import android.view.ViewGroup;

import app.ads.AdFlowCollector;

public final class ViewContinuation extends Ka.c_2 {
    public AdFlowCollector loader;
    public ViewGroup container;
    public Object result;
    public int label;
    public final AdFlowCollector owner;

    public ViewContinuation(AdFlowCollector loader, Ia.d_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateAdVisibility(null, this);
    }
}
