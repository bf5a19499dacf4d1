/*
 * Holds two extensions. One asks MediaRouter whether any route drives a presentation display. The
 * other hides the system bars, using the inset API on Android R and later and the legacy flags
 * before that.
 */
package com.elvibex.office.viewer.filesreader.models

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.media.MediaRouter

fun Context.isCastingScreen(): Boolean {
    return try {
        // Get the MediaRouter instance
        val mediaRouter = MediaRouter.getInstance(this)

        // Get the list of route infos
        mediaRouter.routes.any {
            Log.i("TvCasting", "isCastingScreen: ttt ${it.connectionState} ")
            // A route counts as casting only when it exposes a presentation display. The logged
            // state does not affect the result, and any exception yields false.
            it.presentationDisplay != null
        }

    } catch (e: Exception) {
        false
    }
}



fun AppCompatActivity.hideSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = window.insetsController
        windowInsetsController?.let {
            it.hide(WindowInsets.Type.systemBars()) // Hide status and navigation bar
            // The bars come back only briefly after an edge swipe.
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // The sticky immersive flag, together with the layout flags, keeps content full screen
        // while both bars are hidden.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }
}
