package callbacks;

import app.documents.DocumentFileModel;

public interface ItemCallback {
    /**
     * Receives the item position together with its document model.
     */
    void onItem(int position, DocumentFileModel model);
}
