/*
 * Closes a bottom-sheet menu and asks MediaAdapter to show its delete dialog for one
 * DocumentFilesModel at a given row position.
 */
package app.files;

import android.view.View;

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel;

/**
 * Click handler for one DocumentFilesModel's dialog action.
 */
public final class SelectActionListener implements View.OnClickListener {
    public final int actionId;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final MediaAdapter host;
    public final DocumentFilesModel item;
    /**
     * Row position passed to showDeleteDialog ahead of the model, matching that method's
     * (position, model) parameter order.
     */
    public final int position;

    public SelectActionListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, MediaAdapter mediaAdapter, DocumentFilesModel documentFileModel, int i, int i2) {
        this.actionId = i2;
        this.dialog = bottomSheetDialog;
        this.host = mediaAdapter;
        this.item = documentFileModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 and every other id run the same two steps, so any id leads to the delete dialog.
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                MediaAdapter mediaAdapter = this.host;
                DocumentFilesModel documentFileModel = this.item;
                mediaAdapter.showDeleteDialog(this.position, documentFileModel);
                return;
            default:
                this.dialog.dismiss();
                MediaAdapter mediaAdapter2 = this.host;
                DocumentFilesModel documentFileModel2 = this.item;
                mediaAdapter2.showDeleteDialog(this.position, documentFileModel2);
                return;
        }
    }
}
