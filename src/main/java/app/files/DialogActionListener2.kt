package app.files

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

/**
 * One click handler for every action-sheet button, with mState choosing the action. Each branch
 * dismisses the sheet before acting. 0 and 3 both show details, and 1 and 7 both rename. 2 (the
 * other types' sheet) and any value outside 0–7, such as the 8 of the PDF sheet's share row, share.
 */
class DialogActionListener2(
    private val dialog: BottomSheetDialog,
    private val mFileAction: MediaAdapter,
    private val mItem: DocumentFileModel,
    private val mState: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mState) {
            0 -> {
                this.dialog.dismiss()
                this.mFileAction.showDocumentInfo(this.mItem)
            }
            1 -> {
                this.dialog.dismiss()
                this.mFileAction.showRenameDialog(this.mItem)
            }
            2 -> {
                this.dialog.dismiss()
                // Share and open run as jobs rather than inline in the click.
                CoroutineScope(Dispatchers.IO).launch { ShareFileAction(mFileAction, mItem) }
            }
            3 -> {
                this.dialog.dismiss()
                this.mFileAction.showDocumentInfo(this.mItem)
            }
            4 -> {
                this.dialog.dismiss()
                CoroutineScope(Dispatchers.IO).launch { FileOpenDispatcher(mFileAction, mItem) }
            }
            5 -> {
                this.dialog.dismiss()
                val intent = Intent(this.mFileAction.source as FragmentActivity, MergePDFActivity::class.java)
                // Merge reads the chosen path from shared AppState, so it is stored before the
                // activity starts. Split gets the path through the "selectedPdfFile" extra
                // instead.
                AppState.selectedPath = mItem.getAbsPath
                (this.mFileAction.source as FragmentActivity).startActivity(intent)
            }
            6 -> {
                this.dialog.dismiss()
                val intent = Intent(this.mFileAction.source as FragmentActivity, SelectPritaRelActivity::class.java)
                intent.putExtra("selectedPdfFile", this.mItem.getAbsPath)
                (this.mFileAction.source as FragmentActivity).startActivity(intent)
            }
            7 -> {
                this.dialog.dismiss()
                this.mFileAction.showRenameDialog(this.mItem)
            }
            else -> {
                this.dialog.dismiss()
                CoroutineScope(Dispatchers.IO).launch { ShareFilesAction(mFileAction, mItem) }
            }
        }
    }

}
