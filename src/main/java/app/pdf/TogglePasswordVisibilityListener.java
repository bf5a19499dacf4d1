/*
 * Toggles a password field between shown and masked text on each click. The action code fixed at
 * construction picks one of four cases, but all four run the same toggle. The code therefore has
 * no effect on behaviour.
 */
package app.pdf;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class TogglePasswordVisibilityListener implements View.OnClickListener {

    public final int action;
    public final TextInputEditText passwordField;

    public TogglePasswordVisibilityListener(TextInputEditText passwordField, int action) {
        this.action = action;
        this.passwordField = passwordField;
    }

    // Input type 144 shows the password as plain text, 129 masks it
    @Override
    public final void onClick(View v) {
        // The field is held as a TextView because getInputType and setInputType are declared
        // there. The object is still the same TextInputEditText.
        TextView passwordField = this.passwordField;
        switch (this.action) {
            case 0:
                // Only type 144 counts as shown. Any other starting type, not just 129, switches
                // to 144 on the first click. For example, from any start two clicks end masked at
                // 129. setInputType replaces the whole value, so other flags set on the field are
                // lost.
                if (passwordField.getInputType() != 144) {
                    passwordField.setInputType(144);
                    break;
                } else {
                    passwordField.setInputType(129);
                    break;
                }


            case 1:
                if (passwordField.getInputType() != 144) {
                    passwordField.setInputType(144);
                    break;
                } else {
                    passwordField.setInputType(129);
                    break;
                }


            case 2:
                if (passwordField.getInputType() != 144) {
                    passwordField.setInputType(144);
                    break;
                } else {
                    passwordField.setInputType(129);
                    break;
                }


            default:
                if (passwordField.getInputType() != 144) {
                    passwordField.setInputType(144);
                    break;
                } else {
                    passwordField.setInputType(129);
                    break;
                }
        }
    }
}
