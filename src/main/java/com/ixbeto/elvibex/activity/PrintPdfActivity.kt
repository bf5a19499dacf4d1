/*
 * Shows a preview screen that holds a WebView, a gradient-styled toolbar and a button whose clicks
 * go to DialogClickListener along with that WebView. onCreate inflates the layout and looks up
 * each required child view in a nested chain. It builds the PendingPrefsWriter binding only when
 * every view is found, and otherwise throws naming the first missing ID. It then styles the system
 * bars and the title, tints the back icon with a dark-blue-to-purple gradient, and wires the back
 * and button listeners. onResume reads printJob, which nothing in this class assigns; when that
 * job is completed it shows a toast and makes sure SingletonHolder has an instance.
 */
package com.ixbeto.elvibex.activity

import helpers.SingletonHolder
import bindings.PendingPrefsWriter
import androidx.core.content.ContextCompat
import listeners.BackClickListener
import androidx.appcompat.content.res.AppCompatResources
import app.pdf.DialogClickListener
import toolbar.ToolbarHolder
import base.ProgressWebChromeClient
import base.BaseActivity
import base.adaptFitsSystemWindows
import locale.AppLocales
import androidx.viewbinding.ViewBindings
import com.elvibex.office.viewer.filesreader.R
import com.ixbeto.elvibex.manageui.CustomButton
import com.ixbeto.elvibex.manageui.CustomFrameLayout
import com.ixbeto.elvibex.manageui.CustomTextGradient
import com.ixbeto.elvibex.manageui.RoundCornerFrameLay
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

