/*
 * Injects one of four activities once its context is available, with kind choosing which. Each
 * branch casts the stored activity to its class, checks its injected flag and asks that activity's
 * generated component to inject it.
 */
package app.pdf

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity_GeneratedInjector
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity_GeneratedInjector
import com.elvibex.office.viewer.filesreader.activities.RouterScreen
import com.elvibex.office.viewer.filesreader.activities.RouterScreen_GeneratedInjector
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity_GeneratedInjector

/**
 * The context-available listener of a Hilt activity: once a context exists, it injects the
 * activity (kind 2: MainActivity, 3: OnBoardScreenActivity, 4: RouterScreen, 5: UnLockPDFActivity) through its generated component, once.
 */
class EmptyPathCoroutine(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // A kind outside 2 to 5 does nothing; a kind that doesn't match the activity's class
        // throws on the cast.
        when (kind) {
            // Casting to MainActivity reaches its injected flag and generatedComponent; kinds 3 to
            // 5 repeat these steps for their own classes.
            2 -> (activity as MainActivity).let {
                if (!it.injected) {
                    // The flag is set before injecting, so a second callback for the same activity
                    // finds it set and skips injection.
                    it.injected = true
                    (it.generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(it)
                }
            }
            3 -> (activity as OnBoardScreenActivity).let {
                if (!it.injected) {
                    it.injected = true
                    (it.generatedComponent() as OnBoardScreenActivity_GeneratedInjector).injectOnBoardScreenActivity(it)
                }
            }
            4 -> (activity as RouterScreen).let {
                if (!it.injected) {
                    it.injected = true
                    (it.generatedComponent() as RouterScreen_GeneratedInjector).injectRouterScreen(it)
                }
            }
            5 -> (activity as UnLockPDFActivity).let {
                if (!it.injected) {
                    it.injected = true
                    (it.generatedComponent() as UnLockPDFActivity_GeneratedInjector).injectUnLockPDFActivity(it)
                }
            }
        }
    }
}
