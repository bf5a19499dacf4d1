/*
 * Each size maps to a fixed AdMob size: 320x50, 320x100 and 300x250 dp.
 */
package app.ads4

import com.google.android.gms.ads.AdSize

/** Banner sizes a slot may ask for. */
enum class AdSize2(val adSize: AdSize) {
    SMALL(AdSize.BANNER),
    MEDIUM(AdSize.LARGE_BANNER),
    LARGE(AdSize.MEDIUM_RECTANGLE)
}
