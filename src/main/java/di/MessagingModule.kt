/*
 * Holds the factories the messaging side needs: a repository that saves the messaging token in the
 * SDK's DataStore, and a PendingIntent that reopens the app. Both take their context from
 * ContextProvider, which ZendaViaSDK.init sets up.
 */
package di

import android.app.PendingIntent
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import appcontext.ContextProvider
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.getCoreDataStore
import logging.Logger

/** Stores the messaging token in the SDK preferences. */
class TokenRepository(private val context: Context, val logger: Logger) {
    suspend fun putToken(token: String) {
        // edit writes atomically, and a new token replaces the stored one under the same key.
        getCoreDataStore(context).edit { it[TOKEN] = token }
    }

    companion object {
        /**
         * Stored under the preference name "fcm_token".
         */
        val TOKEN = stringPreferencesKey("fcm_token")
    }
}

fun createTokenRepository(): TokenRepository = TokenRepository(ContextProvider.getContext(), Logger)

/** A PendingIntent that opens the app at its launcher screen. */
fun createPendingIntentHelper(): PendingIntent? {
    val context = ContextProvider.getContext()
    // Returns null when the package has no launcher activity.
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Request code 0 with
    // the same launch intent means repeated calls match the same PendingIntent.
    return PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
}
