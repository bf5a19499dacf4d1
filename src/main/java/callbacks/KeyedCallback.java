package callbacks;

import app.binding.DocItemBinding;

import app.documents.DocumentFileModel;

public interface KeyedCallback {
    /**
     * Receives the item binding together with its document model.
     */
    void onEntry(DocItemBinding tri, DocumentFileModel model);
}
