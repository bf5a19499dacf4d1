package app.pritarel

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckableBaseBinding

/**
 * One row of the pritarel DocumentsAdapter: the adapter it belongs to and the row's binding.
 */
class AdapterItemHolder(val adapter: DocumentsAdapter, val binding: ItemCheckableBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
