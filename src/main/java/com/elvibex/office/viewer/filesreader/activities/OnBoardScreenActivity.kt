/*
 * Shows the onboarding pages in a ViewPager with one indicator dot per page, loads native ads into
 * the header frame, and sends the user on to MainActivity once onboarding is marked done in
 * preferences. Hilt is wired by hand. A component manager is created lazily under a lock, and
 * inject both calls super.onCreate and prepares the saved state holder that onDestroy clears.
 * preferenceStore is an injected field, and navigateToMain and onBackPressed both read ONBOARD_KEY
 * from it.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.elvibex.office.viewer.filesreader.R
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
import androidx.databinding.DataBindingUtil
import app.binding.PagerBaseBinding
import app.docs.AppState
import app.docs.DocumentUtils
import app.docs.LocalePrefs
import com.elvibex.office.viewer.filesreader.models.hideSystemUI
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import app.pdf.OnboardClickListener
import app.pdf.EmptyPathCoroutine
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.files.OnboardAdapter
import app.observer.PageChangeDispatcher

class OnBoardScreenActivity : BaseActivity(), GeneratedComponentManager<Any> {
    lateinit var binding: PagerBaseBinding
    lateinit var indicatorViews: Array<ImageView>
    lateinit var onboardingAdapter: OnboardAdapter
    @Inject
    lateinit var preferenceStore: LocalePrefs
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    var injected = false
    var savedStateHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(EmptyPathCoroutine(this, 3))
    }

    /**
     * This delegates to the component manager and creates it on the first call.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * This wraps the default factory with Hilt's activity factory, so ViewModels obtained through
     * ViewModelProvider can receive injection.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    fun getComponentManager(): ActivityComponentManager {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return this.componentManager!!
    }

    /**
     * inject calls super.onCreate itself, so onCreate must call inject first and must not call
     * super.onCreate again. The holder is taken only when the application is a
     * GeneratedComponentManager, and it receives the default creation extras while it is invalid.
     */
    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val componentHolder = getComponentManager().savedStateHandleHolder
            this.savedStateHolder = componentHolder
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * commit writes synchronously, so MainActivity already reads ONBOARD_KEY as false when it
     * starts. finish then removes onboarding from the back stack.
     */
    fun navigateToMain() {
        val editor = this.preferenceStore.prefs.edit()
        editor.putBoolean(AppState.ONBOARD_KEY, false)
        editor.commit()
        val intent = Intent(this, MainActivity::class.java).apply {
            action = "om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY"
        }
        startActivity(intent)
        finish()
    }

    /**
     * A missing key counts as true. While onboarding is not yet marked done, back skips ahead to
     * MainActivity instead of exiting. After that, back behaves normally.
     */
    override fun onBackPressed() {
        val store = this.preferenceStore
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
        val setContentView = DataBindingUtil.setContentView<PagerBaseBinding>(this, R.layout.activity_on_board_screen)
        this.binding = setContentView
        val nativeAdView = this.binding.frameLayout
        val nativeAdConfig = NativeAdConfig(R.layout.native_ad_onboard, false)
        val adConfig = AdConfig(nativeAdConfig, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AppServices.loadAd(this, BannerRequest(nativeAdView, adConfig))
        hideSystemUI()
        // The event is logged only for users who are not premium.
        if (!AppState.isPremium) {
            DocumentUtils.logEvent(this, "docx_onboarding_screen", "docx_onboarding_screen")
        }
        val nativeAdView2 = this.binding.frameLayout
        val nativeAdConfig2 = NativeAdConfig(R.layout.native_ad_onboard, false)
        val adConfig2 = AdConfig(nativeAdConfig2, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AppServices.loadAd(this, BannerRequest(nativeAdView2, adConfig2))
        this.onboardingAdapter = OnboardAdapter(this)
        this.binding.viewPager.setAdapter(this.onboardingAdapter)
        // One page indicator dot per onboarding page
        val linearLayout = findViewById<LinearLayout>(R.id.indicatorLayout)
        // Layout params of -2 mean WRAP_CONTENT, and the margins are 8 pixels on each side. Every
        // slot in arr is filled in the loop, so it holds no nulls by the time it is cast.
        val itemCount = this.onboardingAdapter.items.size
        val arr = arrayOfNulls<ImageView>(itemCount)
        for (i in 0 until itemCount) {
            val view = ImageView(this)
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.setMargins(8, 0, 8, 0)
            view.setLayoutParams(layoutParams)
            view.setImageResource(R.drawable.indicator_inactive)
            linearLayout.addView(view)
            arr[i] = view
        }
        @Suppress("UNCHECKED_CAST")
        this.indicatorViews = arr as Array<ImageView>
        // The first page starts out as the active dot.
        updateIndicators(0)
        this.binding.titleView.setOnClickListener(OnboardClickListener(this, 0))
        this.binding.actionButton.setOnClickListener(OnboardClickListener(this, 1))
        this.binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
    }

    /**
     * The saved state holder is cleared only if inject set it.
     */
    override fun onDestroy() {
        super.onDestroy()
        val componentHolder = this.savedStateHolder
        if (componentHolder != null) {
            componentHolder.clear()
        }
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    /**
     * With 3 dots and position 1, the images come out inactive, active, inactive. A position
     * outside 0 until size leaves every dot inactive.
     */
    fun updateIndicators(position: Int) {
        val indicatorViews = this.indicatorViews
        val len = indicatorViews.size
        for (i in 0 until len) {
            val imgView = indicatorViews[i]
            var id: Int
            if (i == position) {
                id = R.drawable.indicator_active
            } else {
                id = R.drawable.indicator_inactive
            }
            imgView.setImageResource(id)
        }
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
