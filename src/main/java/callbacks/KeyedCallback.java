/*
 * Single-method callback that receives a DocItemBinding together with a DocumentFilesModel.
 */
package callbacks;

import app.binding.DocItemBinding;

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel;

public interface KeyedCallback {
    void onEntry(DocItemBinding tri, DocumentFilesModel model);
}
