/*
 * Shows the splash view for three seconds, then hides it and starts MainActivity with a fixed
 * action and launch flags. It then finishes this activity along with the activities below it that
 * share its affinity.
 */
package app.pdf

import android.content.Intent
import android.view.View
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.RouterScreen
import kotlinx.coroutines.delay

class RouterSplashLauncher(
    private val screen: RouterScreen
) {

    suspend fun invokeSuspend() {
        delay(3000L)
        val lottieBottom = screen.splashView
        lottieBottom.setVisibility(View.GONE)
        val screen2 = screen
        val intent = Intent(screen, MainActivity::class.java)
        intent.setAction("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY")
        intent.setFlags(268468224)
        screen2.startActivity(intent)
        screen.finishAffinity()
    }
}
