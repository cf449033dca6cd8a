/*
 * Shows ConsumeDetailEntity rows inflated from common_consume_detail_item, passing the adapter's
 * click listener into each holder. On bind it picks a type icon from htAssetsType and then hands
 * the entity to the layout's data binding.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonConsumeDetailItemBinding
import com.caltania.hzj.entity.ConsumeDetailEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class ConsumeDetailAdapter(context: Context) : BaseListAdapter<ConsumeDetailEntity>(context) {

    /**
     * Adds nothing of its own; it only forwards the binding and listener to BaseViewHolder.
     */
    class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.common_consume_detail_item,
                parent,
                false
            ),
            onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataBinding: CommonConsumeDetailItemBinding =
            holder.dataBinding as CommonConsumeDetailItemBinding
        val item = getItem(position)
        // The values 0, 1 and 2 each select their own mipmap icon; any other value sets no image
        // in this method.
        when (item.htAssetsType) {
            0 -> dataBinding.ivType.setImageResource(R.mipmap.icon_buy_wx)
            1 -> dataBinding.ivType.setImageResource(R.mipmap.icon_buy_zfb)
            2 -> dataBinding.ivType.setImageResource(R.mipmap.icon_buy_apple)
        }
        dataBinding.entity = item
        // Applies the bound entity immediately instead of on the next frame, so the row is
        // complete before it is measured.
        dataBinding.executePendingBindings()
    }
}
