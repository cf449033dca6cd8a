/*
 * Lays out picture-book files as three-column tiles. Each tile shows a video cover, an image cover
 * or a placeholder, plus a selection mark in edit mode. picWidth is computed once at construction
 * from the screen width, and each bind sets the tile height from it at a 4:3 ratio. isEdit is
 * public and read only during binding, so callers must refresh the list after changing it.
 * selectList walks listData and gathers the selected entries into a DeletePicBookBean.
 */
package com.caltania.hzj.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.bean.DeletePicBookBean
import com.caltania.hzj.databinding.CommonMinePicBookDetailItemBinding
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.utils.DensityUtil

class MinePicBookDetailAdapter(context: Context?) : BaseListAdapter<PicBookFileEntity>(context) {

    /**
     * Column width in pixels. It stays 0 when the context or display metrics are missing, which
     * makes every tile 0 high.
     */
    private var picWidth: Int = 0
    var isEdit: Boolean = false

    init {
        val displayMetrics = context?.resources?.displayMetrics
        // Subtracts 32 + 40 + 2 × 20 = 112 dp from the screen width and splits the rest into
        // three; on a 1080 px screen where 112 dp is 336 px, that gives (1080 − 336) / 3 = 248.
        picWidth =
            if (context != null && displayMetrics != null) {
                (displayMetrics.widthPixels - DensityUtil.dip2px(
                    context,
                    32f + 40f + 20f * 2
                )) / 3
            } else {
                0
            }
    }

    class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.common_mine_pic_book_detail_item,
                parent,
                false
            ),
            onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataBinding: CommonMinePicBookDetailItemBinding =
            holder.dataBinding as CommonMinePicBookDetailItemBinding
        // Integer math: with picWidth 248, the height becomes 248 × 4 / 3 = 330.
        dataBinding.rlContainer.layoutParams.height = picWidth * 4 / 3
        val item = getItem(position)
        // Both views are hidden first because holders are recycled; each branch below re-shows
        // only the view it needs.
        dataBinding.ivPlayer.visibility = View.GONE
        dataBinding.llContainer.visibility = View.GONE
        // Precedence is videoUrl, then htBookImagesBySelf, then htBookImages; only when all three
        // are empty does the placeholder tile appear.
        if (TextUtils.isEmpty(item.videoUrl)) {
            if (TextUtils.isEmpty(item.htBookImagesBySelf)) {
                if (TextUtils.isEmpty(item.htBookImages)) {
                    dataBinding.llContainer.visibility = View.VISIBLE
                    // Type 1 gets one icon and label; every other type gets the second pair.
                    if (item.type == 1) {
                        dataBinding.ivIcon.setImageResource(R.mipmap.icon_again_edit)
                        dataBinding.tvName.text = "再次编辑"
                    } else {
                        dataBinding.ivIcon.setImageResource(R.mipmap.icon_create_pic_book)
                        dataBinding.tvName.text = "新建绘本"
                    }
                } else {
                    dataBinding.ivCover.loadImage(item.htBookImages, R.drawable.no_banner)
                }
            } else {
                dataBinding.ivCover.loadImage(item.htBookImagesBySelf, R.drawable.no_banner)
            }
        } else {
            dataBinding.ivPlayer.visibility = View.VISIBLE
            dataBinding.ivCover.loadImage(item.videoCover, R.drawable.no_banner)
        }

        if (isEdit) {
            dataBinding.ivSelect.visibility = View.VISIBLE
        } else {
            dataBinding.ivSelect.visibility = View.GONE
        }
        dataBinding.entity = item
        dataBinding.executePendingBindings()
    }

    /**
     * 获取选中的绘本
     */
    val selectList: DeletePicBookBean get() {
        val deletePicBookBean = DeletePicBookBean()
        val list = ArrayList<Int>()
        // Stores positions in listData, not ids. Selected items with a video are not listed;
        // instead they set delVideo to 1, however many there are.
        listData.forEachIndexed { index, fileEntity ->
            if (fileEntity.isSelectState) {
                if (TextUtils.isEmpty(fileEntity.videoUrl)) {
                    list.add(index)
                } else {
                    deletePicBookBean.delVideo = 1
                }
            }
        }
        // The list can be empty when nothing is selected or only video items are selected.
        deletePicBookBean.list = list
        return deletePicBookBean
    }


}
