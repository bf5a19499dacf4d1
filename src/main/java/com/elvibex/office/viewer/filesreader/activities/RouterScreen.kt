package com.elvibex.office.viewer.filesreader.activities

import app.components.GeneratedComponentProvider
import app.factories.ViewModelFactories
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.docs.DocumentUtils
import app.pdf.EmptyPathCoroutine
import app.pdf.RouterSplashLauncher
import app.coroutines.CoroutineLauncher
import com.airbnb.lottie.LottieAnimationView
import com.elvibex.office.viewer.filesreader.R
import com.bumptech.glide.c_2
import app.appcompat.BaseCompatActivity
import app.managers.ComponentHolder
import app.managers.ComponentManager

/**
 * Entry screen that sets up its component manager on demand and then starts the splash coroutine.
 */
class RouterScreen : BaseCompatActivity(), GeneratedComponentProvider {
    val componentLock = Any()
    lateinit var splashView: LottieAnimationView
    var savedStateHolder: ComponentHolder? = null
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully constructed
     * instance.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var injected: Boolean = false

    constructor() : super() {
        // Registered in the constructor so it runs once a context exists, before onCreate.
        addOnContextAvailableListener(EmptyPathCoroutine(this, 4))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(bundle: Bundle?) {
        // inject() calls super.onCreate itself, so it must run first and replaces a direct super
        // call.
        inject(bundle)
        setContentView(R.layout.router_layout)
        c_2.z(this)
        splashView = findViewById(R.id.splash)
        DocumentUtils.logEvent(this, "docx_splash_screen", "docx_splash_screen")
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            0,
            RouterSplashLauncher(this, null),
            3
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras reference so the holder no longer keeps it after destroy.
        savedStateHolder?.extras = null
    }

    fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    fun inject(bundle: Bundle?) {
        super.onCreate(bundle)
        // The holder is only set up when the application provides generated components. Otherwise
        // savedStateHolder stays null, and onDestroy skips it.
        if (application is GeneratedComponentProvider) {
            val holder = componentManager().savedStateHandleHolder()
            savedStateHolder = holder
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }
}
