package app.files;

import android.view.View;

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

/**
 * Click handler for the dialog's actions on one RecentDocsTable.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final int actionId;
    public final f6.g_2 dialog;
    public final FileListAdapter host;
    public final RecentDocsTable item;

    public ItemActionListener(f6.g_2 bottomSheetDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i) {
        this.actionId = i;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
    }

    /**
     * This form takes the action id from the last argument. The fourth argument is not kept.
     */
    public ItemActionListener(f6.g_2 bottomSheetDialog, FileListAdapter fileListAdapter, RecentDocsTable fileEntry, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = fileEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 2 show file info, 1 and 3 to 5 each pass their own task to bb.A_2.r, and any
        // other id passes FileUriLauncher. The dialog is always dismissed first.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                this.host.showFileInfoDialog(this.item);
                return;
            case 1:
                this.dialog.dismiss();
                gb.e_2 createScope = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope, null, 0, new ShareFileUriLookup(this.host, this.item, null), 3);
                return;
            case 2:
                this.dialog.dismiss();
                this.host.showFileInfoDialog(this.item);
                return;
            case 3:
                this.dialog.dismiss();
                gb.e_2 createScope2 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope2, null, 0, new FileResolver(this.host, this.item, null), 3);
                return;
            case 4:
                this.dialog.dismiss();
                gb.e_2 createScope3 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope3, null, 0, new PathSaver(this.host, this.item, null), 3);
                return;
            case 5:
                this.dialog.dismiss();
                gb.e_2 createScope4 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope4, null, 0, new ContentPathLoader(this.host, this.item, null), 3);
                return;
            default:
                this.dialog.dismiss();
                gb.e_2 createScope5 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope5, null, 0, new FileUriLauncher(this.host, this.item, null), 3);
                return;
        }
    }
}
