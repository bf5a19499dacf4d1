/*
 * Marker state with a shared INSTANCE and no data. ResultState.toString prints "Loading" only for
 * that instance, and getData returns null for it.
 */
package com.zendavia.jedy_core_sdk.data.models;

public final class Loading extends ResultState {
    public static final Loading INSTANCE = new Loading();
}
