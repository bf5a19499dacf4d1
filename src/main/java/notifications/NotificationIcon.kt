package notifications

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** The small icon and accent colour a push notification is shown with. */
data class NotificationIcon(@DrawableRes val iconId: Int, @ColorInt val color: Int)
