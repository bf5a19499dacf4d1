/*
 * Row holder for FileListAdapter that keeps the adapter and the DocItemBinding together; the
 * binding's root view is passed to RecyclerView as the row's item view.
 */
package app.files;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocItemBinding;

public final class DocumentAdapterViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter host;
    public final DocItemBinding binding;

    public DocumentAdapterViewHolder(FileListAdapter fileListAdapter, DocItemBinding docItemBinding) {
        super(docItemBinding.getRoot());
        this.host = fileListAdapter;
        this.binding = docItemBinding;
    }
}
