/*
 * Collects the stored flow on behalf of a downstream collector by wrapping that collector in a
 * SuspendAction whose code depends on kind. Kind 0 uses 6, kind 1 uses 7, and any other kind uses
 * 13.
 */
package app.ads3;

import app.ads2.SuspendAction;

public final class FlowDispatchCollector implements eb.g_2 {
    public final int kind;
    /**
     * The same flow is reused by every call to b, and each call wraps the collector in a new
     * SuspendAction.
     */
    public final eb.t0 flow;

    public FlowDispatchCollector(eb.t0 flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    // Always reports suspension to the caller
    @Override
    public final Object b(eb.h_2 collector, Ia.d_2 continuation) {
        switch (kind) {
            case 0 -> {
                SuspendAction action = new SuspendAction(collector, 6);
                flow.b(action, continuation);
                return Ja.a_2.COROUTINE_SUSPENDED;
            }
            case 1 -> {
                SuspendAction action = new SuspendAction(collector, 7);
                flow.b(action, continuation);
                return Ja.a_2.COROUTINE_SUSPENDED;
            }
            default -> {
                SuspendAction action = new SuspendAction(collector, 13);
                flow.b(action, continuation);
                return Ja.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
