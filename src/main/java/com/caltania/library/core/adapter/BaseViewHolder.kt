package com.caltania.library.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltania.library.core.adapter.view.OnItemClickListener

/**
 * Reports clicks and long clicks on the whole row with the row's position in the adapter.
 */
open class BaseViewHolder(
    val dataBinding: ViewDataBinding,
    onItemClickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(dataBinding.root) {

    init {
        itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, bindingAdapterPosition)
        }
        itemView.setOnLongClickListener {
            onItemClickListener?.onItemLongClick(it, bindingAdapterPosition)
            true
        }
    }
}
