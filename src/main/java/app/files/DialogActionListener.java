package app.files;

import android.view.View;

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;

/**
 * Click handler for the dialog's actions on one FavouriteDocsTable. actionId picks the action.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int actionId;
    public final f6.g_2 dialog;
    public final FileListAdapter host;
    public final FavouriteDocsTable item;

    public DialogActionListener(f6.g_2 bottomSheetDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, int i) {
        this.actionId = i;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
    }

    /**
     * This form takes the action id from the last argument. The fourth argument is not kept.
     */
    public DialogActionListener(f6.g_2 bottomSheetDialog, FileListAdapter fileListAdapter, FavouriteDocsTable attachmentItem, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = fileListAdapter;
        this.item = attachmentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 both show favourite info, 2 to 4 each pass their own task to bb.A_2.r, and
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
                gb.e_2 createScope = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope, null, 0, new StartupRouter(this.host, this.item, null), 3);
                return;
            case 3:
                this.dialog.dismiss();
                gb.e_2 createScope2 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope2, null, 0, new StartupLoader(this.host, this.item, null), 3);
                return;
            case 4:
                this.dialog.dismiss();
                gb.e_2 createScope3 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope3, null, 0, new FileUriLoader(this.host, this.item, null), 3);
                return;
            default:
                this.dialog.dismiss();
                gb.e_2 createScope4 = bb.A_2.b(bb.I_2.b);
                bb.A_2.r(createScope4, null, 0, new ShareFileCoroutine(this.host, this.item, null), 3);
                return;
        }
    }
}
