/*
 * Holds one Hilt component that is built lazily. generatedComponent delegates to the manager,
 * which runs the builder lambda on the first request and returns the same component afterwards.
 * onCreate starts the SDK and the PDF resource loader.
 */
package com.elvibex.office.viewer.filesreader.models

import android.app.Application
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt application. It gives the SingletonC component that MainApp_HiltComponents declares,
 * so the activities' and fragments' component managers find it through
 * `application is GeneratedComponentManager`, and it starts the SDK. MainApp has no injected
 * members, so the component is built when the first screen asks for it.
 */
class MainApp : Application(), GeneratedComponentManager<Any> {

    /**
     * The reflective calls follow the usual builder chain: builder(), then
     * applicationContextModule(...), then build(). If a class or method name stops matching, the
     * call throws on first use.
     */
    private val componentManager = ApplicationComponentManager {
        // The build's Dagger step writes DaggerMainApp_HiltComponents_SingletonC after this class
        // is compiled, so it is reached by name.
        val builder = Class.forName("com.elvibex.office.viewer.filesreader.models.DaggerMainApp_HiltComponents_SingletonC")
            .getMethod("builder").invoke(null)!!
        // The module carries this Application, from which @ApplicationContext values are supplied,
        // for example to DocsRepository.
        builder.javaClass.getMethod("applicationContextModule", ApplicationContextModule::class.java)
            .invoke(builder, ApplicationContextModule(this))
        builder.javaClass.getMethod("build").invoke(builder)!!
    }

    /**
     * Repeated calls return the component the manager has cached.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Runs once per process start, before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()
        ZendaViaSDK.init(this)
        PDFBoxResourceLoader.init(this)
    }
}
