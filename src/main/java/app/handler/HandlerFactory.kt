/*
 * Builds Handlers for a Looper that skip synchronization barriers where the platform allows, and
 * keeps one such Handler for the main looper, wrapped once.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built when the object first loads; runCatching turns any reflection failure into null rather
     * than failing that load.
     */
    private val mainDispatcher: HandlerWrapper? =
        runCatching { HandlerWrapper(createMainHandler(Looper.getMainLooper())) }
            .getOrNull()

    // Creates an asynchronous Handler through reflection; falls back to a plain Handler when the hidden constructor is missing.
    @Suppress("DiscouragedPrivateApi")
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and up, Handler.createAsync is invoked reflectively as a static method, hence
        // the null target.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The trailing true asks the hidden constructor for an asynchronous Handler with no
            // callback.
            constructor.newInstance(looper, null, true)
        }
    }
}
