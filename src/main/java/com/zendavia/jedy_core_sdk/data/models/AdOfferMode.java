/*
 * Lists the ad-offer modes, each carrying an int code in value that equals its ordinal, from 0 for
 * NONE to 3 for OFFER_ONLY.
 */
package com.zendavia.jedy_core_sdk.data.models;

public enum AdOfferMode {
    NONE(0),
    INTERSTITIAL_ONLY(1),
    OFFER_INTERSTITIAL(2),
    OFFER_ONLY(3);

    public final int value;

    AdOfferMode(int value) {
        this.value = value;
    }
}
