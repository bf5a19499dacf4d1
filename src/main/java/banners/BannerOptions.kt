package banners

import xc.FileUtils

/**
 * Ad type of the office viewer's ad slot: a banner. Minimal version for ViewerOtherDocs; owner: area "sdk".
 */
class BannerOptions : FileUtils(0)
