/*
 * Routes a tap on a bottom-sheet menu action for one RecentDocsTable row to a follow-up dialog on
 * FileListAdapter, after closing the menu. The row's adapter position travels along, so the
 * follow-up dialog can address the same row.
 */
package app.files;

import android.view.View;

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

/**
 * Click handler for the dialog's actions on one RecentDocsTable row.
 */
public final class PageActionListener implements View.OnClickListener {
    public final int actionId;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final FileListAdapter host;
    public final RecentDocsTable item;
    public final int position;

    public PageActionListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
        // Adapter position of the row, passed on unchanged, so it must still match the row when
        // the follow-up dialog acts.
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 2 open showConfirmDialog; id 1 and any other id open showRenameDialog.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                this.host.showConfirmDialog(this.item, this.position);
                return;
            case 1:
                this.dialog.dismiss();
                this.host.showRenameDialog(this.item, this.position);
                return;
            case 2:
                this.dialog.dismiss();
                this.host.showConfirmDialog(this.item, this.position);
                return;
            default:
                this.dialog.dismiss();
                this.host.showRenameDialog(this.item, this.position);
                return;
        }
    }
}
