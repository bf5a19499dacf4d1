/*
 * Turns a tap on one action of a bottom-sheet menu into work on a single FavouriteDocsTable entry
 * held by a FileListAdapter. Each instance is bound at construction to one dialog, one adapter,
 * one entry and one action id, and onClick dispatches on that id. Some ids call straight back into
 * the adapter to open an info dialog. The rest hand the entry to a suspend helper run as a
 * coroutine on the IO dispatcher. The menu is closed before either kind of work starts.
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
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;

/**
 * Click handler for the dialog's actions on one FavouriteDocsTable. actionId picks the action.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener, so each menu entry needs its own instance built with its
     * own id.
     */
    public final int actionId;
    public final BottomSheetDialog dialog;
    public final FileListAdapter host;
    public final FavouriteDocsTable item;

    public DialogActionListener(BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, int i) {
        this.actionId = i;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
    }

    /**
     * Same wiring as the four-argument form, except the id comes from the fifth argument; for
     * example (d, a, entry, 9, 3) gives id 3.
     */
    public DialogActionListener(BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 both show favourite info, 2 to 4 each launch their own task on Dispatchers.IO, and
        // any other id shares. Every branch dismisses the dialog first.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                this.host.showFavouriteInfoDialog(this.item);
                return;
            case 1:
                this.dialog.dismiss();
                this.host.showFavouriteInfoDialog(this.item);
                return;
            case 2:
                this.dialog.dismiss();
                // A new scope on Dispatchers.IO is built on each tap and kept in no field, so
                // nothing in this class can cancel the launched job; it keeps running after the
                // dialog is gone.
                CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // The lambda ignores its scope argument and passes the coroutine's continuation
                // through, so StartupRouter.route runs as the coroutine body with this listener's
                // adapter and entry.
                BuildersKt.launch(createScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartupRouter.route(this.host, this.item, continuation));
                return;
            case 3:
                this.dialog.dismiss();
                CoroutineScope createScope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(createScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartupLoader.load(this.host, this.item, continuation));
                return;
            case 4:
                this.dialog.dismiss();
                CoroutineScope createScope3 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // Here a new FileUriLoader is built inside the lambda, so each launch gets a fresh
                // object whose load receives the continuation.
                BuildersKt.launch(createScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FileUriLoader(this.host, this.item).load(continuation));
                return;
            default:
                this.dialog.dismiss();
                CoroutineScope createScope4 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(createScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareFileCoroutineKt.shareFileCoroutine(this.host, this.item, continuation));
                return;
        }
    }
}
