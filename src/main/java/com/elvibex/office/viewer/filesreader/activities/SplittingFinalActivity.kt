/*
 * Final screen of the split flow, listing the shared AppState.splitList with DocumentListAdapter
 * and wiring five controls to SplittingFinalClickListener with indexes 0 to 4. Back behaves in one
 * of two ways. Once convertedSuccessfully is visible, back clears the shared split state and
 * finishes with RESULT_OK. Before that, it asks for confirmation in a dialog instead of leaving.
 */
package com.elvibex.office.viewer.filesreader.activities

import androidx.appcompat.app.AlertDialog
import app.ads.AppServices
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SplittingFinalBinding
import app.docs.AppState
import app.imagepdf.DocumentListAdapter
import app.pdf.DialogClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.SplittingFinalClickListener
import app.appcompat.BaseCompatActivity
import com.elvibex.office.viewer.filesreader.R

class SplittingFinalActivity : BaseCompatActivity() {

    lateinit var binding: SplittingFinalBinding
    var items = ArrayList<Any>()

    override fun onBackPressed() {
        // Visibility 0 is View.VISIBLE, so this branch is taken only after the success view is
        // shown.
        if (binding.convertedSuccessfully.getVisibility() == 0) {
            // selectedItems is cleared only together with a non-empty splitList. If splitList is
            // already empty, selectedItems is left as it is.
            if (AppState.splitList.isNotEmpty()) {
                AppState.selectedItems.clear()
                AppState.splitList.clear()
            }
            if (AppState.splitFilePath.length > 0) {
                AppState.splitFilePath = ""
            }
            // -1 is RESULT_OK, so the caller sees a successful result when the split finished.
            setResult(-1)
            finish()
        } else {
            // Before success, back shows a "Quit Split" confirmation dialog built from
            // delete_popup_layout. The dialog does not finish the activity itself: No and Yes get
            // separate listeners, both with index 4.
            val dialog = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(
                R.layout.delete_popup_layout,
                null
            )
            dialog.setView(dialogView)
            val alertDialog = dialog.create()
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows. window is non-null right after create().
            alertDialog.window!!
                .setBackgroundDrawable(
                    ColorDrawable(0)
                )
            val textView = dialogView.findViewById<TextView>(R.id.heading)
            val button = dialogView.findViewById<Button>(R.id.NoBtn)
            val button2 = dialogView.findViewById<Button>(R.id.YesBtn)
            textView.setText("Quit Split")
            button.setOnClickListener(
                DismissDialogClickListener(
                    alertDialog,
                    4
                )
            )
            button2.setOnClickListener(
                DialogClickListener(
                    4,
                    alertDialog,
                    this
                )
            )
            alertDialog.show()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_splitting_final)
        items = ArrayList()
        binding.rvAllImages.setLayoutManager(
            LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false
        )
        )
        // The list is not copied, so later changes to AppState.splitList are the same data the
        // adapter shows, but the view redraws only when the adapter is notified.
        val files = AppState.splitList
        // The adapter receives the shared AppState.splitList list itself.
        binding.rvAllImages.setAdapter(DocumentListAdapter(files, this))
        binding.ivAdd.setOnClickListener(
            SplittingFinalClickListener(
                this,
                0
            )
        )
        binding.btnConverted.setOnClickListener(
            SplittingFinalClickListener(
                this,
                1
            )
        )
        binding.btnOpen.setOnClickListener(
            SplittingFinalClickListener(
                this,
                2
            )
        )
        binding.btnCancel.setOnClickListener(
            SplittingFinalClickListener(
                this,
                3
            )
        )
        binding.ivDrawerMenu.setOnClickListener(
            SplittingFinalClickListener(
                this,
                4
            )
        )
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }
}
