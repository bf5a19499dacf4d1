/*
 * Shows and hides one shared loading dialog. Each init method builds a new Dialog from its own
 * layout and stores it in the shared field. The query and hide methods then act on whichever
 * dialog was stored last. Before any init call, the query returns null and hideLoading does
 * nothing.
 */
package com.elvibex.office.viewer.filesreader.models

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.elvibex.office.viewer.filesreader.R

object DialogLoaderDocs {

    /**
     * Holds only the most recent dialog, because each init call overwrites it.
     */
    var dialog : Dialog? = null

     fun initLoaderDocs(context: Context?, text : String, isCancelable : Boolean) {
         // The context must be non-null, or the !! throws.
         dialog = Dialog(context!!)
         dialog!!.apply {
             // This has to come before setContentView, since Android requires window features to
             // be requested before content is added.
             requestWindowFeature(Window.FEATURE_NO_TITLE)
             setContentView(R.layout.custom_layout_dialog_loader)
             window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
             setCancelable(isCancelable)
             findViewById<TextView>(R.id.text).text = text
             // Any exception from show() is swallowed, which leaves the dialog stored but not
             // showing.
             try {
                 show()
             }catch (_:Exception){}
         }
    }

    fun initAdLoaderDocs(context: Context?, text : String, welcomeTxt : String) {
        dialog = Dialog(context!!)
        dialog!!.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_layout_dialog_ad_loader)
            // Copies the current window attributes and stretches them to fill the screen, giving a
            // full-screen, white, non-cancelable page.
            val params = WindowManager.LayoutParams()
            params.copyFrom(window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window!!.attributes = params
            window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setCancelable(false)
            val textView = findViewById<TextView>(R.id.text)
            val welcomeView = findViewById<TextView>(R.id.txtWelcome)
            textView.text = text
            welcomeView.text = welcomeTxt
            try {
                show()
            }catch (_:Exception){}
        }
    }

    /**
     * Null before any dialog exists; otherwise tells whether the stored dialog is visible.
     */
    fun isShowingFileLoader() : Boolean? {
        return dialog?.isShowing
    }

    fun hideLoading() {
        try {
            dialog?.dismiss()
        }catch (_:Exception){}
    }

    /**
     * If there is no dialog or a view lookup fails, the exception is caught and nothing further
     * changes.
     */
    fun hideTextLoading() {
        try {
            dialog!!.findViewById<TextView>(R.id.text).visibility = View.GONE
            dialog!!.findViewById<TextView>(R.id.txtWelcome).visibility = View.GONE
        }catch (_:Exception){}
    }

}
