package app.pdf;

import android.view.View;

import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity;
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity;
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity;
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity;
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity;
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity;
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs;
import dialog.AlertDialog2;
import dialog.DialogHolder;

/**
 * Shared by many dialogs. Every action value, including values outside 0 to 15, ends in the same
 * single call that dismisses the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog2 dialog;

    public DismissDialogClickListener(AlertDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogHolder dialog = this.dialog;
        // Cases differ only in the static field they read first. Every path ends in dismiss(), so
        // a new action value needs no new case and still closes the dialog through default.
        switch (this.action) {
            case 0:
                int i = ConvertImage2PdfActivity.zeroValue;
                dialog.dismiss();
                break;
            case 1:
                int i2 = ConvertPdfMergePdfActivity.zeroValue;
                dialog.dismiss();
                break;
            case 2:
                int i3 = ConvertedPDFViewActivity.initialState;
                dialog.dismiss();
                break;
            case 3:
                int i4 = PdfLockActivity.zeroFlag;
                dialog.dismiss();
                break;
            case 4:
                int i5 = SplittingFinalActivity.zeroFlag;
                dialog.dismiss();
                break;
            case 5:
                int i6 = UnLockPDFActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 6:
                int i7 = ViewerOtherDocs.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 7:
                int i8 = ViewerOtherDocs.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
