/*
 * Row holder for MediaAdapter that pairs the adapter with a DocItemBinding whose root view becomes
 * the RecyclerView item view, so row views are reached through the binding.
 */
package app.files;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocItemBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final DocItemBinding binding;

    public DocumentViewHolder(MediaAdapter mediaAdapter, DocItemBinding docItemBinding) {
        super(docItemBinding.getRoot());
        this.adapter = mediaAdapter;
        this.binding = docItemBinding;
    }
}
