/*
 * Routes many unrelated callbacks and helpers through a single class, with the constructor storing
 * one backing object in target and a numeric tag in kind. Each method casts target to the type it
 * needs and works on it: a notification data Bundle, a crash-settings file, a PDF stamping writer,
 * a range downloader, a pooled byte buffer, a WebView provider factory, a bottom navigation view,
 * an interstitial ad adapter or a crash controller. A method called on an instance built for a
 * different target type fails with ClassCastException, so the constructor and the methods must be
 * paired. Only toString and applyWindowInsets branch on kind; every other method relies on the
 * cast alone. The PDF path needs a fixed order: construct from a PdfReader, optionally call
 * applyEncryption before anything is written, then call closeDocument once to emit the incremental
 * output.
 */
package app.core

import aescipher.AesEngine
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import animation.AnimationResult
import animation.CompositionFactory
import animlog.AnimLogger
import binaryio.LittleEndianReader
import bitmapformat.BitmapInfo
import blockmodes.CbcBlockCipher
import boundary.BoundaryCasts
import callbacks.ActionCallback
import cipherparams.KeyParameter
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.fragments.HomeFragment
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.bytedance.sdk.component.MY.IlO.EO
import com.bytedance.sdk.component.MY.IlO.MY_2
import com.bytedance.sdk.component.MY.IlO.bWL
import com.bytedance.sdk.component.MY.IlO.ea_2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vungle.ads.C_2
import com.vungle.ads.I_2
import com.vungle.ads.R1_2
import com.vungle.mediation.VungleInterstitialAdapter
import compat.CompatDelegate
import content.ColorCompat
import crashfiles.FileStore
import crashreport.CrashController
import crashreport.CrashTask
import crashreport.IoUtils
import crashreport.TaskUtils
import crashsettings.SettingsProvider
import dispatch.Dispatcher
import download.RangeDownloader
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emojiwidget.TextViewHelper
import imageload.CacheKeyUpdater
import imageload.Encoder
import imageload.Options
import insets.InsetsHolder
import jsonencode.JsonDataEncoder
import jsonencode.JsonEncoderContext
import menu.MenuCallback
import menu.MenuModel
import navigation.NavSelectionListener
import netconfig.FetchConfig
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pdf.IccProfile
import pdf.IntEntryTable
import pdf.PdfArray
import pdf.PdfBoolean
import pdf.PdfDate
import pdf.PdfDictionary
import pdf.PdfDocument
import pdf.PdfEncryption
import pdf.PdfFormField
import pdf.PdfIdObject
import pdf.PdfIndirectReference
import pdf.PdfName
import pdf.PdfObject
import pdf.PdfReader
import pdf.PdfStamperWriter
import pdf.PdfStream
import pdf.PdfString
import pdf.PdfTemplate
import pdf.PdfTrailer
import pdf.PdfWriterBase
import pdf.PageStamp
import pdf.RandomAccessSource
import pdf.ReaderIndirectReference
import pdf.ReaderStream
import pdfcrypto.IvGenerator
import pdfdoc.DocumentException
import pdfdoc.ExceptionConverter
import pdfdoc.TextEncoding
import pdferrors.BadPasswordException
import pdflog.CounterFactory
import pdflog.CounterSetup
import pdfmessages.MessageLocalization
import pdfversion.PdfPreferences
import pool.ArrayPool
import requestmanager.ManagerFragment
import requestmanager.TreeNode
import state.ObservedRecord
import state.StateOwner
import state.StateRecord
import stateops.RecordCallback
import streams.BufferedRewindableStream
import streams.RewindableStream
import taskutil.ContinuationAdapter
import timing.IntervalLimiter
import versioninfo.VersionInfo
import viewcompat.InsetsListener
import viewcompat.RootInsetsCompat
import viewcompat.ViewCompatHelper
import viewcompat.WindowInsetsWrapper
import webkitcompat.ProviderFactory
import widgetutil.MenuListener
import widgetutil.ViewUtils
import widgetutil.ViewUtilsApi29
import xmp.XmpException
import xmp.XmpFactory
import xmpoptions.XmpSerializeOptions
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.MissingFormatArgumentException
import java.util.concurrent.TimeoutException
import java.util.zip.ZipInputStream

