/*
 * Closes the given AlertDialog when its view is clicked. The action code fixed at construction
 * selects one of sixteen cases, 0 to 15, plus default. Every one of them makes the same dismiss
 * call, so the listener behaves the same for every code. Callers can reuse one listener type for
 * many dialog buttons and pass whatever code they like.
 */
package app.pdf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;

    /**
     * The listener keeps a reference to the dialog passed in and dismisses that exact instance on
     * each click. Several listeners can share one dialog, and any of them will close it.
     */
    public DismissDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The field is final and read once into a local. Every case below works on that one
        // reference.
        AlertDialog dialog = this.dialog;
        // Every path ends in dismiss(), so a new action value needs no new case and still closes
        // the dialog through default.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
