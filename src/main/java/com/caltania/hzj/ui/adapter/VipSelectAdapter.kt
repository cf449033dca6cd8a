/*
 * Lists VipEntity items and marks selected ones with a background. Each bind sets the entity on
 * the binding, loads htVipImages into the icon and picks the container background from isSelect.
 * Selection state lives on the entities, so moving the highlight needs isSelect changed and the
 * affected rows rebound.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonVipSelectItemBinding
import com.caltania.hzj.entity.VipEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class VipSelectAdapter(context: Context?) : BaseListAdapter<VipEntity>(context) {

    class ViewHolder(
        dataBinding: ViewDataBinding,
        onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder(dataBinding, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewBinding = DataBindingUtil.inflate<CommonVipSelectItemBinding>(
            inflater,
            R.layout.common_vip_select_item,
            parent,
            false
        )
        return ViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewBinding = holder.dataBinding as CommonVipSelectItemBinding
        val itemEntity = getItem(position)
        viewBinding.entity = itemEntity
        // The image is loaded in code alongside the data binding, once on every bind.
        viewBinding.ivIcon.loadImage(itemEntity.htVipImages, 0)
        if (itemEntity.isSelect) {
            viewBinding.llContainer.setBackgroundResource(R.drawable.shape_rectangle_f2a039_10_bg)
        } else {
            // Resource id 0 clears the background, so an unselected row shows none rather than a
            // highlight left from a recycled row.
            viewBinding.llContainer.setBackgroundResource(0)
        }
        viewBinding.executePendingBindings()
    }

}
