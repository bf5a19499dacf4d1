package app.files;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

/**
 * Confirm-button handler for both rename dialogs. Which constructor is used fixes actionId, and
 * with it the real type of item.
 */
public final class RenameDialogListener implements View.OnClickListener {
    public final int actionId;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText nameInput;
    public final FileListAdapter host;
    /**
     * Held as Object and cast per actionId. Id 0 always carries an FavouriteDocsTable and id 1 a
     * RecentDocsTable, so the two must stay paired.
     */
    public final Object item;
    public final int position;

    /**
     * The FavouriteDocsTable form always sets id 0. The form taking EditText first always sets id 1.
     */
    public RenameDialogListener(androidx.appcompat.app.AlertDialog alertDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, EditText editText, int i) {
        this.actionId = 0;
        this.dialog = alertDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
        this.nameInput = editText;
        this.position = i;
    }

    public RenameDialogListener(EditText editText, androidx.appcompat.app.AlertDialog alertDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i) {
        this.actionId = 1;
        this.nameInput = editText;
        this.dialog = alertDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // There is no length check on this path, so empty text is passed on and the dialog
                // is always dismissed.
                gb.e_2 createScope = bb.A_2.b(bb.I_2.b);
                FavouriteDocsTable attachmentItem = (FavouriteDocsTable) this.item;
                EditText editText = this.nameInput;
                int i = this.position;
                FileListAdapter fileListAdapter = this.host;
                bb.A_2.r(createScope, null, 0, new NoteTextSaverAlt(i, null, editText, fileListAdapter, attachmentItem), 3);
                this.dialog.dismiss();
                return;
            default:
                EditText editText2 = this.nameInput;
                String obj = editText2.getText().toString();
                int length = obj.length();
                FileListAdapter fileListAdapter2 = this.host;
                // Empty text shows a toast and leaves the dialog open for another try. Whitespace
                // such as "  " has length 2 and passes.
                if (length > 0) {
                    gb.e_2 createScope2 = bb.A_2.b(bb.I_2.b);
                    RecentDocsTable fileEntry = (RecentDocsTable) this.item;
                    bb.A_2.r(createScope2, null, 0, new NoteTextSaver(this.position, null, editText2, fileListAdapter2, fileEntry), 3);
                    this.dialog.dismiss();
                } else {
                    Toast.makeText(fileListAdapter2.getContext(), "Please write a file name", 0).show();
                }
                return;
        }
    }
}
