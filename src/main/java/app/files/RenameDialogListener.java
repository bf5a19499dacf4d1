/*
 * Confirms a rename dialog for either a favourite entry or a recent-documents entry in
 * FileListAdapter. The constructor chosen decides the action id and the type stored in item.
 * onClick casts item back to that type and starts a save helper as a coroutine on the IO
 * dispatcher, passing the adapter, entry, text field and row position. The recent-documents path
 * refuses an empty name and keeps the dialog open with a toast.
 */
package app.files;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

public final class RenameDialogListener implements View.OnClickListener {
    public final int actionId;
    public final AlertDialog dialog;
    public final EditText nameInput;
    public final FileListAdapter host;
    /**
     * Held as Object and cast per actionId. Id 0 always carries an FavouriteDocsTable and id 1 a
     * RecentDocsTable, so the two must stay paired.
     */
    public final Object item;
    /**
     * Adapter row handed to the save helper, captured at tap time.
     */
    public final int position;

    /**
     * The FavouriteDocsTable form always sets id 0. The form taking EditText first always sets id 1.
     */
    public RenameDialogListener(AlertDialog alertDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, EditText editText, int i) {
        this.actionId = 0;
        this.dialog = alertDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
        this.nameInput = editText;
        this.position = i;
    }

    public RenameDialogListener(EditText editText, AlertDialog alertDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i) {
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
                // The favourite branch starts the save and closes the dialog without reading the
                // text itself; the helper is given the EditText.
                CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                FavouriteDocsTable attachmentItem = (FavouriteDocsTable) this.item;
                EditText editText = this.nameInput;
                int i = this.position;
                FileListAdapter fileListAdapter = this.host;
                BuildersKt.launch(createScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NoteTextSaverAlt(fileListAdapter, attachmentItem, editText, i).save(continuation));
                this.dialog.dismiss();
                return;
            default:
                EditText editText2 = this.nameInput;
                String obj = editText2.getText().toString();
                // The text is read at tap time only to test its length; for example, an empty
                // field gives length 0 and leads to the else branch.
                int length = obj.length();
                FileListAdapter fileListAdapter2 = this.host;
                if (length > 0) {
                    CoroutineScope createScope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    RecentDocsTable fileEntry = (RecentDocsTable) this.item;
                    // NoteTextSaver is handed the EditText itself rather than the string obj read
                    // above.
                    BuildersKt.launch(createScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NoteTextSaver(fileListAdapter2, fileEntry, editText2, this.position).save(continuation));
                    this.dialog.dismiss();
                } else {
                    // The literal 0 is Toast.LENGTH_SHORT. The dialog is not dismissed, so the
                    // user can type a name and tap again.
                    Toast.makeText(fileListAdapter2.getContext(), "Please write a file name", 0).show();
                }
                return;
        }
    }
}
