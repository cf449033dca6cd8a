/*
 * Lists PicBookEntity items and supports a selection mode. On each bind, isEdit decides whether
 * the row's select icon shows, and the entity itself fills the row through data binding.
 * selectList gathers the htBookUserId of every entity whose isSelect is set, reading the inherited
 * list data.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonPicBookItemBinding
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class PicBookAdapter(context: Context?) : BaseListAdapter<PicBookEntity>(context) {
    /**
     * This flag is read only in onBindViewHolder, so rows already on screen change only after they
     * are rebound.
     */
    var isEdit = false

    class ViewHolder(
        dataBinding: ViewDataBinding,
        onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder(dataBinding, onItemClickListener) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewBinding = DataBindingUtil.inflate<CommonPicBookItemBinding>(
            inflater,
            R.layout.common_pic_book_item,
            parent,
            false
        )
        return ViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewBinding = holder.dataBinding as CommonPicBookItemBinding
        viewBinding.entity = getItem(position)
        if (isEdit) {
            viewBinding.ivSelect.visibility = View.VISIBLE
        } else {
            viewBinding.ivSelect.visibility = View.GONE
        }
        viewBinding.executePendingBindings()
    }

    /**
     * The list is built anew on each read and keeps list order. It is empty when nothing is
     * selected, and a repeated id appears once per selected entity.
     */
    val selectList: List<Int> get() {
        val selectList: MutableList<Int> = mutableListOf()
        getListData().forEach { entity ->
            if (entity.isSelect) {
                selectList.add(entity.htBookUserId)
            }
        }
        return selectList
    }

}
