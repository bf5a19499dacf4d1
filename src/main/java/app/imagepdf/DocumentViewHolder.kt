package app.imagepdf

import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseItemBinding

/**
 * One merge row of DocumentListAdapter (mode 0).
 */
class DocumentViewHolder(val adapter: DocumentListAdapter, val binding: BaseItemBinding) :
    RecyclerView.ViewHolder(binding.root)
