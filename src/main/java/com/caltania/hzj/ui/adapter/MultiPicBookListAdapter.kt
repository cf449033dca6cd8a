/*
 * Shows MultiPicBookEntity items in a RecyclerView list. onCreateViewHolder inflates one
 * data-bound row layout per holder, and onBindViewHolder hands the entity at each position to that
 * binding, so the layout's binding expressions do all the field display. Item clicks go through
 * the inherited onItemClickListener, which is passed to every holder.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonMultiPicBookItemBinding
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class MultiPicBookListAdapter(context: Context?) : BaseListAdapter<MultiPicBookEntity>(context) {

    class ViewHolder(
        dataBinding: ViewDataBinding,
        onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder(dataBinding, onItemClickListener) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches holder views
        // itself.
        val viewBinding = DataBindingUtil.inflate<CommonMultiPicBookItemBinding>(
            inflater,
            R.layout.common_multi_pic_book_item,
            parent,
            false
        )
        return ViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because every holder here comes from onCreateViewHolder with this binding
        // type.
        val viewBinding = holder.dataBinding as CommonMultiPicBookItemBinding
        viewBinding.entity = getItem(position)
        viewBinding.executePendingBindings()
    }

}
