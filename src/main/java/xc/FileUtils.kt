package xc

/**
 * The ad type a slot asks for (AdConfig.jedyAdType): kind 0 is a banner (JedyBanner), kind 1 a native ad
 * (NativeAdConfig).
 */
abstract class FileUtils(val kind: Int)
