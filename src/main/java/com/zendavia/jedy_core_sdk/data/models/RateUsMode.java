/*
 * Rate-us modes whose int value starts at 1, so value is the ordinal plus one: IN_APP_REVIEW is 1
 * and CUSTOM_RATING_DIALOG is 3.
 */
package com.zendavia.jedy_core_sdk.data.models;

public enum RateUsMode {
    IN_APP_REVIEW(1),
    RATE_US_FILTER(2),
    CUSTOM_RATING_DIALOG(3);

    public final int value;

    RateUsMode(int value) {
        this.value = value;
    }
}
