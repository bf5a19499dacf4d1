/*
 * Reloads the device image list from MediaStore on the IO dispatcher and publishes it to the
 * repository's images value once the query completes.
 */
package app.docs

import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resolver.ContentResolverHolder

class ImageListUpdater(private val viewModel: DocsRepository) {
    /**
     * Collects the DATA path of every row. A null resolver or cursor leaves the list empty, and
     * the empty list is still assigned. Reversing flips the provider's default order, since no
     * sort order is passed.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.images.value = withContext(Dispatchers.IO) {
            val newImages = ArrayList<String>()
            ContentResolverHolder.contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf<String>(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                ), null, null, null
            ).use { cursor ->
                if (cursor == null) return@use
                val fileUrl = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    val image = cursor.getString(fileUrl)
                    newImages.add(image)
                }
            }
            newImages.reverse()
            newImages
        }
    }
}
