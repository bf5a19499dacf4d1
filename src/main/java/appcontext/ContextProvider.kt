/*
 * init must run before getContext, which otherwise throws for an uninitialised lateinit; only the
 * application context is kept.
 */
package appcontext

import android.content.Context

/** The application context for SDK parts that the system creates (the messaging service). */
object ContextProvider {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun getContext(): Context = appContext
}
