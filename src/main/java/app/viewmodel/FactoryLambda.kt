/*
 * Each instance is one deferred provider: kind chooses what invoke does, and target and source
 * serve as inputs for that kind. For kinds 1 to 6, invoke prefers a factory from the lazily
 * resolved source owner. The fragment's own default factory is used only when that owner offers
 * none.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment
import okio.Path.Companion.toPath
import java.io.File

/**
 * Shared provider lambda. Kind 0 builds the path of the preferences data store file,
 * kinds 1-6 resolve the view model factory for the matching files fragment.
 */
class FactoryLambda(
    val kind: Int,
    val target: Any?,
    val source: Any?
) : () -> Any {
    /**
     * Any kind other than 0 to 5 falls into the else branch, so target must then be an
     * XlsFilesFragment or the cast throws.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val context = target as Context
            // The result is filesDir/datastore/app_preferences.pb under the application context;
            // toPath(false) leaves the path as built, without normalizing it.
            File(context.applicationContext.filesDir, "datastore/" + "app_preferences.pb").absolutePath.toPath(
                false
            )
        }
        1 -> sharedFactory() ?: (target as AllFilesFragment).defaultViewModelProviderFactory
        2 -> sharedFactory() ?: (target as DocFilesFragment).defaultViewModelProviderFactory
        3 -> sharedFactory() ?: (target as PdfFilesFragment).defaultViewModelProviderFactory
        4 -> sharedFactory() ?: (target as PptFilesFragment).defaultViewModelProviderFactory
        5 -> sharedFactory() ?: (target as TxtFilesFragment).defaultViewModelProviderFactory
        else -> sharedFactory() ?: (target as XlsFilesFragment).defaultViewModelProviderFactory
    }

    // Factory of the lazily resolved owner, if it provides one.
    private fun sharedFactory(): ViewModelProvider.Factory? {
        // Reading value runs the lazy initializer on first use; for every kind except 0, source
        // must be a Lazy or this cast throws.
        val owner = (source as Lazy<*>).value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    }
}
