/*
 * Each public flow is cold. Collecting it registers a MediaStore observer and sends one trigger at
 * once and one per change, and each trigger becomes a fresh query on the IO dispatcher. conflate
 * keeps only the newest pending trigger, so a burst of changes during a slow query leads to one
 * more query, not one per change. Cancelling the collector unregisters its observer.
 * fetchPdfFilesFromMediaStore is a one-shot PDF query with no observation.
 */
package com.elvibex.office.viewer.filesreader.hilt

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Documents found by MediaStore, one flow per category. Each flow queries when collected and again
 * whenever MediaStore reports a change under its files collection.
 */
class DocsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The files table of primary external storage. The queries and the observer both use it, and
     * each item's URI is built under it.
     */
    private val collection: Uri = MediaStore.Files.getContentUri("external")

    /**
     * The union of every supported category: 1 PDF, 2 Word, 2 Excel, 2 PowerPoint and 1 text type,
     * 8 MIME types in one IN clause.
     */
    val allFilesFlow: Flow<List<DocumentFilesModel>> =
        filesFlow(PDF + WORD + EXCEL + POWERPOINT + TEXT)
    /**
     * Each flow object is built once per repository, yet every collector still gets its own
     * observer and its own queries.
     */
    val pdfFilesFlow: Flow<List<DocumentFilesModel>> = filesFlow(PDF)
    val docsFilesFlow: Flow<List<DocumentFilesModel>> = filesFlow(WORD)
    val xlsFilesFlow: Flow<List<DocumentFilesModel>> = filesFlow(EXCEL)
    val pPtFilesFlow: Flow<List<DocumentFilesModel>> = filesFlow(POWERPOINT)
    val textFilesFlow: Flow<List<DocumentFilesModel>> = filesFlow(TEXT)

    /**
     * Runs on the injected IO dispatcher, and the caller suspends until the whole list is built.
     */
    suspend fun fetchPdfFilesFromMediaStore(): List<DocumentFilesModel> =
        withContext(ioDispatcher) { queryFiles(PDF) }

    /**
     * The order of operators matters. conflate comes before map, so triggers pile up as at most
     * one while a query runs, and flowOn moves both the registration and the queries onto
     * ioDispatcher.
     */
    private fun filesFlow(mimeTypes: List<String>): Flow<List<DocumentFilesModel>> = callbackFlow {
        // Uses a main-looper handler, so onChange runs on the main thread, where trySend only
        // offers a Unit and never blocks.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // selfChange is ignored, so any reported change, even to non-documents, triggers a
                // full query.
                trySend(Unit)
            }
        }
        // notifyForDescendants is true, so changes to single items under the collection URI are
        // reported too.
        context.contentResolver.registerContentObserver(collection, true, observer)
        // The first trigger makes the first list arrive without waiting for a change.
        trySend(Unit)
        // Keeps the flow open until the collector cancels, then unregisters so the observer does
        // not outlive the collection.
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }.conflate().map { queryFiles(mimeTypes) }.flowOn(ioDispatcher)

    /** Newest first; entries of 0 bytes or whose file is gone are left out. */
    private fun queryFiles(mimeTypes: List<String>): List<DocumentFilesModel> {
        // If the resolver returns a null cursor, the use block is skipped and an empty list is
        // returned.
        val files = ArrayList<DocumentFilesModel>()
        // Builds one placeholder per MIME type, for example three types give "mime_type IN
        // (?,?,?)". The values go in as selection args, not into the SQL text.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" +
                mimeTypes.joinToString(",") { "?" } + ")"
        // DATA is the file path, used both for the existence check and as the model's path.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // Sorting by DATE_MODIFIED DESC puts the newest file first. use closes the cursor even if
        // a row throws.
        context.contentResolver.query(
            collection, projection, selection, mimeTypes.toTypedArray(),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                // A row without a path is skipped.
                val path = cursor.getString(dataColumn) ?: continue
                val sizeBytes = cursor.getLong(sizeColumn)
                // A row is kept only if its size is positive and its path exists on disk. For
                // example, a 0-byte PDF or one deleted since it was indexed is dropped.
                if (sizeBytes <= 0L || !File(path).exists()) continue
                // The size is formatted for display, for example 1536000 bytes shows as 1.5 MB.
                // The model also gets cursor.count, the total row count, which includes rows
                // skipped above.
                files.add(
                    DocumentFilesModel(
                        cursor.getString(titleColumn),
                        cursor.getString(mimeColumn),
                        path,
                        Formatter.formatShortFileSize(context, sizeBytes),
                        cursor.getLong(dateColumn),
                        Uri.withAppendedPath(collection, cursor.getLong(idColumn).toString()),
                        cursor.count,
                        context
                    )
                )
            }
        }
        return files
    }

    /**
     * Private MIME lists. The order inside a list does not affect the IN clause.
     */
    private companion object {
        val PDF = listOf("application/pdf")
        /**
         * Each office category lists both its legacy type and its open XML type.
         */
        val WORD = listOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        val EXCEL = listOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        val POWERPOINT = listOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
        val TEXT = listOf("text/plain")
    }
}
