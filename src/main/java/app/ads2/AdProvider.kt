package app.ads2

/** Ad networks the SDK can use (ConfigKey.AD_PROVIDER, in upper case). */
enum class AdProvider { ADMOB }
