/*
 * Clears a text field when its view is clicked. The action code chosen at construction only picks
 * how the text is cleared.
 */
package app.pdf;

import android.view.View;
import android.widget.EditText;

import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity;
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs;

public final class ClearTextClickListener implements View.OnClickListener {

    public final int action;
    public final EditText textField;

    public ClearTextClickListener(EditText textField, int action) {
        this.action = action;
        this.textField = textField;
    }

    @Override
    public final void onClick(View v) {
        EditText textField = this.textField;
        switch (this.action) {
            // Actions 0 and 1 replace the text with null, which EditText shows as empty. Any other
            // code clears the existing Editable in place instead.
            case 0:
                int i = ConvertedPDFViewActivity.initialState;
                textField.setText(null);
                break;

            case 1:
                int i2 = ViewerOtherDocs.DEFAULT_VALUE;
                textField.setText(null);
                break;

            default:
                textField.getText().clear();
                break;
        }
    }
}
