/*
 * Handles clicks for the main screen's toolbar and navigation drawer, with one listener instance
 * per button, chosen by the action code passed at construction. Codes 0 and 1 open the search
 * field and the drawer, and 2 leads to the premium offer. Codes 3 to 6 and any other code first
 * close the drawer, then start a document picker, open one of two web pages, call AppServices, or
 * share the app. Launch failures are caught and reported with a toast instead of crashing.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import app.ads.EmptyContentCoroutine as AnalyticsProvider
import app.ads.AppServices
import app.billing.InAppPurchaseManager
import app.billing.PurchaseState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity

class MainMenuClickListener(val activity: MainActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // setIconified(false) expands the search view so the user can type at once.
                activity.binding.navigationBinding.searchView.setIconified(false)
            }

            1 -> {
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            2 -> {
                AnalyticsProvider.logOpen(activity)

                // Check if user is premium
                val productDetailsStatusFlow = InAppPurchaseManager.getProductsFlow()
                // Reads only the flow's current value without waiting. Until the purchase state
                // has loaded as Success with PURCHASED, the user is treated as not premium and
                // sent to the offer page.
                val productDetailsStatus = productDetailsStatusFlow.value
                if (productDetailsStatus is Success && productDetailsStatus.data == PurchaseState.PURCHASED) {
                    // Premium users only see this toast; nothing is launched.
                    Toast.makeText(activity.applicationContext, "You are a Premium User!", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(activity, OfferPageActivity::class.java).apply {
                        putExtra(OfferPageActivity.EXTRA_ONE, false)
                        putExtra(OfferPageActivity.EXTRA_TWO, false)
                        putExtra(OfferPageActivity.EXTRA_THREE, true)
                    }
                    activity.startActivity(intent)
                }
            }

            3 -> {
                activity.binding.drawerLayout.closeDrawers()
                // Lets the user choose one openable PDF through the storage access framework. The
                // chosen document comes back to the activity under request code 1231.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "application/pdf"
                }
                try {
                    activity.startActivityForResult(intent, 1231)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Failed to open document", Toast.LENGTH_LONG).show()
                }

            }

            4 -> {
                activity.binding.drawerLayout.closeDrawers()
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://www.docsreader.example/privacy-policy/".toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Failed to open link", Toast.LENGTH_LONG).show()
                }
            }

            5 -> {
                activity.binding.drawerLayout.closeDrawers()
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://www.docsreader.example/terms-conditions/".toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Failed to open link", Toast.LENGTH_LONG).show()
                }
            }

            6 -> {
                activity.binding.drawerLayout.closeDrawers()
                AppServices.registerLifecycle(activity)
            }

            else -> {
                activity.binding.drawerLayout.closeDrawers()
                DocumentUtils.shareApp(activity)
            }
        }
    }
}
