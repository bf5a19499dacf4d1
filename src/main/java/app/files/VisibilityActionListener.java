/*
 * Closes a bottom-sheet menu and opens a rename or confirm dialog in FileListAdapter for one
 * FavouriteDocsTable row. The row position goes with the entry, so the follow-up dialog can act on
 * the same row.
 */
package app.files;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;

/**
 * Click handler for the dialog's favourite actions on one FavouriteDocsTable row.
 */
public final class VisibilityActionListener implements View.OnClickListener {
    public final int actionId;
    public final BottomSheetDialog dialog;
    public final FileListAdapter host;
    public final FavouriteDocsTable item;
    /**
     * Adapter position of the row, stored as given and passed to both follow-up dialogs.
     */
    public final int position;

    public VisibilityActionListener(BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 lead to renaming; id 2 and any other id lead to the confirm dialog.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                this.host.showRenameFavouriteDialog(this.item, this.position);
                return;
            case 1:
                this.dialog.dismiss();
                this.host.showRenameFavouriteDialog(this.item, this.position);
                return;
            case 2:
                this.dialog.dismiss();
                this.host.showConfirmFavouriteDialog(this.item, this.position);
                return;
            default:
                this.dialog.dismiss();
                this.host.showConfirmFavouriteDialog(this.item, this.position);
                return;
        }
    }
}
