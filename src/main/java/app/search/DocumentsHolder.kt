package app.search

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckableBaseBinding

/**
 * One row of the merge list: the adapter it belongs to and the row's binding.
 */
class DocumentsHolder(val adapter: DocumentsAdapter, val binding: ItemCheckableBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
