/*
 * Marker state with a shared INSTANCE and no data. ResultState.toString prints "Initial" only for
 * that instance, and getData returns null for it.
 */
package com.zendavia.jedy_core_sdk.data.models;

public final class Initial extends ResultState {
    public static final Initial INSTANCE = new Initial();
}
