/*
 * Launches the app the way a launcher would. It resolves the launcher activity and builds each
 * screen in turn with setup, idles three seconds and answers storage prompts. It then prints the
 * screen's texts, saves a screenshot, and follows the next app component the screen started. A
 * launch ends when a screen starts no component intent. Launches share one process and install, so
 * later ones see what earlier ones stored, and the shot counter numbers screenshots across all of
 * them.
 */
package start

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README start command: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * It does the host's part of a launch: starts the manifest's launcher activity inside the manifest's
 * Application, lets time pass (the splash waits 3 s), starts each activity the app asks for, grants
 * the all-files access that Android asks the user for, and prints every screen it reaches with its
 * texts and a screenshot under app/target/start/. `-Dstart.launches=N` launches the app N times in
 * one install (first run, second run, ...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    /**
     * The shot counter is never reset between launches, so screenshot file names stay unique for
     * the whole run.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private var shot = 0

    @Test
    fun start() {
        println("Application: ${app.javaClass.name}")
        // A fresh install: the device has shared storage, and all-files access is not allowed yet.
        ShadowEnvironment.addExternalDir("emulated/0")
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        // start.launches defaults to 1, and launches are numbered from 1.
        repeat(Integer.getInteger("start.launches", 1)) { launch(it + 1) }
    }

    private fun launch(n: Int) {
        println("== launch $n")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // setPackage limits resolution to this app. If no launcher activity is found,
        // resolveActivity returns null and the !! throws.
        var intent: Intent? = launcher.setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        // intent becomes null when a screen started no component intent, which ends this launch.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // idleFor moves the looper's clock forward, so delayed posts such as the splash's wait
            // run without real waiting.
            idle(Duration.ofSeconds(3))
            grantStorageIfAsked(activity)
            report(activity)
            // The next screen of this app it asked for; system requests (permission prompts) are passed over.
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
        }
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    /**
     * Where the app asks for storage: the user takes its prompt, and on the all-files access
     * settings screen Android shows (request 1221) allows the access and comes back.
     */
    private fun grantStorageIfAsked(activity: Activity) {
        // The latest dialog may belong to an earlier screen, so it is answered only while it is
        // still showing.
        val prompt = ShadowDialog.getLatestDialog()
        if (prompt != null && prompt.isShowing) {
            println("(storage prompt: ${texts(prompt.window!!.decorView).joinToString(" / ")})")
            // The first Button found depth-first is clicked, and it is taken as the prompt's
            // accept button.
            firstButton(prompt.window!!.decorView)?.performClick()
            idle(Duration.ofMillis(100))
        }
        // Peeking leaves the request queued, so the next-screen lookup in launch still sees it if
        // it is not request 1221.
        val asked = shadowOf(activity).peekNextStartedActivityForResult() ?: return
        if (asked.requestCode != 1221) return
        // Removes the 1221 request from the queue so that it is not handled again.
        shadowOf(activity).nextStartedActivityForResult
        // Access is allowed before the result is delivered, so the activity finds it granted when
        // it handles RESULT_OK.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        idle(Duration.ofMillis(100))
        println("(all-files access allowed in ${asked.intent.action})")
    }

    /**
     * Searches depth-first with children in order, and returns null when the tree holds no Button.
     */
    private fun firstButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstButton(view.getChildAt(it)) }
        else -> null
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView.rootView
        println("Resumed: ${activity.javaClass.simpleName}" + if (activity.isFinishing) " (finishing)" else "")
        texts(root).forEach { println("  | $it") }
        // The bitmap takes the laid-out root's size, set by the w360dp-h640dp qualifier.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // ++shot numbers files from 1, so the first screen becomes "1-" followed by its class name
        // and ".png". The relative path resolves against the working directory.
        val file = File("target/start/${++shot}-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot ${file.absolutePath}")
    }

    /**
     * Only shown views count, and blank texts are dropped. Button extends TextView, so button
     * labels are included, in depth-first order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
