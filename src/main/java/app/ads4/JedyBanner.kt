/*
 * A FileUtils subtype built with 0 that carries a banner size, defaulting to SMALL.
 */
package app.ads4

import xc.FileUtils

data class JedyBanner(
    val jedyBannerAdSize: AdSize2
) : FileUtils(0) {
    constructor() : this(AdSize2.SMALL)
}
