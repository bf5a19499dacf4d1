package app.model

/** The ad format an impression is reported under ("banner", "native", "interstitial"). */
data class AdTypeInfo(val type: String)
