/*
 * Declares the SDK's preferences DataStore as a Context property, plus a plain function that other
 * code calls to reach it.
 */
package com.zendavia.jedy_core_sdk.data.sources.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The SDK's own preferences (purchase level, rate-us answer, ad capping), one file per app. */
val Context.zendaViaPreferences: DataStore<Preferences> by preferencesDataStore(name = "zendavia_preferences")

/**
 * preferencesDataStore keeps one instance per file name in the process, so every caller shares the
 * same store.
 */
fun getCoreDataStore(context: Context): DataStore<Preferences> = context.zendaViaPreferences
