/*
 * Pairs an ad type value with an optional ad unit, which defaults to null.
 */
package app.ads4

import xc.FileUtils

data class AdConfig(
    val jedyAdType: FileUtils,
    val adUnit: String? = null
)
