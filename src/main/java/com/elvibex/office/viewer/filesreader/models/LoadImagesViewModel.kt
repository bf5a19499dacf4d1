/*
 * Reads the file paths of all external images from MediaStore and publishes them through LiveData.
 * getAllImages starts a coroutine on the main thread and runs the query on the IO dispatcher. It
 * then assigns the list on the main thread, so observers of getImageList receive it.
 */
package com.elvibex.office.viewer.filesreader.models

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LoadImagesViewModel : ViewModel(), CoroutineScope {
    private val job = Job()
    private var imagesLiveData = MutableLiveData<List<String>>()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Returns the holder itself, which stays empty until getAllImages finishes.
     */
    fun getImageList(): MutableLiveData<List<String>> {
        return imagesLiveData
    }

    internal fun loadImagesfromSDCard(): ArrayList<String> {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val tempList = ArrayList<String>()
        val projection =
            arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // Throws if the shared content resolver is unset or the query returns null.
        val c: Cursor =
            AppController.globalContentResolvere!!.query(uri, projection, null, null, null)!!
        c.use {
            val dataColumnIndex = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            val bucketColumnIndex =
                c.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (c.moveToNext()) {
                tempList.add(c.getString(dataColumnIndex))
            }
        }
        // Reverses the order in which the query returned the rows; no sort order is passed.
        tempList.reverse()
        return tempList
    }

    fun getAllImages() {
        launch(Dispatchers.Main) {
            imagesLiveData.value = withContext(Dispatchers.IO) {
                loadImagesfromSDCard()
            }
        }
    }

}
