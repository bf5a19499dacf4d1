/*
 * Base for the result states Initial, Loading, Success and ErrorResult, with shared methods that
 * branch on the concrete type. getData exposes the payload only for Success. toString renders each
 * of the four states in its own format.
 */
package com.zendavia.jedy_core_sdk.data.models;

public abstract class ResultState {
    public final Object getData() {
        // Every state other than Success, including ErrorResult, yields null.
        if (this instanceof Success) {
            return ((Success) this).data;
        }
        return null;
    }

    @Override
    public String toString() {
        // Neither ResultState nor Initial overrides equals, so this is an identity check. Only
        // INSTANCE matches, and any other Initial object reaches the last branch and throws.
        if (this.equals(Initial.INSTANCE)) {
            return "Initial";
        } else if (this instanceof Success) {
            return "Success[data=" + ((Success) this).data + "]";
        } else if (this instanceof ErrorResult) {
            Throwable error = ((ErrorResult) this).exception;
            // A null message falls back to the throwable's toString. For example, an
            // IllegalStateException without a message prints as
            // "Error[exception=java.lang.IllegalStateException]".
            String message = error.getMessage();
            return "Error[exception=" + (message == null ? error.toString() : message) + "]";
        } else if (this.equals(Loading.INSTANCE)) {
            return "Loading";
        } else {
            // A subclass not matched above, or a separately built Loading, throws here instead of
            // returning text.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
