/*
 * Shows the user's photo wall as a four-column paged grid with a multi-select delete mode. Paging
 * follows BaseListFragment: loadingData requests the current page for the stored user_id, and the
 * list observer passes each non-empty page to the adapter and advances page. The top-right label
 * works in two taps: the first enters edit mode, and the second opens a BottomBarPop whose delete
 * action sends the adapter's selected ids. A successful delete shows a toast and reloads the list
 * through autoRefresh.
 */
package com.caltania.hzj.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.PicEntity
import com.caltania.hzj.ui.adapter.PicWallAdapter
import com.caltania.hzj.ui.viewmodel.PicWallViewModel
import com.caltania.hzj.ui.widget.BottomBarPop
import com.caltania.hzj.ui.widget.OnMultiItemClickListener
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.databinding.FragmentBaseListBinding
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class PicWallFragment : BaseListFragment<PicWallViewModel, FragmentBaseListBinding, PicEntity>(),
    View.OnClickListener {

    /**
     * Kept so refreshEdit can relabel it. It stays null if the layout has no tvRight, and every
     * later use goes through ?.
     */
    private var tvRight: TextView? = null

    /**
     * Mirrors the adapter's isEdit; it is only changed in refreshEdit.
     */
    private var isEdit = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_wall
    }

    override fun initView(view: View?) {
        super.initView(view)
        view?.run {
            findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this@PicWallFragment)
            findViewById<TextView>(R.id.tvTitle).text = "照片墙"

            tvRight = findViewById<TextView>(R.id.tvRight)?.apply {
                text = "删除"
                setOnClickListener(this@PicWallFragment)
                visibility = View.VISIBLE
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldPicWallList.observe(this, object :Observer<List<PicEntity>?>{
            override fun onChanged(picList: List<PicEntity>?) {
                // A non-empty list goes to setList and increments page for the next load. An empty
                // list past the first page only shows the load-complete toast. stopRefreshView
                // runs in both branches so the indicator always stops.
                if (picList!!.isNotEmpty()) {
                    baseListAdapter?.setList(picList)
                    page++
                } else {
                    if (page > 1) {
                        ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                    }
                }
                stopRefreshView()
            }
        })

        viewModel.ldDeletePicWallSuccess.observe(this,object: Observer<Boolean?>{
            override fun onChanged(b: Boolean?) {
                if (b!!){
                    ToastUtils.getInstance().showCenter("删除成功")
                    refreshLayout?.autoRefresh()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                activity?.finish()
            }
            R.id.tvRight -> {
                // Second tap: the selected ids are sent for deletion, or a toast asks for a
                // selection when none is chosen. The pop's dismiss callback leaves edit mode.
                if (isEdit) {
                    val bottomBarPop = BottomBarPop(activity!!, 1)
                    bottomBarPop.onMultiItemClickListener = object : OnMultiItemClickListener {
                        override fun clickDelete() {
                            val selectList: List<Int> = (baseListAdapter as PicWallAdapter).selectList
                            if (selectList.isEmpty()) {
                                ToastUtils.getInstance().showCenter("请选择需删除的照片")
                            } else {
                                viewModel.deletePicWallList(selectList)
                            }
                            bottomBarPop.dismiss()
                        }

                        override fun clickShare() {}
                        override fun dismiss() {
                            refreshEdit(false)
                        }
                    }
                    bottomBarPop.showAtLocation()
                } else {
                    // First tap enters edit mode only when there is at least one photo to select.
                    if (baseListAdapter != null && baseListAdapter!!.itemCount > 0) {
                        refreshEdit(true)
                    }
                }
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<PicEntity> {
        return PicWallAdapter(context)
    }

    override fun itemClick(picEntity: PicEntity?, position: Int) {
        // Taps only toggle selection while in edit mode and do nothing otherwise. The grid is
        // redrawn so the changed flag shows.
        if (activity != null && isEdit) {
            val select: Boolean? = picEntity?.isSelect
            picEntity?.isSelect = !select!!
            baseListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Long presses are ignored on this screen.
     */
    override fun itemLongClick(t: PicEntity?, position: Int) {}

    override fun loadingData() {
        // The request pairs the stored user_id with the current page number.
        viewModel.getPicWallList(
            PreferencesUtils.getStringValues(context, "user_id"),
            page
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }

    /**
     * Sets the label to "确定删除" in edit mode and "删除" otherwise, copies the flag into the adapter,
     * and redraws all items.
     */
    private fun refreshEdit(edit: Boolean) {
        isEdit = edit
        if (isEdit) {
            tvRight?.text = "确定删除"
        } else {
            tvRight?.text = "删除"
        }
        (baseListAdapter as PicWallAdapter).run {
            isEdit = edit
            notifyDataSetChanged()
        }
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(activity, e)
    }
}
