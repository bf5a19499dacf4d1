/*
 * Gathers stateless helpers for the document screens: tinting icons by MIME type, formatting dates
 * and sizes, deriving file names, copying content URIs into the app cache, checking whether a PDF
 * opens, and starting print, share, viewer and locale changes. Nothing is kept between calls. Each
 * function works only from its arguments and from the Android services reached through the passed
 * context. The copy helpers pass provider names through baseFileName before building cache paths,
 * and getDisplayName supplies the name that copyUriToCache uses.
 */
package app.docs

import android.app.Activity
import android.app.AlertDialog
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.format.DateFormat
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import app.binding.DocItemBinding
import app.files.PdfPrintAdapter
import app.pdf.DialogClickListener
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.google.firebase.analytics.FirebaseAnalytics
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

object DocumentUtils {
    const val DEFAULT_VALUE = 0

    /**
     * Picks a color resource by exact MIME string match and applies it to the item's favourites
     * icon with SRC_ATOP, so the icon keeps its alpha while taking the color. Both Word types
     * share one color, and any unlisted or differently cased type falls to R.color.txt.
     */
    fun tintIconByMime(mimeType: String, binding: DocItemBinding, context: FragmentActivity) {
        val colorResId = when (mimeType) {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword" -> R.color.docd
            "text/plain" -> R.color.docx
            "application/pdf" -> R.color.pdf
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint" -> R.color.ppt
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.color.xlsx
            else -> R.color.txt
        }

        binding.ivFavourites.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Takes a timestamp in seconds, as the multiplication by 1000 shows, and renders it
     * day-month-year with dashes: 86400 gives "02-01-1970" in a UTC zone. The calendar uses the
     * device time zone, so the same value can show a different day elsewhere.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.setTimeInMillis(timestamp * 1000)
        return DateFormat.format("dd-MM-yyyy", calendar).toString()
    }

    /** The last path segment with its extension: "dir/report.v2.pdf" gives "report.v2.pdf". */
    fun getFileName(path: String): String = File(path).name

    /**
     * Cuts after the last slash, then keeps the text before the first dot. So "dir/report.v2.pdf"
     * gives "report", and ".hidden" gives an empty string.
     */
    fun getBaseName(path: String): String {
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        return fileName.split(".").firstOrNull() ?: ""
    }

