/*
 * Drives the onboarding Next and Skip buttons. Only Skip stores false under
 * AppState.onboardingKey, with a synchronous commit, before it opens the main screen.
 */
package app.pdf

import android.view.View
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity

class OnboardClickListener(val activity: OnBoardScreenActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Next button
                val nextItem = activity.binding.viewPager.currentItem + 1
                // With 3 pages, Next on index 2 gives 3, which is not below 3, so the main screen
                // opens.
                if (nextItem < activity.onboardingAdapter.items.size) {
                    activity.binding.viewPager.currentItem = nextItem
                } else {
                    activity.navigateToMain()
                }
            }
            else -> { // Skip button
                activity.preferenceStore.prefs.edit().putBoolean(AppState.onboardingKey, false).commit()
                activity.navigateToMain()
            }
        }
    }
}
