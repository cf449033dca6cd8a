/*
 * Binds GifListEntity items into rows of a data-bound layout. Each holder is inflated once, and
 * each bind sets the entity at that position so the layout's expressions fill the row. Item clicks
 * go through the inherited onItemClickListener handed to each holder.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonPicSelectItemBinding
import com.caltania.hzj.entity.GifListEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class PicSelectItemAdapter(context: Context?) : BaseListAdapter<GifListEntity>(context) {

    class ViewHolder(
        dataBinding: ViewDataBinding,
        onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding = DataBindingUtil.inflate<CommonPicSelectItemBinding>(
            inflater,
            R.layout.common_pic_select_item,
            parent,
            false
        )
        return ViewHolder(dataBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.dataBinding as CommonPicSelectItemBinding
        binding.entity = getItem(position)
        // This runs the bindings now rather than on the next frame, so the row shows this item's
        // data before it is measured and laid out.
        binding.executePendingBindings()
    }
}
