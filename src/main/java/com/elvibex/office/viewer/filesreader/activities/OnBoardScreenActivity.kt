package com.elvibex.office.viewer.filesreader.activities

import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.NativeAdConfig
import app.ads.AppServices
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import binder.ContentBinder
import app.binding.PagerBaseBinding
import app.docs.AppState
import common.EventLogger
import app.docs.LocalePrefs
import components.ComponentProvider
import factories.ViewModelFactories
import app.pdf.OnboardClickListener
import handlers.OnboardContextListener
import managers.ComponentHolder
import managers.ComponentManager
import app.files.OnboardAdapter
import app.observer.PageChangeDispatcher

/**
 * Onboarding pager with one indicator dot per page. Leaving it clears AppState.ONBOARD_KEY.
 */
class OnBoardScreenActivity : BaseActivity(), ComponentProvider {
    lateinit var binding: PagerBaseBinding
    lateinit var indicatorViews: Array<ImageView>
    lateinit var onboardingAdapter: OnboardAdapter
    lateinit var preferenceStore: LocalePrefs
    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null
    val lock = Any()
    var injected = false
    var savedStateHolder: ComponentHolder? = null

    init {
        // Registered in init so injection runs once a context is available, before onCreate.
        addOnContextAvailableListener(OnboardContextListener(this, 3))
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun getComponentManager(): ComponentManager {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this as Activity)
                }
            }
        }
        return this.componentManager!!
    }

    fun inject(savedInstanceState: Bundle?) {
        // The base onCreate runs here, so onCreate calls inject instead of super.onCreate.
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            val componentHolder = getComponentManager().getHolder()
            this.savedStateHolder = componentHolder
            if (componentHolder.hasExtras()) {
                componentHolder.extras = getDefaultViewModelCreationExtras()
            }
        }
    }

    fun navigateToMain() {
        // commit writes synchronously, so the flag is stored before MainActivity starts. finish
        // keeps onboarding off the back stack.
        val editor = this.preferenceStore.prefs.edit()
        editor.putBoolean(AppState.ONBOARD_KEY, false)
        editor.commit()
        val intent = Intent(this, MainActivity::class.java).apply {
            action = "om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY"
        }
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        val store = this.preferenceStore
        // On a first run, back goes on to the main screen instead of leaving the app.
        if (store.prefs.getBoolean(AppState.ONBOARD_KEY, true)) {
            val editor = store.prefs.edit()
            editor.putBoolean(AppState.ONBOARD_KEY, false)
            editor.commit()
            navigateToMain()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        val setContentView = ContentBinder.setContent(this, 2131558436) as PagerBaseBinding
        this.binding = setContentView
        val nativeAdView = this.binding.nativeAdView
        val nativeAdConfig = NativeAdConfig(2131558545, false)
        val adConfig = AdConfig(nativeAdConfig, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AppServices.loadAd(this, BannerRequest(nativeAdView, adConfig))
        com.bumptech.glide.c_2.z(this)
        // The onboarding event is logged only for non-premium users.
        if (!AppState.isPremium) {
            EventLogger.logEvent(this, "docx_onboarding_screen", "docx_onboarding_screen")
        }
        val nativeAdView2 = this.binding.nativeAdView
        val nativeAdConfig2 = NativeAdConfig(2131558545, false)
        val adConfig2 = AdConfig(nativeAdConfig2, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AppServices.loadAd(this, BannerRequest(nativeAdView2, adConfig2))
        this.onboardingAdapter = OnboardAdapter(this)
        this.binding.viewPager.setAdapter(this.onboardingAdapter)
        // One page indicator dot per onboarding page
        val linearLayout = findViewById<LinearLayout>(2131362216)
        val itemCount = this.onboardingAdapter.pages.size
        val arr = arrayOfNulls<ImageView>(itemCount)
        for (i in 0 until itemCount) {
            val view = ImageView(this)
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.setMargins(8, 0, 8, 0)
            view.setLayoutParams(layoutParams)
            view.setImageResource(2131231268)
            linearLayout.addView(view)
            arr[i] = view
        }
        @Suppress("UNCHECKED_CAST")
        this.indicatorViews = arr as Array<ImageView>
        // Highlights the first page at start.
        updateIndicators(0)
        this.binding.titleView.setOnClickListener(OnboardClickListener(this, 0))
        this.binding.actionButton.setOnClickListener(OnboardClickListener(this, 1))
        this.binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras so the holder keeps nothing from this activity after destruction.
        val componentHolder = this.savedStateHolder
        if (componentHolder != null) {
            componentHolder.extras = null
        }
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    /**
     * Only the dot at position gets the highlighted image. An out-of-range position leaves every
     * dot plain.
     */
    fun updateIndicators(position: Int) {
        val indicatorViews = this.indicatorViews
        val len = indicatorViews.size
        for (i in 0 until len) {
            val imgView = indicatorViews[i]
            var id: Int
            if (i == position) {
                id = 2131231267
            } else {
                id = 2131231268
            }
            imgView.setImageResource(id)
        }
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
