/*
 * Handles a click in a dialog shown over the PDF viewer activity, using the action code fixed at
 * construction. Action 0 dismisses the dialog and finishes the activity. Every other code
 * dismisses the dialog and then tries up to three settings intents in turn, stopping at the first
 * one that starts. If none starts, it shows a "Device not supported" toast.
 */
package app.pdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.docs.AppState;
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs;
import androidx.appcompat.app.AlertDialog;

public final class CastDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;
    public final ViewerPdfDocs activity;

    public CastDialogClickListener(AlertDialog dialog, ViewerPdfDocs activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = this.dialog;
        ViewerPdfDocs activity = this.activity;
        // Only 0 is special. Any other value, including negative ones, takes the cast path.
        switch (this.action) {
            case 0:
                int i = ViewerPdfDocs.INITIAL_STATE;
                dialog.dismiss();
                // The dialog is dismissed before the activity finishes, so the dialog is already
                // closed when the viewer goes away.
                activity.finish();
                break;

            default:
                int i2 = ViewerPdfDocs.INITIAL_STATE;
                dialog.dismiss();
                Object appState = AppState.lifecycleState;
                // Try the known screen-cast settings one after another until one opens
                try {
                    activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    // Only an ActivityNotFoundException from this first start moves on to the next
                    // intent. Any other exception thrown by the first start propagates out of
                    // onClick.
                    e.printStackTrace();
                    try {
                        activity.startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        try {
                            activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        } catch (Exception e3) {
                            // This runs only after all three starts have failed. The toast uses
                            // the application context, not the activity.
                            Toast.makeText(activity.getApplicationContext(), "Device not supported", 1).show();
                        }
                    }
                }
                break;
        }
    }
}
