/*
 * Entry activity that sets up its own Hilt component manager, shows the splash layout with system
 * UI hidden, logs a splash event and starts RouterSplashLauncher in lifecycleScope. onCreate must
 * call inject first, because inject is what runs super.onCreate and prepares the saved-state
 * holder before content is set. The component manager is created lazily and shared by
 * generatedComponent and inject. The saved-state holder is cleared in onDestroy.
 */
package com.elvibex.office.viewer.filesreader.activities

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.docs.DocumentUtils
import app.pdf.EmptyPathCoroutine
import app.pdf.RouterSplashLauncher
import com.airbnb.lottie.LottieAnimationView
import com.elvibex.office.viewer.filesreader.R
import app.appcompat.BaseCompatActivity
import com.elvibex.office.viewer.filesreader.models.hideSystemUI
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

class RouterScreen : BaseCompatActivity, GeneratedComponentManager<Any> {
    val componentLock = Any()
    lateinit var splashView: LottieAnimationView
    var savedStateHolder: SavedStateHandleHolder? = null
    @Volatile
    var componentManager: ActivityComponentManager? = null
    var injected: Boolean = false

    constructor() : super() {
        addOnContextAvailableListener(EmptyPathCoroutine(this, 4))
    }

    /**
     * Forces the lazy component manager to exist, so this can be called before onCreate.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the default factory so Hilt's activity factory can supply injected ViewModels.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(bundle: Bundle?) {
        inject(bundle)
        setContentView(R.layout.router_layout)
        hideSystemUI()
        splashView = findViewById(R.id.splash)
        DocumentUtils.logEvent(this, "docx_splash_screen", "docx_splash_screen")
        lifecycleScope.launch { RouterSplashLauncher(this@RouterScreen).invokeSuspend() }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    /**
     * Double-checked locking: the volatile field makes a published manager visible to every
     * thread, and the lock on componentLock ensures only one ActivityComponentManager is ever
     * created.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Runs super.onCreate, so it must be called only from onCreate and exactly once. The holder is
     * fetched only when the application is a generated component manager; otherwise
     * savedStateHolder stays null and onDestroy's safe call skips it. Extras are set only while
     * the holder reports itself invalid.
     */
    fun inject(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}
