/*
 * Scans, converts and formats documents for the document viewer. MediaStore queries find locked
 * PDFs and map file paths to content URIs, and content URIs are copied into the app cache. PDF
 * locks are checked with iText, PdfBox or PdfRenderer, files are encrypted with AES, and intents
 * handle sharing, printing, mail and opening the viewer. Most functions are independent and take
 * their Context from the caller. The shared state they touch is the Constants lists and the
 * Constants.NOT_SHOW_APP_OPEN flag, which is set to false before sharing, mail and policy intents
 * start. encryptFile and decryptFile work only as a pair with the same key, because decryptFile
 * reads back the IV layout that encryptFile writes.
 */
package com.elvibex.office.viewer.filesreader.models

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.format.DateFormat
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Button

import androidx.core.content.ContextCompat

import com.ixbeto.elvibex.util.Utility
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.adapters.PrintDocsAdapter
import com.elvibex.office.viewer.filesreader.databinding.CustomItemsDocumentsLayoutBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.tom_roush.pdfbox.pdmodel.PDDocument

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DocumentFilesHelper {
    /**
     * Resolved once, when the object is first used; MimeTypeMap can return null for an extension
     * it does not know, and pdf supplies the selection argument in getPDFLockedFiles.
     */
    private val pdf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
    private val doc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
    private val docx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
    private val xls = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
    private val xlsx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
    private val ppt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
    private val pptx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
    private val txt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
    private val uri = MediaStore.Files.getContentUri("external")

    private var allFileCursor: Cursor? = null

    private var fileModelArrayList: ArrayList<DocumentFilesModel>? = null

    private var count = 0
    private var title: String? = null
    private var size: String? = null
    private var dateAdded: Long = 0
    private var mimeType: String? = null
    private var uriFile: Uri? = null

    //////////////////Filer logic
    fun getPDFLockedFiles(mContext: Context?): ArrayList<DocumentFilesModel> {
        // Returns the external MediaStore PDFs whose file exists on disk and which iText reports
        // as locked. A null context skips the query and returns an empty list. Any exception ends
        // the scan, but rows already added are still returned.
        var data = ArrayList<DocumentFilesModel>()

        val mimeTypes = arrayOf(
            pdf
        )
        val collection = MediaStore.Files.getContentUri("external")
        var cursor: Cursor? = null
        try {
            cursor = mContext?.contentResolver?.query(
                collection,
                null,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                mimeTypes,
                null
            )
            if (cursor != null) {
                // getColumnIndexOrThrow throws if a column is absent, which the outer catch turns
                // into an empty result.
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val mimeTypeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                // Checks run from cheapest to costliest for each row: size, path lookup, existence
                // on disk, and only then a full PDF parse.
                while (cursor.moveToNext()) {

                    val sizeText = cursor.getString(sizeColumn)
                    // A null SIZE value becomes 0, which getSize formats as "0 Bytes", so the row
                    // is skipped below.
                    val sizeLong = sizeText?.toLong() ?: 0L
                    val size = getSize(sizeLong)
                    if (size.isEmpty()) continue
                    if (size.contains("0 Bytes")) {
                        continue
                    }

                    // Skip entries whose file path is unknown or no longer exists
                    val contentUri = Uri.withAppendedPath(
                        collection,
                        cursor.getString(idColumn)
                    )
                    // Each row makes a second query to read the DATA column; rows without a stored
                    // path are dropped.
                    val filePath =
                        getRealPathFromURI(mContext, contentUri) ?: continue
                    if (!File(filePath).exists()) {
                        continue
                    }

                    // Opens each remaining file with iText; only files that isPdfEncrypted reports
                    // as locked go on.
                    if (!isPdfEncrypted(filePath)) continue
                    mContext?.let {
                        // cursor.count is the number of rows the query returned, not the number of
                        // locked files kept, so every model gets the same value.
                        val data1 = DocumentFilesModel(
                            cursor.getString(titleColumn),
                            cursor.getString(mimeTypeColumn),
                            filePath,
                            size,
                            cursor.getLong(dateColumn),
                            contentUri,
                            cursor.count,
                            it
                        )
                        data.add(data1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return data
    }

    /**
     * Rebuilds the Constants lists from scratch, so all seven are cleared before the loop.
     * Matching uses the exact MIME string, and both the legacy and OOXML types go to the Word,
     * Excel and PPT lists. Every PDF also goes into getFilesWIthoutEncrPDF.
     */
    private fun separateFilesIntoLists(filesList: List<DocumentFilesModel>) {
        Constants.getFilesArraylistPDF.clear()
        Constants.getFilesArraylistWord.clear()
        Constants.getFilesArraylistPPT.clear()
        Constants.getFilesArraylistExcel.clear()
        Constants.getFilesArraylistText.clear()
        Constants.getFilesWIthoutEncrPDF.clear()
        Constants.getFilesArraylistAll.clear()

        for (file in filesList) {
            Constants.getFilesArraylistAll.add(file)
            when (file.mimeType) {
                "application/pdf" -> {
                    Constants.getFilesArraylistPDF.add(file)
                    Constants.getFilesWIthoutEncrPDF.add(file)
                }

                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> Constants.getFilesArraylistPPT.add(
                    file
                )

                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> Constants.getFilesArraylistWord.add(
                    file
                )

                "application/vnd.ms-excel" -> Constants.getFilesArraylistExcel.add(file)
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> Constants.getFilesArraylistExcel.add(
                    file
                )

                "application/vnd.ms-powerpoint" -> Constants.getFilesArraylistPPT.add(file)
                "application/msword" -> Constants.getFilesArraylistWord.add(file)
                "text/plain" -> Constants.getFilesArraylistText.add(file)
                else -> {
                    Constants.getFilesArraylistAll.add(file)
                }
            }
        }
    }

    /**
     * Any exception from opening the descriptor or building the renderer returns true, so a
     * missing, unreadable or malformed file is reported the same way as a locked one.
     */
    fun isPasswordProtectedPdfFile(file: File): Boolean {
        return try {
            // Attempt to open the PDF file using PdfRenderer
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    // File is not password-protected
                }
            }
            false
        } catch (e: Exception) {
            // Exception thrown, indicating the file is password-protected
            true
        }
    }


    /**
     * Reads the DATA column of the first row. A null context returns null without evaluating
     * contentUri. A non-null context with a null contentUri throws NullPointerException. A null
     * cursor or an empty cursor also returns null.
     */
    fun getRealPathFromURI(context: Context?, contentUri: Uri?): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        context?.contentResolver?.query(contentUri!!, projection, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    return cursor.getString(columnIndex)
                }
            }
        return null
    }

    fun getFNameFromPath(filePath: String): String {
        val fullName = filePath.substring(filePath.lastIndexOf("/") + 1)
        return fullName.split("\\.").toTypedArray()[0]
    }

    /**
     * Picks the unit from byte thresholds at powers of 1024 and formats one decimal in the default
     * locale. The KB figure uses integer division before conversion, so 1536 gives "1.0 KB" and
     * 5242880 gives "5.0 MB". Anything below 1024, including 0 and negative values, is returned as
     * "<n> Bytes".
     */
    fun getSize(size: Long): String { //if size is in kb
        val file_size: Double = (size / 1024).toDouble()
        val inMb: Double = file_size / 1024 //if in Mb
        val inGb: Double = inMb / 1024 //if in Gb
        val inTb: Double = inGb / 1024 //if in Tb
        var stringSize = ""
        try {
            if (size < 1024) {
                stringSize = "$size Bytes"
            } else if (size >= 1024 && size < 1048576) stringSize =
                java.lang.String.format("%.1f", file_size) + " KB"
            else if (size >= 1048576 && size < 1073741824) {
                stringSize = java.lang.String.format("%.1f", inMb) + " MB"
            } else if (size >= 1073741824 && size < 1099511627776L) stringSize =
                java.lang.String.format("%.1f", inGb) + " GB" else if (size >= 1099511627776L) {
                stringSize = java.lang.String.format("%.1f", inTb) + " TB"
            }
        } catch (e: NullPointerException) {
        }
        return stringSize
    }

    /**
     * Expects seconds since the epoch, the unit MediaStore date columns use, and multiplies by
     * 1000 for Calendar. For example, 86400 gives 02-01-1970 when the default zone is UTC; other
     * zones can shift the day.
     */
    fun getDate(date: Long): String {
        val dateTime =
            Calendar.getInstance(Locale.ENGLISH)
        dateTime.timeInMillis = date * 1000
        return DateFormat.format("dd-MM-yyyy", dateTime).toString()
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. The quit button
     * dismisses the dialog and finishes that Activity. The transparent window background lets the
     * inflated layout draw its own shape.
     */
    fun showErrorDialog(context: Context, activity: Class<*>?) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.error_popup_layout, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val quit = dialogView.findViewById<Button>(R.id.btnQuit)
        quit.setOnClickListener {
            alertDialog.dismiss()
            context.finish()
        }
        alertDialog.show()
    }

    /**
     * Sends all URIs in one ACTION_SEND_MULTIPLE intent typed as PDF.
     * FLAG_GRANT_READ_URI_PERMISSION gives the receiving app read access to them. The Constants
     * flag is set before the chooser opens.
     */
    fun shareDocs(uris: ArrayList<Uri>, context: Context) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.setType("application/pdf")
        Constants.NOT_SHOW_APP_OPEN = false
        context.startActivity(Intent.createChooser(shareIntent, "Select app to "))
    }


    fun getFNamePathWithoutExtension(filePath: String): String {
        var filePath = filePath

        // Extract the filename from the full file path
        filePath = filePath.substring(filePath.lastIndexOf("/") + 1)

        // Find the last dot in the filename and return the substring before it
        val pos = filePath.lastIndexOf(".")
        // Only the last dot counts: "/docs/report.v2.pdf" gives "report.v2", "README" stays
        // "README", and ".env" gives an empty string because the dot is at index 0.
        return if (pos == -1) filePath else filePath.substring(0, pos)
    }

    fun getFNamePathWithExtension(filePath: String): String {
        val fullName = filePath.substring(filePath.lastIndexOf("/") + 1)
        val filePathSplit =
            fullName.split("\\.").toTypedArray()
        return if (filePathSplit.size > 1) {
            filePathSplit
                .dropLast(1)
                .joinToString(".")
        } else {
            filePathSplit[0]
        }
    }

    /**
     * Passes the file to PrintDocsAdapter under a fixed job name with default print attributes;
     * any exception is discarded without notice.
     */
    fun printOutPdf(file: File, ctx: Context) {
        try {
            var jobName = "document"
            var pdfPrintAdapter = PrintDocsAdapter(file)
            val printManager = ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val builder = PrintAttributes.Builder()

            printManager.print(jobName, pdfPrintAdapter, builder.build())
        } catch (e: Exception) {
        }
    }


    /**
     * Puts each field into a String extra under a doc_* key; the receiving Activity has to read
     * the same key names. A null context means no activity is started.
     */
    fun startPdfViewerActivity(
        ctx: Context?, className: Class<*>?, uri: String,
        name: String, mime: String, date: String, size: String, path: String
    ) {

        val intent = Intent(ctx, className)
        intent.putExtra("doc_uri", uri)
        intent.putExtra("doc_title", name)
        intent.putExtra("doc_type", mime)
        intent.putExtra("doc_date", date)
        intent.putExtra("doc_path", path)
        intent.putExtra("doc_size", size)
        ctx?.startActivity(intent)
    }

    /**
     * Returns true when iText opens the file without full permissions, meaning without the owner
     * password, or when it throws BadPasswordException. Any other failure, such as a missing or
     * non-PDF file, returns false. The reader is closed in finally on every path.
     */
    fun isPdfEncrypted(pdfFilePath: String): Boolean {
        var reader: PdfReader? = null
        try {
            reader = PdfReader(pdfFilePath)
            val fullPermissions = reader.isOpenedWithFullPermissions
            return !fullPermissions
        } catch (e: BadPasswordException) {
            e.printStackTrace()
            // Password-protected file
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reader?.close()
        }
        return false
    }

    /**
     * The password is encoded with the default charset. The function returns false only when the
     * file opens with it; BadPasswordException and every other exception both return true.
     */
    fun aunthicatePassword(pdfPath: String, password: String): Boolean {
        val ownerPassword = password.toByteArray()
        try {
            PdfReader(pdfPath, ownerPassword).close()
            return false
        } catch (e: BadPasswordException) {
            e.printStackTrace()
            // Password-protected file
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Returns true only when the UTF-8 password opens the file and the document is encrypted. An
     * unencrypted file returns false, and so does any exception, including one from a wrong
     * password.
     */
    fun authenticatePdfPassword(pdfFilePath: String, enteredPassword: String): Boolean {
        var pdfReader: PdfReader? = null
        try {
            pdfReader = PdfReader(
                pdfFilePath,
                enteredPassword.toByteArray(Charsets.UTF_8)
            )
            return if (pdfReader.isEncrypted) {
                // The entered password is correct
                pdfReader.close()
                true
            } else {
                // The PDF is not encrypted
                pdfReader.close()
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Checks only that the file exists and can be read; the content is never inspected, so a
     * truncated but readable file returns false.
     */
    fun isFileChangedOrCorrupted(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            // File has been deleted or moved
            return true
        }
        if (!file.canRead()) {
            // File cannot be read
            return true
        }
        return false
    }

    /**
     * A PdfBox load failure of any kind counts as protected, so a missing or corrupt file also
     * returns true. A document that loads is closed before false is returned.
     */
    fun isPdfPasswordProtected(pdfFilePath: String): Boolean {
        val document = try {
            PDDocument.load(File(pdfFilePath)) // Throws IOException for incorrect password
        } catch (e: Exception) {
            return true
        }
        document.close()
        return false
    }


    /**
     * Maps the legacy and OOXML MIME types of each family to one color resource, with allColor for
     * every other type. SRC_ATOP paints that color only over the icon's non-transparent pixels, so
     * the icon keeps its shape.
     */
    fun changeFavouriteImgColorMType(
        mimeType: String,
        binding: CustomItemsDocumentsLayoutBinding,
        context: Context
    ) {
        // Determine the color
        val colorResId = when (mimeType) {
            "application/pdf" -> R.color.pdfColor
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.color.pptColor
            "application/vnd.ms-powerpoint" -> R.color.pptColor
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.color.docsColor
            "application/vnd.ms-excel" -> R.color.xlsColor
            "text/plain" -> R.color.txtColor
            "application/msword" -> R.color.docsColor
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.color.xlsColor
            else -> R.color.allColor
        }

        // Set the color filter on the ImageView
        val colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
        binding.ivFavourites.colorFilter = colorFilter
    }

    /**
     * Copies the content behind uri into cacheDir under its display name, overwriting any cached
     * file with the same name. Returns null when the stream or the name is unavailable, when the
     * name would leave cacheDir, or when the copy throws.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val fileName = getFileName(context, uri)
            if (inputStream != null && fileName != null) {
                val file = childFileOf(context.cacheDir, fileName)
                if (file == null) {
                    inputStream.close()
                    return null
                }
                val outputStream = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }

                inputStream.close()
                outputStream.close()
                return file
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Keeps only the last path element of name, then requires that the canonical parent is dir
     * itself. For example, "../../x.pdf" becomes "x.pdf" inside dir. A name of ".." stays "..",
     * resolves to dir's parent and returns null.
     */
    private fun childFileOf(dir: File, name: String): File? {
        val child = File(dir, File(name).name)
        val base = dir.canonicalFile
        return if (child.canonicalFile.parentFile == base) child else null
    }

    /**
     * Only content URIs are queried. File URIs and other schemes return null, as do a null cursor
     * and an empty result.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var name: String? = null
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    name = it.getString(columnIndex)
                }
            }
        }
        return name
    }

    ///////////////////////////////Helping Functions
    fun isNetworkAvailable(context: Context): Boolean {
        // Returns true only when there is an active network that reports itself connected; nothing
        // checks that the network actually reaches the internet.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Shares a plain-text link built from this app's packageName, with the app name as the title;
     * any exception is swallowed.
     */
    fun shareApp(context: Context) {
        try {
            val appPackageName: String = context.packageName
            val sub = context.getString(R.string.app_name)
            val appUrl =
                "https://play.google.com/store/apps/details?id=$appPackageName"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TITLE, sub)
            shareIntent.putExtra(Intent.EXTRA_TEXT, appUrl)
            Constants.NOT_SHOW_APP_OPEN = false
            context.startActivity(Intent.createChooser(shareIntent, null))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Builds a mailto intent with the subject and body preset.
     */
    private fun sendEmail(ctx: Activity) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mailto:support@reader-app.example")
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, "Feedback")
        var bestMatch: ResolveInfo? = null
        // Every resolver is checked, and the last one whose package or activity name matches is
        // the one pinned below. If none matches, the system chooses the handler.
        for (info in ctx.packageManager.queryIntentActivities(intent, 0)) if (info.activityInfo.packageName.endsWith(
                ".gm"
            ) || info.activityInfo.name.lowercase(Locale.getDefault()).contains("gmail")
        ) bestMatch = info
        if (bestMatch != null) intent.setClassName(
            bestMatch.activityInfo.packageName,
            bestMatch.activityInfo.name
        )
        Constants.NOT_SHOW_APP_OPEN = false
        ctx.startActivity(intent)
    }

    fun privacyPolicy(context: Context) {
        // The Constants flag is set before the browser intent starts.
        val policyurl = "https://www.reader-app.example/privacy-policy/"
        Constants.NOT_SHOW_APP_OPEN =
            false
        try {
            val myIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(policyurl))
            context.startActivity(myIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(policyurl)
                )
            )
        }
    }

    /**
     * Finds the MediaStore row whose DATA column equals path exactly and appends its _ID to the
     * files URI. The string must match the stored path, so another spelling of the same file is
     * not found. A null cursor or no match returns null.
     */
    fun getUriFromPath(context: Context, path: String): Uri? {
        val contentResolver: ContentResolver = context.contentResolver
        val mediaUri: Uri = MediaStore.Files.getContentUri("external")

        // Define the projection to fetch only the _ID column
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)

        // Define the selection and selectionArgs to find the file based on its path
        val selection = "${MediaStore.Files.FileColumns.DATA}=?"
        val selectionArgs = arrayOf(path)

        val cursor: Cursor? = contentResolver.query(
            mediaUri,
            projection,
            selection,
            selectionArgs,
            null
        )

        cursor?.use {
            // Check if the cursor contains any rows
            if (it.moveToFirst()) {
                // Get the _id column value
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val id = it.getString(columnIndex)
                // Return the corresponding Uri
                return Uri.withAppendedPath(mediaUri, id)
            } else {
                Log.d("lolo", "cursor.moveToFirst() returned false")
            }
        }

        return null
    }

    /**
     * File encryption
     */

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Key bytes come from the default charset and must total 16, 24 or 32, or init throws
     * InvalidKeyException. The output file holds the cipher's generated IV followed by the CBC
     * ciphertext.
     */
    fun encryptFile(inputFile: File, outputFile: File, key: String) {
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val fis = FileInputStream(inputFile)
        val fos = FileOutputStream(outputFile)
        // The random IV leads the file, where decryptFile reads it back.
        fos.write(cipher.iv)

        val input: InputStream = fis
        val output: OutputStream = CipherOutputStream(fos, cipher)

        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }

        input.close()
        // Closing the CipherOutputStream runs doFinal and writes the last padded block, so
        // outputFile is complete only after this line.
        output.close()
        fis.close()
        fos.close()
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reverses encryptFile with the same key-length rule. It takes the first blockSize bytes (16
     * for AES) as the IV and decrypts the rest.
     */
    fun decryptFile(inputFile: File, outputFile: File, key: String) {
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val fis = FileInputStream(inputFile)
        // readFully reads exactly the IV bytes from fis, so the copy loop below starts at the
        // ciphertext. A file shorter than the IV throws EOFException.
        val iv = ByteArray(cipher.blockSize).also { DataInputStream(fis).readFully(it) }
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        val fos = FileOutputStream(outputFile)

        val input: InputStream = fis
        val output: OutputStream = CipherOutputStream(fos, cipher)

        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }

        input.close()
        output.close()
        fis.close()
        fos.close()
    }

    // Prefixes the password with the owner password from Constants
    fun hashPassword(password: String): String {
        return Constants.ownerpass + password
    }


    /**
     * Turns a content URI into a local path in one of three ways. A null query returns uri.path. A
     * row without a display name returns its _data column, or null if that column is absent.
     * Otherwise the content is copied into cacheDir/.temp and that path is returned. An empty
     * result gives null, and an outer exception gives an empty string.
     */
    fun getFilePathForN(context: Context, uri: Uri): String? {
        try {
            val returnCursor =
                context.contentResolver.query(uri, null, null, null, null)
            if (returnCursor == null) {
                val path = uri.path
                File(path).name
                Log.e("checkpath", "Null query")
                return path
            }
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val count = returnCursor.count
            if (count <= 0) {
                return null
            }
            val name = returnCursor.getString(nameIndex)
            if (name == null) {
                val column = "_data"

                val index: Int = returnCursor.getColumnIndex(column)
                return if (index < 0) {
                    null
                } else returnCursor.getString(index)
            }
            Log.e("checkpath", "out")
            val file = File("${context.cacheDir}/.temp")
            // Utility.deleteDir receives the temp directory before mkdirs recreates it, so only
            // one copied file is expected there per call.
            Utility.deleteDir(file)
            file.mkdirs()
            // The display name goes through childFileOf so the copy stays directly inside the temp
            // directory; if it would not, the cursor is closed and null is returned.
            val fileName: File = childFileOf(file, name) ?: run {
                returnCursor.close()
                return null
            }
            val filePath = fileName.path
            returnCursor.close()
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(fileName)
                var read = 0
                val maxBufferSize = 1 * 1024 * 1024
                val bytesAvailable: Int = inputStream!!.available()

                // A zero-length buffer would never reach end of stream
                val bufferSize = bytesAvailable.coerceIn(1024, maxBufferSize)
                // The buffer size follows available() within a range: 0 gives 1024 bytes, 300000
                // is used as is, and 5 MB is capped at 1048576.
                val buffers = ByteArray(bufferSize)
                while (inputStream.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                inputStream.close()
                outputStream.close()
            } catch (e: java.lang.Exception) {
                // A copy failure is only logged, and filePath is returned after this catch either
                // way.
                Log.e("checkpath", e.message.toString())
            }
            Log.e("checkpath", filePath.toString())
            return filePath
        } catch (e: Exception) {
            Log.e("checkpath", e.message.toString())
        }
        return ""
    }


    /**
     * Accepts "lang" or "lang-REGION": "pt-BR" becomes Locale("pt", "BR") and "fr" becomes
     * Locale("fr"). Text after a second hyphen is ignored. It sets the process-wide Locale and
     * LocaleList defaults, then returns a new Context whose resources use that locale. The passed
     * Context keeps its old configuration, so callers must use the returned one.
     */
    fun updateResources(context: Context, language: String): Context {
        val locale: Locale
        if (language.contains("-")) {
            val langCode = language.split("-").toTypedArray()
            locale = Locale(langCode[0], langCode[1])
        } else locale = Locale(language)
        Locale.setDefault(locale)
        val configuration =
            Configuration(
                context.resources.configuration
            )
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        return context.createConfigurationContext(configuration)
    }


    /**
     * Logs one Firebase Analytics event, with value stored under the "value" key. A null context
     * returns early; a null eventType throws NullPointerException at the !!.
     */
    fun logEvent(context: Context?, eventType: String?, value: String?) {
        if (context == null) return  // Avoid null context issues

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle().apply {
            putString("value", value)
        }
        firebaseAnalytics.logEvent(eventType!!, bundle)
    }

}
