/*
 * Lets a ViewModelProvider build a PdfViewModel for a file path. create returns PdfViewModel(path)
 * when the requested class accepts it. Any other class gets an IllegalArgumentException.
 */
package pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

class PdfViewModelFactory (val path: String, activity: SelectPritaRelActivity): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PdfViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PdfViewModel(path) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