class PrintPdfActivity : BaseActivity() {
    var printAdapter: PrintDocumentAdapter? = null
    lateinit var binding: PendingPrefsWriter
    /**
     * Read in onResume to detect a finished job; it stays null unless code outside this class sets
     * it, and then onResume does nothing.
     */
    var printJob: PrintJob? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here only prints the stack trace, so the screen is still created.
        try {
            AppLocales.initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inflated with no parent. The cast on the next line fails with ClassCastException if the
        // layout root is not a RoundCornerFrameLay.
        val inflate = layoutInflater.inflate(R.layout.activity_print_pdf, null, false)
        val rootView = inflate as RoundCornerFrameLay
        // i always holds the ID of the view being looked up, so a failed lookup can name it. For
        // example, if the button is absent, i is R.id.button and control falls through to the
        // final throw with that resource name.
        var i = R.id.adLayout
        val contentView = ViewBindings.findChildViewById<View>(inflate, R.id.adLayout) as CustomFrameLayout?
        if (contentView != null) {
            i = R.id.bannerAdContainer
            if (ViewBindings.findChildViewById<View>(inflate, R.id.bannerAdContainer) as LinearLayout? != null) {
                i = R.id.button
                val button = ViewBindings.findChildViewById<View>(inflate, R.id.button) as CustomButton?
                if (button != null) {
                    i = R.id.toolbarHolder
                    val joinToolbarHolder = ViewBindings.findChildViewById<View>(inflate, R.id.toolbarHolder)
                    if (joinToolbarHolder != null) {
                        // i1 tracks lookups inside the toolbar holder, because those failures are
                        // reported from the toolbar's own resources at the throw below.
                        var i1 = R.id.actions_container
                        if (ViewBindings.findChildViewById<View>(joinToolbarHolder, R.id.actions_container) as LinearLayout? != null) {
                            val relativeLayout = joinToolbarHolder as RelativeLayout
                            i1 = R.id.text_gradient
                            val customTextGradient = ViewBindings.findChildViewById<View>(joinToolbarHolder, R.id.text_gradient) as CustomTextGradient?
                            if (customTextGradient != null) {
                                i1 = R.id.topbackground
                                if (ViewBindings.findChildViewById<View>(joinToolbarHolder, R.id.topbackground) as LinearLayout? != null) {
                                    val joinToolbarHolder2 = ToolbarHolder(customTextGradient)
                                    i = R.id.progress_bar
                                    val progressBar = ViewBindings.findChildViewById<View>(inflate, R.id.progress_bar) as ProgressBar?
                                    if (progressBar != null) {
                                        i = R.id.webView
                                        val webView = ViewBindings.findChildViewById<View>(inflate, R.id.webView) as WebView?
                                        if (webView != null) {
                                            // Reached only when all six required views exist. This
                                            // is the single assignment of the lateinit binding, so
                                            // any earlier access would throw
                                            // UninitializedPropertyAccessException.
                                            binding = PendingPrefsWriter(
                                                rootView,
                                                contentView,
                                                button,
                                                joinToolbarHolder2,
                                                progressBar,
                                                webView
                                            )
                                            setContentView(rootView)
                                            val window = getWindow()
                                            val decorView = window.decorView
                                            // LAYOUT_STABLE | LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR
                                            decorView.systemUiVisibility = 9472
                                            // The navigation bar uses background_light so it
                                            // matches the screen rather than the status bar
                                            // settings above.
                                            window.navigationBarColor = ContextCompat.getColor(this, R.color.background_light)
                                            adaptFitsSystemWindows(getWindow().decorView)
                                            ((binding.toolbarHolder as ToolbarHolder).textGradient as CustomTextGradient).setTextAppearance(this, R.style.antistats_test_title)
                                            ((binding.toolbarHolder as ToolbarHolder).textGradient as CustomTextGradient).applyStyle(this, 1)
                                            (binding.adLayout as CustomFrameLayout).setToolbarTitle("Preview")
                                            ((binding.toolbarHolder as ToolbarHolder).textGradient as CustomTextGradient).setText("Preview")

                                            val adLayout = binding.adLayout as CustomFrameLayout
                                            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.margin_default)
                                            val color = resources.getColor(R.color.dark_blue)
                                            val color1 = resources.getColor(R.color.purple)
                                            val backClickListener = BackClickListener(this, 10)
                                            // The !! throws NullPointerException if the adLayout
                                            // has no back icon view.
                                            val btnBackIcon = adLayout.btnBackIcon!!
                                            val res = resources
                                            val drawable: Drawable? = AppCompatResources.getDrawable(this, R.drawable.ic_back_button)
                                            val bitmap: Bitmap
                                            // A BitmapDrawable already has pixels to reuse. Any
                                            // other drawable, such as a vector, is rasterized at
                                            // its intrinsic size onto a new ARGB_8888 bitmap. The
                                            // !! throws if the resource could not be loaded.
                                            if (drawable is BitmapDrawable) {
                                                bitmap = drawable.bitmap
                                            } else {
                                                bitmap = Bitmap.createBitmap(
                                                    drawable!!.intrinsicWidth,
                                                    drawable.intrinsicHeight,
                                                    Bitmap.Config.ARGB_8888
                                                )
                                                val drawableCanvas = Canvas(bitmap)
                                                drawable.setBounds(0, 0, drawableCanvas.width, drawableCanvas.height)
                                                drawable.draw(drawableCanvas)
                                            }
                                            // Tint the back icon with a horizontal gradient
                                            val width = bitmap.width
                                            val height = bitmap.height
                                            // The icon is copied into a fresh bitmap so the
                                            // gradient pass does not draw over the drawable's own
                                            // bitmap.
                                            val bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                            val canvas = Canvas(bitmap1)
                                            canvas.drawBitmap(bitmap, Float.fromBits(1), Float.fromBits(1), null)
                                            val paint = Paint()
                                            val f = width.toFloat()
                                            // The gradient runs horizontally across the icon
                                            // width, from dark_blue at the left to purple at the
                                            // right. CLAMP holds the end colours beyond that span.
                                            paint.shader = LinearGradient(
                                                Float.fromBits(1),
                                                Float.fromBits(1),
                                                f,
                                                Float.fromBits(1),
                                                color,
                                                color1,
                                                Shader.TileMode.CLAMP
                                            )
                                            // With SRC_IN the rectangle keeps the icon's alpha and
                                            // replaces only its colour. Transparent pixels stay
                                            // transparent, so the icon shape is preserved.
                                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                                            canvas.drawRect(Float.fromBits(1), Float.fromBits(1), f, height.toFloat(), paint)
                                            val drawable1 = BitmapDrawable(res, bitmap1)
                                            // Posting queues the drawable and padding update on
                                            // the view's message queue, so it runs after onCreate
                                            // returns.
                                            btnBackIcon.post {
                                                // the icon case (kind 0) of app.tasks.ResultDispatchRunnable, an R8-merged class left out of the build
                                                btnBackIcon.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                                                // The left padding centres the icon within
                                                // margin_default: a 48px margin and a 24px icon give
                                                // (48 - 24) / 2 = 12. The top padding shifts the
                                                // icon up by half of drawablePadding plus
                                                // drawableHeight: 8 and 24 give -16.
                                                btnBackIcon.setPadding((dimensionPixelSize - drawable1.intrinsicWidth) / 2, -(btnBackIcon.drawablePadding + btnBackIcon.drawableHeight) / 2, 0, 0)
                                            }
                                            val btnBackNav = adLayout.btnBackNav!!
                                            btnBackNav.visibility = View.VISIBLE
                                            // The click listener is set on btnBackNav, which is
                                            // made visible just above, and not on btnBackIcon.
                                            adLayout.btnBackNav!!.setOnClickListener(backClickListener)

                                            val webView2: WebView = binding.webView as WebView
                                            // An initial scale of 100 means 100 percent.
                                            webView2.setInitialScale(100)
                                            // This chrome client is created with the activity;
                                            // judging by its name, it reports page-load progress,
                                            // and the binding holds a ProgressBar.
                                            webView2.setWebChromeClient(ProgressWebChromeClient(this))
                                            val intent = getIntent()
                                            (binding.button as CustomButton).setOnClickListener(
                                                DialogClickListener(
                                                    10,
                                                    this,
                                                    webView2
                                                )
                                            )
                                            // Returning here skips the throw statements, which are
                                            // reached only when a lookup above fails.
                                            return
                                        }
                                    }
                                    // Thrown when the progress bar or the WebView is missing; i
                                    // then names whichever of the two was looked up last.
                                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
                                }
                            }
                        }
                        // Thrown when actions_container, text_gradient or topbackground is missing
                        // inside the toolbar holder, with i1 naming the missing ID.
                        throw NullPointerException("Missing required view with ID: " + joinToolbarHolder.resources.getResourceName(i1))
                    }
                }
            }
        }
        // Thrown when adLayout, bannerAdContainer, button or toolbarHolder is missing.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    override fun onResume() {
        super.onResume()
        val printJob = this.printJob
        // The toast and the SingletonHolder setup run on every resume after the job completes,
        // because printJob is not cleared. The null check creates the SingletonHolder only once.
        if (printJob != null && printJob.isCompleted) {
            Toast.makeText(this, resources.getString(R.string.desc_missions_where_list_conflict_duplicates), Toast.LENGTH_LONG)
                .show()
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = SingletonHolder()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