    /**
     * Copies the stream behind the URI into the cache directory under its provider display name
     * and returns that file. It returns null when the stream cannot be opened, when there is no
     * usable display name (a non-content scheme, or a name rejected by baseFileName), or when any
     * step throws. An existing cache file with the same name is overwritten.
     */
    fun copyUriToCache(context: FragmentActivity, uri: Uri): File? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val fileName = getDisplayName(context, uri)?.let { baseFileName(it) }
            if (inputStream != null) {
                if (fileName != null) {
                    val cachedFile = File(context.cacheDir, fileName)
                    val outputStream = FileOutputStream(cachedFile)

                    // Copies in 1 KB chunks until read returns -1. Each write passes only
                    // bytesRead bytes, so leftover buffer contents from a longer earlier chunk are
                    // not appended.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    inputStream.close()
                    outputStream.close()

                    return cachedFile
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    
    /**
     * Keeps only the text after the last slash and rejects empty, "." and "..", so a non-null
     * result is always one plain path segment: "a/b/c.pdf" gives "c.pdf", and "docs/" gives null.
     */
    private fun baseFileName(name: String): String? {
        val base = name.substringAfterLast('/')
        return if (base.isEmpty() || base == "." || base == "..") null else base
    }

    /**
     * Reads DISPLAY_NAME from the first row, for content URIs only. A file or other scheme gives
     * null, as does a null cursor or an empty result. The cursor is closed by use in every case.
     */
    fun getDisplayName(context: FragmentActivity, uri: Uri): String? {
        return if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    cursor.getString(columnIndex)
                } else null
            }
        } else null
    }
    /**
     * Produces a local path for the URI. With no cursor it returns the URI's own path, and with an
     * empty cursor it returns null. When the display name is unusable it returns the MediaStore
     * DATA column if present. Otherwise it copies the content into cache/.temp and returns the
     * copy's path. Any exception in the outer block gives an empty string.
     */
    fun resolveFilePath(context: Context, uri: Uri): String? {
        return try {
            val cr = context.contentResolver
            val metaCursor = cr.query(uri, null, null, null, null)
            if (metaCursor == null) {
                val file = File(uri.path!!)
                val name = file.name
                Log.e("checkalex", "Null query")
                return uri.path
            }
            val nameIndex = metaCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            metaCursor.moveToFirst()
            var len: Int = metaCursor.getCount()
            if (len <= 0) {
                return null
            }
            val fileName = metaCursor.getString(nameIndex)?.let { baseFileName(it) }
            if (fileName == null) {
                val nameIndex2 = metaCursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                return if (nameIndex2 >= 0) metaCursor.getString(nameIndex2) else null
            }
            Log.e("checkalex", "out")

            // The .temp directory is deleted and recreated first, so it holds only the most recent
            // copy, and a path returned by an earlier call no longer exists.
            val tempFile = File(context.cacheDir.toString() + "/.temp")
            FileUtils.deleteDirectory(tempFile)
            tempFile.mkdirs()
            val file = File(tempFile, fileName)
            val filePath = file.path
            metaCursor.close()
            try {
                val `in` = cr.openInputStream(uri)
                val out = FileOutputStream(file)
                // The buffer is sized from available(), capped at 1 MiB, and a zero or negative
                // estimate also gets 1 MiB: 4096 gives a 4096-byte buffer, while 5,000,000 or 0
                // give 1,048,576. The loop keeps reading past that first estimate until -1.
                len = `in`!!.available()
                val bytes = ByteArray(if (len > 1024 * 1024 || len <= 0) 1024 * 1024 else len)
                while (true) {
                    len = `in`.read(bytes)
                    if (len == -1) {
                        `in`.close()
                        out.close()
                        break
                    } else {
                        out.write(bytes, 0, len)
                    }
                }
            } catch (e: Exception) {
                // If the copy throws, the error is only logged and the file's path is still
                // returned, whatever the file then holds.
                Log.e("checkalex", e.message.toString())
            }
            Log.e("checkalex", filePath.toString())
            filePath
        } catch (e: Exception) {
            Log.e("checkalex", e.message.toString())
            ""
        }
    }

    /**
     * Asks the provider for only the DATA column and returns the first row's value. It returns
     * null when the context or its resolver is null, the query yields no cursor, or there are no
     * rows. A non-null context requires a non-null uri because of the assertion.
     */
    fun getDataPath(context: Context?, uri: Uri?): String? {
        val MEDIA_DATA = arrayOf(android.provider.MediaStore.MediaColumns.DATA)
        var contentPath: String? = null
        if (context != null && context.getContentResolver() != null) {
            context.getContentResolver().query(uri!!, MEDIA_DATA, null, null, null).use { mediaCursor ->
                if (mediaCursor != null && mediaCursor.moveToFirst()) {
                    val dataIdx: Int = mediaCursor.getColumnIndexOrThrow(MEDIA_DATA[0])
                    contentPath = mediaCursor.getString(dataIdx)
                }
            }
        }
        return contentPath
    }

    /**
     * Chooses the unit by raw byte thresholds, then formats with one decimal. kB is the integer
     * quotient converted to double, so 1536 bytes gives "1.0 KB" and 3,145,728 gives "3.0 MB".
     * Values under 1024, negatives included, print as whole bytes. String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    fun formatFileSize(size: Long): String {
        val kB = (size / 1024).toDouble()
        val mB = kB / 1024
        val gB = mB / 1024
        val tB = gB / 1024
        val result = try {
            if (size < 1024) {
                "$size Bytes"
            } else if (size >= 1024 && size < 1024 * 1024) {
                String.format("%.1f", kB) + " KB"
            } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
                String.format("%.1f", mB) + " MB"
            } else if (size >= 1024 * 1024 * 1024 && size < 1024L * 1024 * 1024 * 1024) {
                String.format("%.1f", gB) + " GB"
            } else if (size >= 1024L * 1024 * 1024 * 1024) {
                String.format("%.1f", tB) + " TB"
            } else {
                ""
            }
        } catch (e: NullPointerException) {
            ""
        }
        return result
    }

    /**
     * Constructing the renderer makes the platform parse the document, and both the renderer and
     * the descriptor are closed before returning. A missing file or a password-protected PDF also
     * reports true.
     */
    fun isPdfBroken(file: File): Boolean {
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { pfd ->
                PdfRenderer(pfd).close()
            }
            // File is valid, renderer did not throw
            return false
        } catch (e: Exception) {
            // Any exception -> likely corrupted or malformed
            return true
        }
    }

    /**
     * Does nothing for a null activity; otherwise it sends the event with the value under the
     * bundle key "value".
     */
    fun logEvent(context: FragmentActivity?, eventName: String, value: String) {
        if (context == null) return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Hands the file to PdfPrintAdapter and starts a system print job named "document" with
     * default attributes. Exceptions from the service lookup or the print call are caught, and the
     * call returns quietly.
     */
    @JvmStatic
    fun printFile(ctx: Context, file: File) {
        try {
            val printManager = ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val adapter = PdfPrintAdapter(file)
            val attributes = PrintAttributes.Builder()
                .build()
            printManager.print("document", adapter, attributes)
        } catch (ex: Exception) {

        }
    }
    /**
     * Takes a language tag such as "fr" or "pt-BR". From API 33 the framework LocaleManager stores
     * the per-app locale; below that, AppCompatDelegate applies it through the support library.
     */
    fun setAppLanguage(context: Context, language: String) {
        if (Build.VERSION.SDK_INT >= 33) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            val new = LocaleList.forLanguageTags(language)

            localeManager?.setApplicationLocales(new)
        } else {
            val appLocale: LocaleListCompat =
                LocaleListCompat.create(Locale.forLanguageTag(language))
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }
    /**
     * Shares a Play Store link built from this app's package name, with the app name as title,
     * through an untitled chooser. Exceptions, such as no activity to handle the chooser, are
     * caught.
     */
    fun shareApp(context: Context) {
        try {
            val packageName = context.packageName
            val appName = context.getString(R.string.app_name)
            val shareUrl =
                "https://play.google.com/store/apps/details?id=" + packageName
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TITLE, appName)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            AppState.current
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    null as CharSequence?
                )
            )
        } catch (e: Exception) {
        }
    }
    /**
     * Sends all the URIs in one ACTION_SEND_MULTIPLE intent typed as PDF, and grants the chosen
     * app read access to them so it can open content URIs owned by this app.
     */
    @JvmStatic
    fun shareFiles(context: Context, uriArrayList: ArrayList<Uri>) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND_MULTIPLE)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setType("application/pdf")
        AppState.current
        context.startActivity(Intent.createChooser(intent, "Select app to ")
        )
    }
    /**
     * Requires an Activity context because of the cast. The transparent window background lets the
     * layout's own shape show, and the dismiss button is wired to a DialogClickListener holding
     * the dialog and context.
     */
    fun showInfoDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_info, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialogView.findViewById<Button>(R.id.dismisss).setOnClickListener(DialogClickListener(9, alertDialog, context))
        alertDialog.show()
    }
    /**
     * Starts ViewerPdfDocs with the document details as string extras under the doc_ keys. A null
     * context skips the launch.
     */
    @JvmStatic
    fun openViewer(
        context: FragmentActivity?,
        uri: String?,
        title: String,
        type: String,
        date: String,
        size: String,
        path: String
    ) {
        val intent = Intent(context, ViewerPdfDocs::class.java)
        intent.putExtra("doc_uri", uri)
        intent.putExtra("doc_title", title)
        intent.putExtra("doc_type", type)
        intent.putExtra("doc_date", date)
        intent.putExtra("doc_path", path)
        intent.putExtra("doc_size", size)
        context?.startActivity(intent)
    }
}
