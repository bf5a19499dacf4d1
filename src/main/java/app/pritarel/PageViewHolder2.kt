package app.pritarel

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPreviewBaseBinding
import app.imagepdf.DocumentListAdapter

/**
 * One split-request row of DocumentListAdapter (mode 1).
 */
class PageViewHolder2(val adapter: DocumentListAdapter, val binding: ItemPreviewBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
