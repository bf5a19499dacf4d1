package app.files

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

/**
 * One click handler for every action-sheet button, with mState choosing the action. Each branch
 * dismisses the sheet before acting. 0 and 3 both show details, and 1 and 7 both rename. Any value
 * outside 0–7, including the 8 sent by the delete button, deletes.
 */
class DialogActionListener2(
    private val dialog: f6.g_2,
    private val mFileAction: FileActionHandler,
    private val mItem: DocumentFileModel,
    private val mState: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mState) {
            0 -> {
                this.dialog.dismiss()
                this.mFileAction.showFileDetails(this.mItem)
            }
            1 -> {
                this.dialog.dismiss()
                this.mFileAction.renameFile(this.mItem)
            }
            2 -> {
                this.dialog.dismiss()
                // Share, open and delete run as jobs rather than inline in the click.
                bb.A_2.r(bb.A_2.b(bb.I_2.b), null, 0, ShareFileJob(this.mFileAction, this.mItem, null), 3)
            }
            3 -> {
                this.dialog.dismiss()
                this.mFileAction.showFileDetails(this.mItem)
            }
            4 -> {
                this.dialog.dismiss()
                bb.A_2.r(bb.A_2.b(bb.I_2.b), null, 0, OpenFileJob(this.mFileAction, this.mItem, null), 3)
            }
            5 -> {
                this.dialog.dismiss()
                val intent = Intent(this.mFileAction.activity as FragmentActivity, MergePDFActivity::class.java)
                // Merge reads the chosen path from shared AppState, so it is stored before the
                // activity starts. Split gets the path through the "selectedPdfFile" extra
                // instead.
                AppState.selectedPdfPath = mItem.path
                (this.mFileAction.activity as FragmentActivity).startActivity(intent)
            }
            6 -> {
                this.dialog.dismiss()
                val intent = Intent(this.mFileAction.activity as FragmentActivity, SelectPritaRelActivity::class.java)
                intent.putExtra("selectedPdfFile", this.mItem.path)
                (this.mFileAction.activity as FragmentActivity).startActivity(intent)
            }
            7 -> {
                this.dialog.dismiss()
                this.mFileAction.renameFile(this.mItem)
            }
            else -> {
                this.dialog.dismiss()
                bb.A_2.r(bb.A_2.b(bb.I_2.b), null, 0, DeleteFileJob(this.mFileAction, this.mItem, null), 3)
            }
        }
    }

}
