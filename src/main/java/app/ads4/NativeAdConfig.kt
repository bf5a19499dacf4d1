package app.ads4

import androidx.annotation.LayoutRes
import xc.FileUtils

/** A native ad slot: layoutRes holds the TemplateView the ad is shown in. */
data class NativeAdConfig(
    @LayoutRes val layoutRes: Int,
    val flag: Boolean
) : FileUtils(1)
