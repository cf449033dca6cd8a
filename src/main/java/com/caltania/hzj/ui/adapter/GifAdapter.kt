/*
 * Shows GifEntity rows from common_gif_item. Each row loads either a remote image URL or a local
 * resource id, with no_banner as the fallback drawable, and then binds the entity to the layout.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonGifItemBinding
import com.caltania.hzj.entity.GifEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class GifAdapter(context: Context?) : BaseListAdapter<GifEntity>(context) {

    class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.common_gif_item,
                parent,
                false
            ),
            onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataBinding: CommonGifItemBinding = holder.dataBinding as CommonGifItemBinding
        val item = getItem(position)
        // TextUtils.isEmpty treats null and "" alike. Either one switches to resourceId, so a
        // non-empty URL always takes precedence over the local resource.
        if (TextUtils.isEmpty(item.htImageUrl)) {
            dataBinding.ivGif.loadLocalImage(item.resourceId, R.drawable.no_banner)
        } else {
            dataBinding.ivGif.loadImage(item.htImageUrl, R.drawable.no_banner)
        }
        dataBinding.entity = item
        // Forces the binding to apply now, so reused holders never briefly show the previous row's
        // entity.
        dataBinding.executePendingBindings()
    }
}
