/*
 * Ignores the given Context and always returns an empty list; instance is one shared object.
 */
package app.viewmodel

import android.content.Context

class ContextAction : (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> = emptyList()

    companion object {
        val instance = ContextAction()
    }
}
