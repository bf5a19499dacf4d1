/*
 * Single-method callback that receives an int position together with a DocumentFilesModel.
 */
package callbacks;

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel;

public interface ItemCallback {
    void onItem(int position, DocumentFilesModel model);
}
