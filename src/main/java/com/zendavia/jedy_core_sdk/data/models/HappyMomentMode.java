/*
 * Happy-moment modes whose int value matches their ordinal: 0 disabled, 1 banner, 2 rate us.
 */
package com.zendavia.jedy_core_sdk.data.models;

public enum HappyMomentMode {
    DISABLED(0),
    BANNER(1),
    RATE_US(2);

    public final int value;

    HappyMomentMode(int value) {
        this.value = value;
    }
}
