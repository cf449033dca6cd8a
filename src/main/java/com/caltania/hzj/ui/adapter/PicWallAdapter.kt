/*
 * Shows PicEntity items as a grid of images with an edit mode. The init block works out one column
 * width from the screen width, once. Each bind then uses that width as the image height and shows
 * or hides the select icon by isEdit. selectList collects the htImageId of each selected entity.
 * Because the width is fixed at construction, a later change in screen width is not picked up.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonPicWallItemBinding
import com.caltania.hzj.entity.PicEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.utils.DensityUtil

class PicWallAdapter(context: Context?) : BaseListAdapter<PicEntity>(context) {
    var isEdit = false

    class ViewHolder(
        dataBinding: ViewDataBinding,
        onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder(dataBinding, onItemClickListener) {

    }

    private var picWidth = 0
    init {
        // Four columns separated by five 8dp gaps; 0 when no display metrics are available
        val displayMetrics = context?.resources?.displayMetrics
        // For example, with widthPixels 1080 and dip2px returning 24, (1080 - 120) / 4 gives 240.
        // Integer division drops any remainder.
        picWidth = if (context != null && displayMetrics != null) {
            (displayMetrics.widthPixels - DensityUtil.dip2px(context, 8f) * 5) / 4
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewBinding = DataBindingUtil.inflate<CommonPicWallItemBinding>(
            inflater,
            R.layout.common_pic_wall_item,
            parent,
            false
        )
        return ViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewBinding = holder.dataBinding as CommonPicWallItemBinding
        viewBinding.entity=getItem(position)
        // Height follows the computed column width; with picWidth at 0 the image gets no height.
        viewBinding.ivIcon.layoutParams.height = picWidth
        // isEdit is read only here, so visible rows follow a change only after they are rebound.
        if (this.isEdit) {
            viewBinding.ivSelect.visibility = View.VISIBLE
        } else {
            viewBinding.ivSelect.visibility = View.GONE
        }
        viewBinding.executePendingBindings()
    }

    /**
     * Recomputed on every access, in list order. It is empty when no entity is selected.
     */
    val selectList: List<Int> get() {
        val selectList: MutableList<Int> = mutableListOf()
        getListData().forEach {entity->
            if (entity.isSelect) {
                selectList.add(entity.htImageId)
            }
        }
        return selectList
    }
}