class MultiHandler : Encoder, CacheKeyUpdater, TreeNode, ProviderFactory, EO, ActionCallback, InsetsListener,
    EmojiCallback, MenuListener, MenuCallback, C_2 {

    /**
     * Numeric tag fixed by the constructor; toString uses 6 and 8 and applyWindowInsets uses 17 to
     * pick a branch, and the other values are only stored.
     */
    @JvmField
    val kind: Int

    /**
     * Backing object that every method casts to its own expected type; it is set once per
     * constructor and never reassigned.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Keeps the given array itself as target under kind 16; the array is stored without copying,
     * so later writes by the caller are visible here.
     */
    constructor(readBuffer: ByteArray) {
        kind = 16
        target = readBuffer
    }

    /**
     * Reads header fields in a fixed sequence: one unsigned int that is read and dropped, then
     * width, height, planes, bit count, compression, image size, the two pixels-per-meter values,
     * colours used and colours important; a short stream surfaces as EOFException from the reader.
     */
    @Throws(EOFException::class)
    constructor(reader: LittleEndianReader) {
        kind = 6
        val info = BitmapInfo(0)
        reader.readUnsignedInt()
        info.width = reader.readInt()
        info.height = reader.readInt()
        info.planes = reader.readUnsignedShort()
        info.bitCount = reader.readUnsignedShort()
        info.compression = reader.readUnsignedInt().toInt()
        info.imageSize = reader.readUnsignedInt().toInt()
        info.xPixelsPerMeter = reader.readInt()
        info.yPixelsPerMeter = reader.readInt()
        info.colorsUsed = reader.readUnsignedInt().toInt()
        info.colorsImportant = reader.readUnsignedInt().toInt()
        target = info
    }

    /**
     * Stores the helper under kind 0; loadAnimation later casts target to CoreHelper to write and
     * rename its cache files.
     */
    constructor(helper: CoreHelper, config: FetchConfig?) {
        kind = 0
        target = helper
    }

    /**
     * Points target at a settings JSON file inside the store's files directory; loadCachedSettings
     * reads that path and returns null when it does not exist.
     */
    constructor(store: FileStore) {
        kind = 18
        target = File(store.filesDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Rejects a null bundle up front, then keeps a copy of its mappings so later changes to the
     * caller's bundle do not alter what the getters here read.
     */
    constructor(data: Bundle?) {
        kind = 3
        if (data == null) {
            throw NullPointerException("data")
        }
        target = Bundle(data)
    }

    /**
     * The flag doubles as kind and chooses the target: 4 gives an IntervalLimiter of 500, 7 gives
     * the 4-byte buffer that updateDigest reuses, and any other value gives an empty ArrayDeque.
     */
    constructor(flags: Int) {
        kind = flags
        target = when (flags) {
            4 -> IntervalLimiter(500L)
            7 -> ByteBuffer.allocate(4)
            else -> ArrayDeque<Any?>()
        }
    }

    /**
     * Wraps the stream in BufferedRewindableStream unless it is already a RewindableStream, so
     * target always supports rewinding; a null stream is passed to the wrapper as is.
     */
    constructor(stream: InputStream?) {
        kind = 2
        target = if (stream is RewindableStream) stream else BufferedRewindableStream(stream)
    }

    /**
     * Stores a TextViewHelper built around the view under kind 20.
     */
    constructor(view: TextView) {
        kind = 20
        target = TextViewHelper(view)
    }

    /**
     * Builds an incremental-update writer over an existing PDF: it sets up the writer's tables,
     * refuses encrypted files not opened with the owner password and readers already used once,
     * empties the reader's object cache, carries the PDF version across, turns on tagging for
     * tagged sources, opens the writer and parses the first usable output-intent profile; the
     * finished writer becomes target for applyEncryption and closeDocument.
     */
    @Throws(DocumentException::class, BadPasswordException::class)
    constructor(reader: PdfReader, stream: FileOutputStream) {
        kind = 25
        var i = 0
        val writer = PdfStamperWriter(PdfDocument(), stream)
        writer.readerObjects = HashMap()
        HashMap<Any?, Any?>()
        writer.intTable = IntEntryTable()
        writer.pageStamps = HashMap()
        writer.closed = false
        writer.rotateContents = true
        HashSet<Any?>()
        PdfPreferences()
        writer.fieldTemplates = HashSet()
        writer.namedObjects = HashMap()
        val counter = CounterFactory.INSTANCE.counter
        writer.counter = counter
        HashMap<Any?, Any?>()
        CounterSetup.initialize()
        if (reader.encrypted && !reader.ownerPasswordUsed) {
            throw BadPasswordException(MessageLocalization.getComposedMessage("pdfreader.not.opened.with.owner.password"))
        }
        // A reader that was already handed to a writer is rejected, and the flag set just below
        // makes a second use of this reader fail here.
        if (reader.tampered) {
            throw DocumentException(MessageLocalization.getComposedMessage("the.original.document.was.reused.read.it.again.from.file"))
        }
        reader.tampered = true
        // Drop the reader's cached objects, they are re-read while writing
        val holder = reader.objectCache
        val table = holder.table as IntEntryTable?
        if (table != null && !holder.cleared) {
            holder.cleared = true
            val entries = table.entries
            var length = entries.size
            // Walks the entries array backwards from the last index down to 0, nulling each slot,
            // and then resets the count so the table reads as empty.
            while (--length >= 0) {
                entries[length] = null
            }
            table.count = 0
        }
        writer.reader = reader
        val version = reader.pdfVersion
        val versionState = writer.pdfVersion
        versionState.version = version
        // Before the header is written and outside append mode, the reader's version goes straight
        // into the header; otherwise the version can only be declared in the catalog.
        if (!versionState.headerWasWritten && !versionState.appendMode) {
            versionState.headerVersion = version
        } else {
            // Version characters '2', '3', '5', '6' and '7' map to their own names, and '4' or any
            // other character falls back to 1.4.
            var versionName = PdfWriterBase.PDF_VERSION_1_4
            when (version) {
                '2' -> versionName = PdfWriterBase.PDF_VERSION_1_2
                '3' -> versionName = PdfWriterBase.PDF_VERSION_1_3
                '5' -> versionName = PdfWriterBase.PDF_VERSION_1_5
                '6' -> versionName = PdfWriterBase.PDF_VERSION_1_6
                '7' -> versionName = PdfWriterBase.PDF_VERSION_1_7
            }
            val catalogVersion = versionState.catalogVersion
            // The catalog version is only raised, never lowered: a reader at '7' with catalog
            // version 1.5 yields 1.7, while a reader at '3' leaves an existing 1.5 in place.
            if (catalogVersion == null || catalogVersion.compareTo(versionName) < 0) {
                versionState.catalogVersion = versionName
            }
        }
        // Tagging is switched on only when MarkInfo has Marked set to true and the catalog also
        // has a structure tree root; it has to happen before the writer is opened.
        val markInfo = reader.catalog.getAsDict(PdfName.MARKINFO)
        if (markInfo != null && PdfBoolean.TRUE == markInfo.getAsBoolean(PdfName.MARKED)
            && reader.catalog.getAsDict(PdfName.STRUCTTREEROOT) != null
        ) {
            if (writer.opened) {
                throw IllegalArgumentException(MessageLocalization.getComposedMessage("tagging.must.be.set.before.opening.the.document"))
            }
            writer.tagged = true
            writer.taggingMode = 1
        }
        // The writer is opened before it is registered with its document, and this comes after the
        // tagging decision because tagging is refused once the writer is open.
        writer.open()
        writer.document.addWriter(writer)
        // Validate the first destination output profile of the output intents
        val outputIntents = reader.catalog.getAsArray(PdfName.OUTPUTINTENTS)
        if (outputIntents != null) {
            val intents = outputIntents.arrayList
            if (intents.size > 0) {
                var profile: PdfStream? = null
                // Scans the intents in order, skipping entries that are not dictionaries or whose
                // destination profile is not a stream; the loop stops at the first stream found,
                // and when none is found i runs past the end with profile still null.
                while (true) {
                    if (i < intents.size) {
                        val intent = outputIntents.getAsDict(i)
                        if (intent == null) {
                            i++
                            continue
                        }
                        val destProfile = intent.getDirectObject(PdfName.DESTOUTPUTPROFILE)
                        profile = if (destProfile != null && destProfile.isStream()) {
                            destProfile as PdfStream
                        } else {
                            null
                        }
                        if (profile == null) {
                            i++
                            continue
                        }
                    }
                    // Only a profile read from the source file is parsed; a null profile or one
                    // built in memory just ends the loop.
                    if (profile is ReaderStream) {
                        try {
                            val readerStream = profile
                            // A fresh source is opened over the reader's file and always closed
                            // afterwards, with close errors ignored, so the profile bytes are read
                            // without touching the reader's own position.
                            val source = RandomAccessSource(readerStream.reader.tokens.file)
                            val bytes = try {
                                source.reOpen()
                                PdfReader.readStreamBytes(readerStream, source)
                            } finally {
                                try {
                                    source.close()
                                } catch (ignored: Exception) {
                                }
                            }
                            // The parsed profile is not kept; the parse itself is the check, and
                            // an IOException while reading is rethrown wrapped in
                            // ExceptionConverter.
                            IccProfile.getInstance(bytes)
                        } catch (e1: IOException) {
                            throw ExceptionConverter(e1)
                        }
                    }
                    break
                }
            }
        }
        target = writer
    }

    /**
     * Returns a copy of the bundle holding only keys that start with google.c.a. plus the key
     * from; it deletes from the copy while iterating the original's keys, so the stored bundle
     * stays unchanged.
     */
    fun getAnalyticsParams(): Bundle {
        val data = target as Bundle
        val bundle = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Reads the settings file from target and parses it as a JSON object; it returns null when the
     * file is missing or when reading or parsing throws any exception, logging the failure.
     */
    fun loadCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fis: FileInputStream? = null
        return try {
            val settingsFile = target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }

            fis = FileInputStream(settingsFile)
            val jsonString = IoUtils.streamToString(fis)
            JSONObject(jsonString)
        } catch (exception: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception)
            null
        } finally {
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.")
        }
    }

    @Throws(DocumentException::class)
    fun applyEncryption(password: ByteArray) {
        val x: PdfWriterBase = target as PdfStamperWriter
        val contentBufferSize = x.body.size()
        var i = 0
        // Must run before content is written and before the document is opened, since the
        // encryption dictionary has to apply to every object written afterwards.
        if (contentBufferSize > 1) {
            throw DocumentException(MessageLocalization.getComposedMessage("content.was.already.written.to.the.output"))
        }
        if (x.document.opened) {
            throw DocumentException(MessageLocalization.getComposedMessage("encryption.can.only.be.added.before.opening.the.document"))
        }

        val encryption = PdfEncryption()
        x.encryption = encryption
        encryption.setCryptoMode(3, 0)
        val crypto = x.encryption
        // The owner password is a digest of a fresh document id
        val ownerPassword = crypto.md5.digest(PdfEncryption.createDocumentId())
        val revision = crypto.revision
        // Permission flags are built from a base value, with 0x804 OR-ed in and the two low bits
        // cleared: -64 gives 0xFFFFFFC4 (-60), and -3904 gives 0xFFFFF8C4 (-1852) for revisions 3,
        // 4 and 5.
        val permissions = ((if (revision != 3 && revision != 4 && revision != 5) -64 else -3904) or 0x804) and 3.inv()
        crypto.permissions = permissions.toLong()
        val permissionsValue = crypto.permissions
        if (revision == 5) {
            try {
                crypto.documentId = PdfEncryption.createDocumentId()
                val userValidationSalt = IvGenerator.getIv(8)
                val userKeySalt = IvGenerator.getIv(8)
                // A random 32-byte key is generated, and the user and owner entries below each
                // carry an encrypted copy of it.
                crypto.key = IvGenerator.getIv(32)
                val instance = MessageDigest.getInstance("SHA-256")
                // Only the first 127 bytes of the password count; a 200-byte password hashes the
                // same as its first 127 bytes.
                instance.update(password, 0, Math.min(password.size, 127))
                instance.update(userValidationSalt)
                crypto.userKey = ByteArray(48)
                // The 48-byte user entry holds the 32-byte hash of password plus validation salt,
                // followed by the two 8-byte salts at offsets 32 and 40; digest also resets the
                // SHA-256 instance for the next hash.
                instance.digest(crypto.userKey, 0, 32)
                System.arraycopy(userValidationSalt, 0, crypto.userKey, 32, 8)
                System.arraycopy(userKeySalt, 0, crypto.userKey, 40, 8)
                // A second hash of password plus key salt becomes the AES key that encrypts the
                // 32-byte file key.
                instance.update(password, 0, Math.min(password.size, 127))
                instance.update(userKeySalt)
                val userHash = instance.digest()
                val userEngine = AesEngine()
                val userCipher = CbcBlockCipher(userEngine)
                userCipher.init(true, KeyParameter(userHash))
                val userInput = crypto.key
                var length = userInput.size
                // The file key must split into whole 16-byte blocks; 32 bytes gives two blocks
                // handled at offsets 0 and 16.
                if (length % 16 != 0) {
                    throw IllegalArgumentException("Not multiple of block: $length")
                }
                val encryptedUserKey = ByteArray(length)
                var userInOffset = 0
                var userOutOffset = 0
                // Each pass encrypts one 16-byte block from the input offset into the same offset
                // of the output, until the remaining length reaches zero.
                while (length > 0) {
                    userCipher.processBlock(userInOffset, userOutOffset, userInput, encryptedUserKey)
                    length -= 16
                    userOutOffset = 16 + userOutOffset
                    userInOffset = 16 + userInOffset
                }
                crypto.ueKey = encryptedUserKey
                val ownerValidationSalt = IvGenerator.getIv(8)
                val ownerKeySalt = IvGenerator.getIv(8)
                // The owner hashes work like the user ones, but the full 48-byte user entry is
                // also mixed into both the validation hash and the key hash, so the owner entry
                // depends on the user entry already being built.
                instance.update(ownerPassword, 0, Math.min(ownerPassword.size, 127))
                instance.update(ownerValidationSalt)
                instance.update(crypto.userKey)
                crypto.ownerKey = ByteArray(48)
                instance.digest(crypto.ownerKey, 0, 32)
                System.arraycopy(ownerValidationSalt, 0, crypto.ownerKey, 32, 8)
                System.arraycopy(ownerKeySalt, 0, crypto.ownerKey, 40, 8)
                instance.update(ownerPassword, 0, Math.min(ownerPassword.size, 127))
                instance.update(ownerKeySalt)
                instance.update(crypto.userKey)
                val ownerHash = instance.digest()
                val ownerEngine = AesEngine()
                val ownerCipher = CbcBlockCipher(ownerEngine)
                ownerCipher.init(true, KeyParameter(ownerHash))
                val ownerInput = crypto.key
                var ownerLength = ownerInput.size
                if (ownerLength % 16 != 0) {
                    throw IllegalArgumentException("Not multiple of block: $ownerLength")
                }
                val encryptedOwnerKey = ByteArray(ownerLength)
                var ownerInOffset = 0
                var ownerOutOffset = 0
                while (ownerLength > 0) {
                    ownerCipher.processBlock(ownerInOffset, ownerOutOffset, ownerInput, encryptedOwnerKey)
                    ownerLength -= 16
                    ownerOutOffset = 16 + ownerOutOffset
                    ownerInOffset = 16 + ownerInOffset
                }
                crypto.oeKey = encryptedOwnerKey
                // Permissions block: flags, 0xFF padding, metadata flag ('T'/'F') and "adb"
                val perms = IvGenerator.getIv(16)
                // Only the low 16 bits of the permission value are stored, least significant byte
                // first.
                perms[0] = permissions.toByte()
                perms[1] = (permissions shr 8).toByte()
                perms[2] = -1
                perms[3] = perms[2]
                perms[4] = -1
                perms[5] = -1
                perms[6] = -1
                perms[7] = -1
                perms[8] = if (crypto.encryptMetadata) 84.toByte() else 70.toByte()
                perms[9] = 97
                perms[10] = 100
                perms[11] = 98
                val permsKey = crypto.key
                val permsEngine = AesEngine()
                val permsCipher = CbcBlockCipher(permsEngine)
                permsCipher.init(true, KeyParameter(permsKey))
                var permsLength = perms.size
                if (permsLength % 16 != 0) {
                    throw IllegalArgumentException("Not multiple of block: $permsLength")
                }
                val encryptedPerms = ByteArray(permsLength)
                var permsOutOffset = 0
                while (permsLength > 0) {
                    // The input offset reuses i, which is still 0 at this point in the method; a
                    // 16-byte block means the loop runs once.
                    permsCipher.processBlock(i, permsOutOffset, perms, encryptedPerms)
                    permsLength -= 16
                    permsOutOffset = 16 + permsOutOffset
                    i = 16 + i
                }
                crypto.perms = encryptedPerms
            } catch (e2: Exception) {
                throw ExceptionConverter(e2)
            }
        } else {
            // Revisions other than 5 derive the owner entry from both padded passwords, then set
            // the document id and user entry from the user pad and the permissions before
            // finishing setup.
            val userBytes = PdfEncryption.padPassword(password)
            crypto.ownerKey = crypto.computeOwnerKey(userBytes, PdfEncryption.padPassword(ownerPassword))
            crypto.documentId = PdfEncryption.createDocumentId()
            crypto.setupByUserPad(crypto.documentId, userBytes, crypto.ownerKey, permissionsValue)
            crypto.finishSetup()
        }
    }

    /**
     * Transport-level failure of the download request; the downloader is told about it with code
     * 30000 and the exception message.
     */
    override fun IlO(my: MY_2, e1: IOException) {
        val message = e1.message
        RangeDownloader.notifyFailure(target as RangeDownloader, 30000, message)
    }

    /**
     * Returns the feature names reported by the provider factory held in target.
     */
    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Kind 17 fits the action mode bar and a status guard view under the system bars and may zero
     * the top inset it passes on; any other kind stores the bottom, left and right insets in an
     * InsetsHolder, applies them and returns the insets unchanged.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            17 -> {
                val originalTop = insets.top()
                val delegate = target as CompatDelegate
                var insetsTop = insets.top()
                val actionModeView = delegate.actionModeView

                var isInset = true

                // The margin work needs an action mode view with margin layout params; without
                // one, isInset is false and only the guard's visibility is updated below.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var needsLayoutUpdate = true

                    if (delegate.actionModeView.isShown) {
                        // The two rectangles are created once and then reused on each insets pass.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = Rect()
                            delegate.tempRect2 = Rect()
                        }
                        val boundingRect = delegate.tempRect1
                        val window = delegate.tempRect2

                        boundingRect.set(insets.left(), insets.top(), insets.right(), insets.bottom())

                        val host = delegate.subDecor
                        // On API 29 and later a helper computes the fitted rectangle; below that,
                        // View.computeFitSystemWindows is looked up once by reflection and cached,
                        // and a missing method or failed call is only logged, leaving boundingRect
                        // as the raw insets.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewUtilsApi29.computeFitSystemWindows(host, boundingRect, window)
                        } else {
                            if (!ViewUtils.initialized) {
                                ViewUtils.initialized = true
                                try {
                                    val paramsMet = arrayOf(Rect::class.java, Rect::class.java)
                                    ViewUtils.computeFitSystemWindowsMethod =
                                        View::class.java.getDeclaredMethod("computeFitSystemWindows", *paramsMet)
                                    if (!ViewUtils.computeFitSystemWindowsMethod.isAccessible) {
                                        ViewUtils.computeFitSystemWindowsMethod.isAccessible = true
                                    }
                                } catch (unused: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val method = ViewUtils.computeFitSystemWindowsMethod
                            if (method != null) {
                                try {
                                    method.invoke(host, boundingRect, window)
                                } catch (err: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", err)
                                }
                            }
                        }

                        val newTopInset = boundingRect.top
                        val newLeftInset = boundingRect.left
                        val newRightInset = boundingRect.right

                        val rootInsets = RootInsetsCompat.getRootWindowInsets(delegate.subDecor)
                        val rootLeft = rootInsets?.left() ?: 0
                        val rootRight = rootInsets?.right() ?: 0

                        // The margins are rewritten only when top, left or right changed, so a
                        // pass with the same insets does not trigger a layout update.
                        needsLayoutUpdate = false
                        if (params.topMargin != newTopInset || params.leftMargin != newLeftInset || params.rightMargin != newRightInset) {
                            params.topMargin = newTopInset
                            params.leftMargin = newLeftInset
                            params.rightMargin = newRightInset
                            needsLayoutUpdate = true
                        }

                        val context = delegate.context

                        // The guard view is created the first time the top inset is positive,
                        // sized to the new top margin and kept within the root left and right
                        // insets; later passes only resize it when its height or side margins
                        // differ.
                        if (newTopInset > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = View(context)
                            delegate.statusGuard.visibility = View.GONE
                            val guardParams = FrameLayout.LayoutParams(-1, params.topMargin, Gravity.TOP or Gravity.LEFT)
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.subDecor.addView(delegate.statusGuard, -1, guardParams)
                        } else if (delegate.statusGuard != null) {
                            val guardParams = delegate.statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                            if (guardParams.height != params.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                guardParams.height = params.topMargin
                                guardParams.leftMargin = rootLeft
                                guardParams.rightMargin = rootRight
                                delegate.statusGuard.layoutParams = guardParams
                            }
                        }

                        val guard = delegate.statusGuard
                        if (guard != null) {
                            isInset = true
                            if (guard.visibility != View.VISIBLE) {
                                // Bit 8192 of the window's system UI visibility, read as
                                // lightTheme, chooses between the two colour resources; the colour
                                // is set only while the guard is not yet visible.
                                val lightTheme = (delegate.statusGuard.windowSystemUiVisibility and 8192) != 0
                                val resId = if (lightTheme) 2131099656 else 2131099655
                                val color = ColorCompat.getColor(context, resId)
                                delegate.statusGuard.setBackgroundColor(color)
                            }
                        } else {
                            isInset = false
                        }

                        // When the action mode does not overlay content and the guard is shown,
                        // the top inset is consumed, so the content below does not pad for it a
                        // second time.
                        if (!delegate.overlayActionMode && isInset) {
                            insetsTop = 0
                        }
                    } else {
                        // A hidden action mode view gets its top margin reset to 0 and needs a
                        // layout update only if the margin was non-zero.
                        isInset = false
                        if (params.topMargin != 0) {
                            params.topMargin = 0
                        } else {
                            needsLayoutUpdate = false
                        }
                    }

                    if (needsLayoutUpdate) {
                        delegate.actionModeView.layoutParams = params
                    }
                } else {
                    isInset = false
                }

                // The guard is shown only when the margin work decided an inset is present, and
                // hidden in every other case.
                val guard = delegate.statusGuard
                if (guard != null) {
                    guard.visibility = if (isInset) View.VISIBLE else View.GONE
                }

                // New insets are built only when the top value changed; otherwise the same object
                // is passed on to the default handling.
                val result = if (originalTop != insetsTop) {
                    insets.replaceSystemWindowInsets(insets.left(), insetsTop, insets.right(), insets.bottom())
                } else {
                    insets
                }

                return ViewCompatHelper.onApplyWindowInsets(view, result)
            }
            else -> {
                // The top inset is not stored on this path, and the insets are returned without
                // being consumed.
                val bottom = insets.bottom()
                val holder = target as InsetsHolder
                holder.bottomInset = bottom
                holder.leftInset = insets.left()
                holder.rightInset = insets.right()
                holder.applyInsets()
                return insets
            }
        }
    }

    /**
     * Adds the key bytes and then the integer as four big-endian bytes to the digest, so 5
     * contributes 00 00 00 05; a null value adds nothing, not even the key.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        (value as Int?)?.let {
            digest.update(keyBytes)
            val buffer = target as ByteBuffer
            // The 4-byte buffer is shared by every call, so access is locked on it and its
            // position is rewound to 0 before each write.
            synchronized(buffer) {
                buffer.position(0)
                digest.update(buffer.putInt(it).array())
            }
        }
    }

    /**
     * Creates the provider for the given WebView through the factory in target and casts it to the
     * boundary interface.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * When the matched text equals the target string, the low two flag bits are kept and bit value
     * 4 is set, so flags 1 become 5 and 7 stay 7; it returns false on that match and true
     * otherwise.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), target as String?)) {
            metadata.flags = (metadata.flags and 3) or 4
            return false
        }
        return true
    }

    /**
     * Loads the fragment that belongs to the tapped item id and sets the three toolbars: the tools
     * item shows only the tools toolbar, and the home, recents and favourite items show only the
     * main toolbar; unknown ids change nothing, and the method always returns false.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).e
        if (listener != null) {
            val navListener = listener as NavSelectionListener
            val itemId = item.itemId
            val activity = navListener.activity as MainActivity
            if (itemId == 2131362997) {
                activity.loadFragment(navListener.homeFragment as HomeFragment)
                activity.binding.appBar.mainToolbar.visibility = 0
                activity.binding.appBar.toolsToolbar.visibility = 8
                activity.binding.appBar.extraToolbar.visibility = 8
            } else if (itemId == 2131363003) {
                activity.loadFragment(navListener.recentsFragment as RecentsFragment)
                activity.binding.appBar.mainToolbar.visibility = 0
                activity.binding.appBar.toolsToolbar.visibility = 8
                activity.binding.appBar.extraToolbar.visibility = 8
            } else if (itemId == 2131362995) {
                activity.loadFragment(navListener.favouriteFragment as FavouriteFragment)
                activity.binding.appBar.mainToolbar.visibility = 0
                activity.binding.appBar.toolsToolbar.visibility = 8
                activity.binding.appBar.extraToolbar.visibility = 8
            } else if (itemId == 2131363008) {
                activity.loadFragment(navListener.toolsFragment as ToolsFragment)
                activity.binding.appBar.mainToolbar.visibility = 8
                activity.binding.appBar.toolsToolbar.visibility = 0
                activity.binding.appBar.extraToolbar.visibility = 8
            }
        }
        return false
    }

    /**
     * Returns this instance itself as its descriptor.
     */
    override fun descriptor(): Any {
        return this
    }

    /**
     * Dispatches the record, or null when it is not an ObservedRecord, together with a
     * RecordCallback wrapping the original value and 1, through the owner's helper delegate.
     */
    fun applyStampAnnotation(anyValue: StateRecord?) {
        val owner = target as StateOwner
        val helper = owner.helper
        val observed = if (anyValue is ObservedRecord) anyValue else null
        (helper.delegate as Dispatcher).dispatch(observed, RecordCallback(anyValue, 1))
    }

    /**
     * Returns the factory's statics object cast to the boundary interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Writes out the incremental update once: it completes form resources, the version, name
     * trees, optional content, Info and XMP metadata and named destinations, copies every live
     * source object, then writes the cross reference, trailer and id, and closes the output; later
     * calls return at once.
     */
    fun closeDocument() {
        val writer = target as PdfStamperWriter
        val closed = writer.closed
        if (closed) {
            return
        }
        if (!closed) {
            val fieldTemplates = writer.fieldTemplates
            val empty = fieldTemplates.isEmpty()
            val reader = writer.reader
            // Form fields from templates need AcroForm and its DR resources, so both are created
            // in the catalog when missing before the template resources are merged in.
            if (!empty) {
                // Make the AcroForm resources hold the fonts the field templates rely on
                val catalog = reader.catalog
                val acroFormKey = PdfName.ACROFORM
                var acroForm = PdfReader.getPdfObjectRelative(catalog.get(acroFormKey), catalog) as PdfDictionary?
                if (acroForm == null) {
                    acroForm = PdfDictionary()
                    catalog.put(acroFormKey, acroForm)
                }
                val drKey = PdfName.DR
                var resources = PdfReader.getPdfObjectRelative(acroForm.get(drKey), acroForm) as PdfDictionary?
                if (resources == null) {
                    resources = PdfDictionary()
                    acroForm.put(drKey, resources)
                }
                for (template in fieldTemplates) {
                    PdfFormField.mergeResources(resources, (template as PdfTemplate).getResources() as PdfDictionary, writer)
                }
                val fontKey = PdfName.FONT
                var fonts = resources.getAsDict(fontKey)
                if (fonts == null) {
                    fonts = PdfDictionary()
                    resources.put(fontKey, fonts)
                }
                // Default Helvetica with WinAnsi encoding and ZapfDingbats are added only when the
                // font dictionary has no entry under those names, so fonts already present are
                // kept.
                val helv = PdfName.HELV
                val fontMap = fonts.hashMap
                if (!fontMap.containsKey(helv)) {
                    val font = PdfDictionary(fontKey)
                    font.put(PdfName.BASEFONT, PdfName.HELVETICA)
                    font.put(PdfName.ENCODING, PdfName.WIN_ANSI_ENCODING)
                    font.put(PdfName.NAME, helv)
                    font.put(PdfName.SUBTYPE, PdfName.TYPE1)
                    fonts.put(helv, writer.addToBody(font).getIndirectReference())
                }
                val zadb = PdfName.ZADB
                if (!fontMap.containsKey(zadb)) {
                    val font = PdfDictionary(fontKey)
                    font.put(PdfName.BASEFONT, PdfName.ZAPFDINGBATS)
                    font.put(PdfName.NAME, zadb)
                    font.put(PdfName.SUBTYPE, PdfName.TYPE1)
                    fonts.put(zadb, writer.addToBody(font).getIndirectReference())
                }
                val da = PdfName.DA
                // A default appearance string is set only when the form has none.
                if (acroForm.get(da) == null) {
                    acroForm.put(da, PdfString("/Helv 0 Tf 0 g "))
                }
            }
            val catalog = reader.catalog
            val catalogVersion = writer.pdfVersion.catalogVersion
            // A catalog version raised during construction is written into the catalog now.
            if (catalogVersion != null) {
                catalog.put(PdfName.VERSION, catalogVersion)
            }
            val acroForm = PdfReader.getPdfObjectRelative(catalog.get(PdfName.ACROFORM), reader.catalog) as PdfDictionary?
            var encryptionRef: PdfIndirectReference? = null
            // closed is set before the shared objects are added, so a repeat call takes the early
            // return even if a later step throws.
            writer.closed = true
            writer.addSharedObjectsToBody()
            val javaScripts = writer.document.documentLevelJs
            // Document-level scripts are passed to e_2.D together with the writer, and the
            // returned object is added to the body and referenced under JavaScript in the Names
            // dictionary, which is created when absent.
            if (!javaScripts.isEmpty()) {
                val namesCatalog = reader.catalog
                val namesKey = PdfName.NAMES
                var names = PdfReader.getPdfObjectRelative(namesCatalog.get(namesKey), namesCatalog) as PdfDictionary?
                if (names == null) {
                    names = PdfDictionary()
                    namesCatalog.put(namesKey, names)
                }
                val tree = com.bumptech.glide.e_2.D(javaScripts, writer)
                names.put(PdfName.JAVASCRIPT, writer.addToBody(tree).getIndirectReference())
            }
            val attachments = writer.document.documentFileAttachment
            if (!attachments.isEmpty()) {
                val namesCatalog = writer.reader.catalog
                val namesKey = PdfName.NAMES
                var names = PdfReader.getPdfObjectRelative(namesCatalog.get(namesKey), namesCatalog) as PdfDictionary?
                if (names == null) {
                    names = PdfDictionary()
                    namesCatalog.put(namesKey, names)
                }
                val existing = PdfReader.getPdfObjectRelease(names.get(PdfName.EMBEDDEDFILES)) as PdfDictionary?
                val allAttachments = HashMap<Any?, Any?>()
                // Existing embedded files are first collected into the map, so new attachments are
                // checked against them for name clashes.
                if (existing != null) {
                    com.bumptech.glide.e_2.u(existing, allAttachments, null)
                }
                for (entry in attachments.entries) {
                    val key = entry.key as String
                    val builder = StringBuilder(key)
                    var i = 0
                    // Append a counter until the name is unique
                    while (allAttachments.containsKey(builder.toString())) {
                        i++
                        builder.append(" ")
                        builder.append(i)
                    }
                    // Counters are appended to the name built so far: if report and report 1 are
                    // both taken, the name becomes report 1 2.
                    allAttachments.put(builder.toString(), entry.value)
                }
                val tree = com.bumptech.glide.e_2.D(allAttachments, writer)
                val embeddedFilesKey = PdfName.EMBEDDEDFILES
                val oldEmbeddedFiles = names.get(embeddedFilesKey)
                // The old embedded-files object is killed before the new one replaces it, so it is
                // not copied to the output.
                if (oldEmbeddedFiles != null) {
                    PdfReader.killIndirect(oldEmbeddedFiles)
                }
                names.put(embeddedFilesKey, writer.addToBody(tree).getIndirectReference())
            }
            // With no optional content in the catalog the writer's properties are used whole;
            // otherwise only OCGS and the D entries ORDER, RBGROUPS, OFF and AS are copied over,
            // and D is created when missing.
            if (!writer.documentOcg.isEmpty()) {
                writer.fillOcProperties()
                val ocKey = PdfName.OCPROPERTIES
                val ocDict = catalog.getAsDict(ocKey)
                if (ocDict == null) {
                    reader.catalog.put(ocKey, writer.ocProperties)
                } else {
                    val ocgs = PdfName.OCGS
                    ocDict.put(ocgs, writer.ocProperties.get(ocgs))
                    val dKey = PdfName.D
                    var dDict = ocDict.getAsDict(dKey)
                    if (dDict == null) {
                        dDict = PdfDictionary()
                        ocDict.put(dKey, dDict)
                    }
                    val order = PdfName.ORDER
                    dDict.put(order, writer.ocProperties.getAsDict(dKey).get(order))
                    val rbGroups = PdfName.RBGROUPS
                    dDict.put(rbGroups, writer.ocProperties.getAsDict(dKey).get(rbGroups))
                    val off = PdfName.OFF
                    dDict.put(off, writer.ocProperties.getAsDict(dKey).get(off))
                    val asKey = PdfName.AS
                    dDict.put(asKey, writer.ocProperties.getAsDict(dKey).get(asKey))
                }
                PdfWriterBase.checkPdfIsoConformance(writer, 7, writer.ocProperties)
            }
            val trailer = reader.trailer
            val infoKey = PdfName.INFO
            val infoObject = trailer.get(infoKey)
            val infoRef: PdfIndirectReference?
            if (infoObject != null && infoObject.isIndirect()) {
                infoRef = infoObject as PdfIndirectReference
            } else {
                infoRef = null
            }
            // The old Info object number is remembered so the copy loop below skips it and only
            // the new Info dictionary is written; -1 when Info is missing or direct.
            val skipInfo = if (infoRef != null) infoRef.number else -1
            val oldInfo = reader.trailer.getAsDict(infoKey)
            val producer: String?
            if (oldInfo != null) {
                val producerKey = PdfName.PRODUCER
                if (oldInfo.get(producerKey) != null) {
                    val producerObject = oldInfo.getDirectObject(producerKey)
                    producer = (if (producerObject != null && producerObject.isString()) producerObject as PdfString else null)!!
                        .toUnicodeString()
                } else {
                    producer = null
                }
            } else {
                producer = null
            }
            val versionInfo = VersionInfo.getInstance()
            val newProducer: String
            // When the old producer is kept, any earlier suffix is cut first, so X; modified using
            // A becomes X; modified using B instead of stacking suffixes; otherwise the producer
            // is just the version string.
            if (producer != null && versionInfo.version.indexOf("iText\u00ae") != -1) {
                val indexOf = producer.indexOf("; modified using")
                newProducer = (if (indexOf == -1) StringBuffer(producer) else StringBuffer(producer.substring(0, indexOf)))
                    .append("; modified using ").append(versionInfo.version).toString()
            } else {
                newProducer = versionInfo.version
            }
            // Every old Info entry is copied with references resolved, then the modification date
            // and producer are overwritten.
            val newInfo = PdfDictionary()
            if (oldInfo != null) {
                for (key in oldInfo.hashMap.keys) {
                    val name = key as PdfName
                    newInfo.put(name, PdfReader.getPdfObject(oldInfo.get(name)))
                }
            }
            val date: PdfString = PdfDate()
            newInfo.put(PdfName.MODDATE, date)
            newInfo.put(PdfName.PRODUCER, PdfString(newProducer, "UnicodeBig"))
            val infoReference = writer.addToBodyUninlined(newInfo).getIndirectReference()
            val metadataKey = PdfName.METADATA
            val xmpObject = PdfReader.getPdfObject(catalog.get(metadataKey))
            var xmpBytes: ByteArray?
            if (xmpObject != null && xmpObject.isStream()) {
                val xmpStream = xmpObject as ReaderStream
                val file = xmpStream.reader.tokens.file
                val source = RandomAccessSource(file)
                xmpBytes = try {
                    source.reOpen()
                    PdfReader.getStreamBytes(xmpStream, source)
                } finally {
                    try {
                        source.close()
                    } catch (ignored: Exception) {
                    }
                }
                PdfReader.killIndirect(catalog.get(metadataKey))
            } else {
                xmpBytes = null
            }
            val replacementMetadata = writer.xmpMetadata
            // Metadata set on the writer takes precedence over the bytes read from the file.
            if (replacementMetadata != null) {
                xmpBytes = replacementMetadata
            }
            val metadataStream: PdfDictionary?
            if (xmpBytes != null) {
                metadataStream = try {
                    val out = ByteArrayOutputStream()
                    // The producer and both dates in the XMP are updated to the same values as the
                    // Info dictionary; 2000 bytes of padding are requested in the serialized
                    // packet.
                    val meta = XmpFactory.parseFromBuffer(xmpBytes)
                    meta.setProperty("http://ns.adobe.com/pdf/1.3/", "Producer", newProducer)
                    meta.setProperty("http://ns.adobe.com/xap/1.0/", "ModifyDate", PdfDate.getW3CDate(date.value))
                    meta.setProperty("http://ns.adobe.com/xap/1.0/", "MetadataDate", PdfDate.getW3CDate(date.value))
                    val options = XmpSerializeOptions()
                    options.padding = 2000
                    XmpFactory.serialize(meta, out, options)
                    PdfStream(out.toByteArray())
                } catch (e1: XmpException) {
                    PdfStream(xmpBytes)
                } catch (e1: IOException) {
                    PdfStream(xmpBytes)
                }
            } else {
                metadataStream = null
            }
            if (metadataStream != null) {
                val typeKey = PdfName.TYPE
                val metadataName = PdfName.METADATA
                metadataStream.put(typeKey, metadataName)
                metadataStream.put(PdfName.SUBTYPE, PdfName.XML)
                val encryption = writer.encryption
                // When encryption leaves metadata readable, a Crypt filter is listed on the
                // metadata stream.
                if (encryption != null && !encryption.encryptMetadata) {
                    val filters = PdfArray()
                    filters.add(PdfName.CRYPT)
                    metadataStream.put(PdfName.FILTER, filters)
                }
                val body = writer.body
                catalog.put(metadataName, body.add(metadataStream, body.getIndirectReferenceNumber(), 0, true).getIndirectReference())
            }
            // Named destinations are looked up under Names/Dests first, then Dests in the catalog,
            // and an empty Dests tree is created when neither exists; each name is added followed
            // by a reference to its object.
            if (!writer.namedObjects.isEmpty()) {
                val namesReader = writer.reader
                val namesCatalog = namesReader.catalog
                val namesKey = PdfName.NAMES
                var dests = namesCatalog.getAsDict(namesKey)
                if (dests != null) {
                    dests = dests.getAsDict(PdfName.DESTS)
                }
                if (dests == null) {
                    dests = namesReader.catalog.getAsDict(PdfName.DESTS)
                }
                if (dests == null) {
                    dests = PdfDictionary()
                    val names = PdfDictionary()
                    dests.put(namesKey, PdfArray())
                    names.put(PdfName.DESTS, dests)
                    namesReader.catalog.put(namesKey, names)
                }
                val namesArray = PdfStamperWriter.getNamesArray(dests)
                val namedObjects = writer.namedObjects
                for (key in namedObjects.keys) {
                    namesArray.add(PdfString(key.toString()))
                    val namedObject = namedObjects.get(key) as PdfObject
                    val reference = writer.body.getPdfIndirectReference()
                    val body = writer.body
                    namesArray.add(body.add(namedObject, reference.number, reference.generation, true).getIndirectReference())
                }
            }
            val iterator = writer.pageStamps.values.iterator()
            if (iterator.hasNext()) {
                iterator.next() as PageStamp
                throw NullPointerException()
            }
            val sourceReader = writer.reader
            val rootNumber = (sourceReader.trailer.get(PdfName.ROOT) as ReaderIndirectReference).number
            // Copies every object from number 1 up to the xref size that is still present, except
            // the old Info; only the catalog root is kept out of object streams.
            var objectNumber = 1
            while (objectNumber < sourceReader.xrefObj.size) {
                val pdfObject = sourceReader.getObjectAt(objectNumber)
                if (pdfObject != null && skipInfo != objectNumber) {
                    val newNumber = writer.getNewObjectNumber(sourceReader, objectNumber, 0)
                    val inObjectStream = objectNumber != rootNumber
                    writer.body.add(pdfObject, newNumber, 0, inObjectStream)
                }
                objectNumber++
            }
            val encryption = writer.encryption
            val fileId: PdfIdObject
            // The file id comes from the encryption's document id when encrypting, otherwise from
            // the first entry of the source ID array, and a fresh id is generated when neither is
            // available.
            if (encryption != null) {
                encryptionRef = writer.addToBodyUninlined(encryption.getEncryptionDictionary()).getIndirectReference()
                fileId = PdfEncryption.createInfoId(writer.encryption.documentId, true)
            } else {
                val ids = sourceReader.trailer.getAsArray(PdfName.ID)
                if (ids != null && ids.getPdfObject(0) != null) {
                    fileId = PdfEncryption.createInfoId(ids.getPdfObject(0).getBytes(), true)
                } else {
                    fileId = PdfEncryption.createInfoId(PdfEncryption.createDocumentId(), true)
                }
            }
            val rootRef: PdfIndirectReference = sourceReader.trailer.get(PdfName.ROOT) as ReaderIndirectReference
            val root = PdfIndirectReference(writer.getNewObjectNumber(sourceReader, rootRef.number, 0), 0)
            // The cross reference table points at the renumbered root, the new Info, the
            // encryption dictionary if any, and the previous xref offset, so the update chains to
            // the source file.
            writer.body.writeCrossReferenceTable(writer.output, root, infoReference, encryptionRef, fileId, writer.previousXref)
            val fullCompression = writer.fullCompression
            val output = writer.output
            // With full compression the trailer goes inside the cross reference stream, so only
            // startxref and the end marker follow; otherwise a classic trailer is written.
            if (fullCompression) {
                PdfWriterBase.writeKeyInfo(output)
                output.write(TextEncoding.getIsoBytes("startxref\n"))
                output.write(TextEncoding.getIsoBytes(writer.body.offset.toString()))
                output.write(TextEncoding.getIsoBytes("\n%%EOF\n"))
            } else {
                PdfTrailer(writer.body.size(), writer.body.offset, root, infoReference, encryptionRef, fileId, writer.previousXref)
                    .toPdf(writer, output)
            }
            output.flush()
            output.close()
            writer.counter.record()
        }
    }

    /**
     * Encodes the value as JSON with the encoder settings from target; an IOException is
     * swallowed, and the text written before it is still returned.
     */
    fun encodeToJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val encoder = target as JsonDataEncoder
            val context = JsonEncoderContext(
                writer, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues
            )
            context.add(value)
            context.close()
            context.jsonWriter.flush()
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    /**
     * Parses animation data as a zip archive or as JSON; with a cache key the stream is first
     * saved to a temporary cache file and parsed from that file, and a successful parse renames it
     * to its final name.
     */
    @Throws(IOException::class)
    fun loadAnimation(url: String, inputStream: InputStream, origContentType: String?, cacheKey: String?): AnimationResult<*> {
        val contentType = origContentType ?: "application/json"
        val isZip = contentType.contains("application/zip") || contentType.contains("application/x-zip") ||
            contentType.contains("application/x-zip-compressed") || url.split(Regex("\\?"))[0].endsWith(".lottie")

        val cache = target as CoreHelper
        val extension: FileExtension
        val result = if (isZip) {
            AnimLogger.debug()
            extension = FileExtension.ZIP
            if (cacheKey == null) {
                CompositionFactory.fromZipStream(ZipInputStream(inputStream), null)
            } else {
                val zipFile = cache.writeTempCacheFile(url, inputStream, extension)
                CompositionFactory.fromZipStream(ZipInputStream(FileInputStream(zipFile)), url)
            }
        } else {
            AnimLogger.debug()
            extension = FileExtension.JSON
            if (cacheKey == null) {
                CompositionFactory.fromJsonInputStream(inputStream, null)
            } else {
                val jsonFile = cache.writeTempCacheFile(url, inputStream, extension)
                CompositionFactory.fromJsonInputStream(FileInputStream(jsonFile.absolutePath), url)
            }
        }
        if (cacheKey != null && result.value != null) {
            // Promote the temporary cache file once it parsed successfully
            val fileName = CoreHelper.cacheFileName(url, extension, true)
            val tempFile = File(cache.cacheDir(), fileName)
            // Every .temp in the path is removed, so /cache/anim.json.temp becomes
            // /cache/anim.json; the name is rebuilt from the URL and extension, so it must match
            // what writeTempCacheFile used.
            val actualPath = tempFile.absolutePath.replace(".temp", "")
            val targetFile = File(actualPath)

            val isRenamed = tempFile.renameTo(targetFile)
            targetFile.toString()

            AnimLogger.debug()
            // A failed rename is only logged; the parsed result is still returned and the
            // temporary file remains.
            if (!isRenamed) {
                AnimLogger.warning("Unable to rename cache file ${tempFile.absolutePath} to ${targetFile.absolutePath}.")
            }
        }
        return result
    }

    /**
     * True for 1, or for true in any letter case; a missing key gives false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null for a missing or empty value and also for text that is not an int, logging the
     * key without its gcm.n. prefix.
     */
    fun getInteger(key: String): Int? {
        val str = getString(key)
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str)
            } catch (exception: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix(key)}($str) into an int")
            }
        }
        return null
    }

    override fun handleConfigResponse(ignored: MenuModel?) {}

    /**
     * Returns null for a missing or empty value and also for malformed JSON, with a warning in the
     * latter case.
     */
    fun getJsonArray(key: String): JSONArray? {
        val str = getString(key)
        if (!TextUtils.isEmpty(str)) {
            try {
                return JSONArray(str)
            } catch (exception: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key ${stripPrefix(key)}: $str, falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Copies the input stream into the file through a 64 KiB array taken from the pool, returning
     * true on success and false on an IOException.
     */
    override fun collectFontFiles(fs: Any?, fileToWriteTo: File, options: Options?): Boolean {
        val data = fs as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var fos: OutputStream? = null
        return try {
            fos = FileOutputStream(fileToWriteTo)
            var len: Int
            while (true) {
                len = data.read(buffer)
                if (len == -1) break
                fos.write(buffer, 0, len)
            }
            fos.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (ignored: IOException) {
                }
            }
            // The pooled array goes back to the pool on every path, including failure.
            arrayPool.put(buffer)
        }
    }

    /**
     * A click is forwarded as both a click and an opened event, and only when
     * VungleInterstitialAdapter.j(adapter) returns non-null.
     */
    override fun onAdClicked(baseAd: I_2) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(baseAd: I_2) {}

    /**
     * Converts the load error, logs it and forwards it when VungleInterstitialAdapter.j(adapter)
     * returns non-null.
     */
    override fun onAdFailedToLoad(baseAd: I_2, error: R1_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    /**
     * A play failure is converted and logged only; nothing is forwarded.
     */
    override fun onAdFailedToPlay(baseAd: I_2, error: R1_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: I_2) {}

    override fun onAdLeftApplication(baseAd: I_2) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(baseAd: I_2) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(baseAd: I_2) {}

    /**
     * Returns colour, on time and off time from the light settings array, or null when the key is
     * absent, the array does not have exactly three entries, or the colour is unparseable or
     * black.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return null
        val resultSettings = IntArray(3)

        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(lightSettings.optString(0))
            // Color.parseColor throws IllegalArgumentException for unknown text, and this check
            // throws the same type, so both reach the same catch; for [#FF0000, 100, 200] the
            // result is 0xFFFF0000, 100, 200.
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            resultSettings[0] = color
            resultSettings[1] = lightSettings.optInt(1)
            resultSettings[2] = lightSettings.optInt(2)
            return resultSettings
        } catch (exception: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $lightSettings. Skipping setting LightSettings")
        } catch (exception: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $lightSettings. ${exception.message}. Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Reads the array stored under key plus _loc_args, so gcm.n.title looks up
     * gcm.n.title_loc_args; each entry becomes its string form.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val argsArray = getJsonArray("${key}_loc_args") ?: return null
        val length = argsArray.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = argsArray.optString(i)
        }
        return args
    }

    fun getLocKey(key: String): String? {
        return getString("${key}_loc_key")
    }

    /**
     * Returns the event time parsed as a long, or null when it is missing, empty or not a number.
     */
    fun getEventTime(): Long? {
        val str = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(str)) {
            try {
                return java.lang.Long.parseLong(str)
            } catch (exception: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix("gcm.n.event_time")}($str) into a long")
            }
        }
        return null
    }

    /**
     * Kind 6 appends the bitmap header fields and kind 8 appends the fragment; other kinds use the
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> "  BitmapInfo\n" + (target as BitmapInfo).toString()
            8 -> super.toString() + "{fragment=" + (target as ManagerFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Returns the direct value when it is non-empty; otherwise it looks up the string resource
     * named by the loc key and formats it with the loc args, returning null when there is no loc
     * key, the resource is missing or an argument is missing.
     */
    fun getLocalizedString(packageName: String?, resources: Resources, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocKey(key)
        val empty = TextUtils.isEmpty(locKey)
        var result: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripPrefix("${key}_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val args = getLocArgs(key)
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        // A format with more placeholders than args throws
                        // MissingFormatArgumentException; that is logged and the result stays
                        // null.
                        result = resources.getString(identifier, *args)
                    } catch (e1: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) +
                                " Default value will be used.",
                            e1
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Reads a string from the bundle, switching gcm.n.x to gcm.notification.x only when the short
     * key is absent and the long one is present, so a bundle with both uses the short key.
     */
    fun getString(key: String): String? {
        var actualKey = key
        val map = target as Bundle
        // Fall back to the legacy "gcm.notification." prefix
        if (!map.containsKey(actualKey) && actualKey.startsWith("gcm.n.")) {
            val oldKey = if (!actualKey.startsWith("gcm.n.")) actualKey else actualKey.replace("gcm.n.", "gcm.notification.")
            if (map.containsKey(oldKey)) {
                actualKey = oldKey
            }
        }
        return map.getString(actualKey)
    }

    /**
     * Returns the vibration pattern only when the array has at least two entries; each entry is
     * read with optLong, so text that is not a number becomes 0.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        return try {
            if (jsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val result = LongArray(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                result[i] = jsonArray.optLong(i)
            }
            result
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            null
        }
    }

    /**
     * Starts a new thread whose runnable is built from this instance and the three arguments; the
     * call returns without waiting.
     */
    fun runAsync(method: Int, className: String?, methodName: String?) {
        Thread(androidx.recyclerview.widget.f_2(this, method, className, methodName)).start()
    }

    /**
     * Queues a crash task for the throwable and waits for it, holding the controller lock so two
     * crashing threads are handled one after another.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, throwable: Throwable?) {
        val controller = target as CrashController
        synchronized(controller) {
            val logText = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", logText, null)
            }

            val currentTimestamp = System.currentTimeMillis()
            val worker = controller.backgroundWorkers.commonWorker
            val report = CrashTask(controller, currentTimestamp, throwable, thread, settingsProvider)

            // The task is chained onto the worker's current tail under the worker lock and becomes
            // the new tail, so queued work runs in submission order.
            val task = synchronized(worker.lock) {
                worker.tail.continueWithTask(worker.executor, ContinuationAdapter(report, 1)).also { worker.tail = it }
            }
            try {
                // A timeout or any other failure while waiting is only logged; the method then
                // returns.
                TaskUtils.await(task)
            } catch (timeouts: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Streams a successful response into the target file starting at the downloader's start
     * offset, reporting failure codes for an unsuccessful response, a missing body or a read or
     * write error.
     */
    override fun IlO(my: MY_2, wl: bWL?) {
        if (wl != null) {
            val downloader = target as RangeDownloader
            var stream: InputStream? = null
            var response: ea_2? = null
            try {
                downloader.success = wl.tV()
                if (!downloader.success) {
                    RangeDownloader.notifyFailure(downloader, wl.EO(), wl.Cc())
                    return
                }
                response = wl.vCE()
                if (downloader.success && response != null) {
                    // The expected end is the body length plus the start offset, which the
                    // completion check in the finally block compares with the file length.
                    downloader.totalLength = response.IlO() + downloader.startOffset
                    stream = response.EO()
                }
                if (stream != null) {
                    val buffer = ByteArray(8192)
                    var position = downloader.startOffset
                    var buffered = 0
                    var total = 0L
                    while (true) {
                        // Each read only fills the free part of the buffer, so buffered never
                        // exceeds 8192.
                        val read = stream.read(buffer, buffered, 8192 - buffered)
                        if (read == -1) {
                            break
                        }
                        buffered += read
                        total += read.toLong()
                        // Flush on every full buffer and at the end of the range
                        val flush = total % 8192L == 0L || total == downloader.totalLength - downloader.startOffset
                        downloader.listener.cl()
                        downloader.listener.zPa()
                        // Example: with start offset 1000 and a body of 10000 bytes, 8192 bytes
                        // are written at 1000, then 1808 bytes at 9192 when the total reaches
                        // 10000.
                        if (flush) {
                            synchronized(downloader.lock) {
                                val file = downloader.randomAccessFile
                                val intValue = position.toInt()
                                downloader.listener.cl()
                                try {
                                    // The seek and write hold the downloader lock, and a write
                                    // failure clears success before it is rethrown.
                                    file.seek(intValue.toLong())
                                    file.write(buffer, 0, buffered)
                                } catch (e2: Throwable) {
                                    downloader.success = false
                                    throw e2
                                }
                                position += buffered.toLong()
                                buffered = 0
                            }
                        }
                    }
                    downloader.listener.zPa()
                    return
                }
                RangeDownloader.notifyFailure(downloader, 30003, "input_stream is empty")
            } catch (e1: Throwable) {
                RangeDownloader.notifyFailure(downloader, 30001, e1.message)
            } finally {
                try {
                    stream?.close()
                    response?.close()
                    wl.close()
                    // Completion is reported only when the download succeeded and the file length
                    // equals the expected end; errors while closing or checking are ignored.
                    if (downloader.success && downloader.targetFile.length() == downloader.totalLength) {
                        RangeDownloader.notifyComplete(downloader)
                    }
                } catch (ignored: Throwable) {
                }
            }
            return
        }
        // A null response is reported with code 30002.
        RangeDownloader.notifyFailure(target as RangeDownloader, 30002, "response is empty")
    }

    companion object {
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}
