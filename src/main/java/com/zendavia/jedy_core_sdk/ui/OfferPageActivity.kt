/*
 * Declares only the extra keys the offer page is started with; the activity adds no behaviour of
 * its own.
 */
package com.zendavia.jedy_core_sdk.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The SDK's offer page as app.pdf.MainMenuClickListener starts it: only the extras it passes.
 * Minimal version for the drawer's premium item; owner: sdk.
 */
class OfferPageActivity : AppCompatActivity() {
    companion object {
        /**
         * Each key is the full class name plus a suffix, for example
         * com.zendavia.jedy_core_sdk.ui.OfferPageActivity.EXTRA_ONE, so it cannot clash with
         * another class's extras.
         */
        val EXTRA_ONE: String = OfferPageActivity::class.java.name + ".EXTRA_ONE"
        val EXTRA_TWO: String = OfferPageActivity::class.java.name + ".EXTRA_TWO"
        val EXTRA_THREE: String = OfferPageActivity::class.java.name + ".EXTRA_THREE"
    }
}
