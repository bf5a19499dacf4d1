/*
 * Bundles the view container with the ad configuration used to fill it.
 */
package app.ads4

import android.view.ViewGroup

data class BannerRequest(
    val container: ViewGroup,
    val adConfig: AdConfig
)
