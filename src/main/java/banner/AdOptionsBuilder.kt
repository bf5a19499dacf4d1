package banner

import xc.FileUtils

/**
 * Ad type of the PDF viewer's ad slot: a banner. Minimal version for ViewerPdfDocs; owner: area "sdk".
 */
class AdOptionsBuilder : FileUtils(0)
