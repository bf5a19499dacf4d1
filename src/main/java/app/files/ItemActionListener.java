/*
 * Dispatches a tap on one bottom-sheet menu action for a single RecentDocsTable entry owned by a
 * FileListAdapter. The dialog, adapter, entry and action id are fixed when the listener is built,
 * and onClick switches on the id. Info actions call showFileInfoDialog on the adapter at once. The
 * other actions run either a suspend helper or a fresh helper object as a coroutine on the IO
 * dispatcher, after the menu is closed.
 */
package app.files;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

/**
 * Click handler for the dialog's actions on one RecentDocsTable.
 */
public final class ItemActionListener implements View.OnClickListener {
    /**
     * Chosen by the caller for each menu entry; values 0 to 5 have their own branch, and anything
     * else, negative numbers included, takes the default branch.
     */
    public final int actionId;
    public final BottomSheetDialog dialog;
    public final FileListAdapter host;
    public final RecentDocsTable item;

    public ItemActionListener(BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i) {
        this.actionId = i;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
    }

    /**
     * Five-argument form: actionId is taken from the last int, so for example (d, a, entry, 2, 4)
     * wires the entry to the PathSaver branch.
     */
    public ItemActionListener(BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 2 show file info, 1 and 3 to 5 each launch their own task on Dispatchers.IO, and any
        // other id passes FileUriLauncher. The dialog is always dismissed first.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                this.host.showFileInfoDialog(this.item);
                return;
            case 1:
                this.dialog.dismiss();
                // Each coroutine branch builds its own scope on Dispatchers.IO on every tap. No
                // reference to it is kept, so the work is not cancelled when the dialog or screen
                // goes away.
                CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // The helper receives the adapter and the entry plus the coroutine's continuation,
                // which makes it the body of the launched coroutine.
                BuildersKt.launch(createScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareFileUriLookupKt.ShareFileUriLookup(this.host, this.item, continuation));
                return;
            case 2:
                this.dialog.dismiss();
                this.host.showFileInfoDialog(this.item);
                return;
            case 3:
                this.dialog.dismiss();
                CoroutineScope createScope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // Helper objects such as FileResolver are created inside the lambda, so a new one
                // is made each time the coroutine body starts.
                BuildersKt.launch(createScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FileResolver(this.host, this.item).resolve(continuation));
                return;
            case 4:
                this.dialog.dismiss();
                CoroutineScope createScope3 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(createScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PathSaver(this.host, this.item).save(continuation));
                return;
            case 5:
                this.dialog.dismiss();
                CoroutineScope createScope4 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(createScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContentPathLoader(this.host, this.item).load(continuation));
                return;
            default:
                this.dialog.dismiss();
                CoroutineScope createScope5 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(createScope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FileUriLauncher(this.host, this.item).launch(continuation));
                return;
        }
    }
}
