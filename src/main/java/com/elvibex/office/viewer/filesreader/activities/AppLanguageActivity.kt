/*
 * Builds a language picker. onCreate fills a list of LanguageItem entries in a fixed order, each
 * holding a code, a localized name and a flag drawable. It hands the list to FeatureListAdapter
 * for a vertical RecyclerView and wires the action button to map the adapter's selectedPosition
 * back into that same list. The list and adapter must stay index-aligned, because a position is
 * used directly as a list index. An ad is requested once in onCreate, the ad flow runs on every
 * onStart, and the system bars are hidden again whenever the window regains focus.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.ads.AppServices
import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.NativeAdConfig
import app.features.FeatureListAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.models.PrefrenceStore
import com.elvibex.office.viewer.filesreader.models.hideSystemUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.binding.ButtonListBinding
import app.docs.AppState
import app.docs.DocumentUtils
import app.docs.LanguageItem
import app.docs.LocalePrefs

/**
 * Shows a fixed list of app languages, each with a flag. The action button stores and applies the
 * checked one, then closes the screen.
 */
@AndroidEntryPoint
class AppLanguageActivity : AppCompatActivity() {
    private lateinit var binding: ButtonListBinding
    private var adapter: FeatureListAdapter? = null
    /**
     * Insertion order defines adapter positions: of the thirteen entries added in onCreate,
     * position 0 is "fr" and position 12 is "en-GB".
     */
    private var languages: ArrayList<LanguageItem>? = null

    @Inject
    lateinit var preferenceStore: LocalePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // binding must be assigned here, before any of the view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_language)
        // onWindowFocusChanged calls this again, so the bars stay hidden after focus returns.
        hideSystemUI()
        // The event is skipped when AppState.loggingDisabled is true, and the same string is
        // passed as both arguments.
        if (!AppState.loggingDisabled) DocumentUtils.logEvent(
            this,
            "docx_language_screen",
            "docx_language_screen"
        )

        // The ad is placed into binding.frameLayout using the large unified layout, with false
        // passed to NativeAdConfig as given.
        AppServices.loadInterstitial(
            this,
            BannerRequest(
                binding.frameLayout,
                AdConfig(
                    NativeAdConfig(
                        R.layout.ad_unified_view_large,
                        false
                    ),
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                )
            )
        )


        // A new list is built on each onCreate, so names from getString match the resources of the
        // locale the activity was created with.
        languages = ArrayList<LanguageItem>()

        // A single var is reassigned and added for each language, so the order of these blocks is
        // the order the user sees.
        var data: LanguageItem = LanguageItem(
            "fr",
            getString(R.string.French),
            R.drawable.french
        )
        languages?.add(data)

        data = LanguageItem(
            "en",
            getString(R.string.English),
            R.drawable.usa
        )
        languages?.add(data)

        data = LanguageItem(
            "hi",
            getString(R.string.Hindi),
            R.drawable.hindi
        )
        languages?.add(data)

        data = LanguageItem(
            "es",
            getString(R.string.Spanish),
            R.drawable.spain
        )
        languages?.add(data)
        data = LanguageItem(
            "pt",
            getString(R.string.Portuguese),
            R.drawable.portugal
        )
        languages?.add(data)
        data = LanguageItem(
            "ru",
            getString(R.string.Russian),
            R.drawable.russia
        )
        languages?.add(data)
        data = LanguageItem(
            "in",
            getString(R.string.Indonesian),
            R.drawable.indonesia
        )
        languages?.add(data)
        data = LanguageItem(
            "fil",
            getString(R.string.Filipino),
            R.drawable.philippines
        )
        languages?.add(data)
        data = LanguageItem(
            "bn",
            getString(R.string.Bangla),
            R.drawable.bangladesh
        )
        languages?.add(data)
        // Region-tagged codes such as "pt-BR", "en-CA" and "en-GB" are stored and passed to
        // setAppLanguage just like the plain codes.
        data = LanguageItem(
            "pt-BR",
            getString(R.string.Portuguese_BR),
            R.drawable.brazil
        )
        languages?.add(data)
        data = LanguageItem(
            "af",
            getString(R.string.Afrikaans),
            R.drawable.south_africa
        )
        languages?.add(data)

        data = LanguageItem(
            "en-CA",
            getString(R.string.English_CA),
            R.drawable.canada
        )
        languages?.add(data)
        data = LanguageItem(
            "en-GB",
            getString(R.string.English_U_K),
            R.drawable.uk
        )
        languages?.add(data)

        // let would leave adapter null for a null list, but the list was just created above, so
        // the adapter is always built here.
        adapter = languages?.let { FeatureListAdapter(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // This button stores and applies the checked language, then closes the screen.
        binding.actionButton.setOnClickListener { v: View? ->
            val code = languages!![adapter!!.selectedPosition].code
            // selectedPosition indexes the list directly; for example, position 2 yields "hi". The
            // code is saved before it is applied, so the preference already holds it when
            // setAppLanguage runs.
            PrefrenceStore(this).selectLanguage = code
            DocumentUtils.setAppLanguage(this, code)
            finish()
        }
    }

    /**
     * This runs on every start, including a return from another app, with false passed as the
     * flag.
     */
    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    /**
     * Focus can return after a dialog, an ad or an app switch, so the bars are hidden again each
     * time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

}
