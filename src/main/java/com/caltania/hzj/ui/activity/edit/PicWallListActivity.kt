/*
 * Shows the user's photo wall in a four-column grid, loaded one page at a time, and returns the
 * tapped photo to the caller. loadingData requests the current page for the stored user_id. The
 * ldPicWallList observer fills the adapter and advances the page counter whenever a page has
 * items. A tap sends the image URL through the event bus and closes the screen.
 */
package com.caltania.hzj.ui.activity.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.bean.CropPicBean
import com.caltania.hzj.entity.PicEntity
import com.caltania.hzj.ui.adapter.PicWallAdapter
import com.caltania.hzj.ui.viewmodel.PicWallViewModel
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class PicWallListActivity : BaseListActivity<PicWallViewModel, ViewDataBinding, PicEntity>() {
    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "照片墙"
    }

    override fun initViewModel() {
        super.initViewModel()
        // A non-empty page fills the list and moves page forward, so the next loadingData asks for
        // the following page. An empty result shows the "load complete" toast only when page is
        // above 1; on the first page an empty wall shows no toast.
        viewModel.ldPicWallList.observe(this, Observer {
            if (it.isNotEmpty()) {
                baseListAdapter?.setList(it)
                page++
            } else {
                if (page > 1) {
                    ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                }
            }
            stopRefreshView()
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnLeft) finish()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_pic_wall_list

    override fun getAdapter(): BaseListAdapter<PicEntity> = PicWallAdapter(this)

    /**
     * Throws on a null item. The int read from the intent bundle under BUNDLE is sent back inside
     * CropPicBean with event PIC_WALL_PIC.
     */
    override fun itemClick(t: PicEntity?, position: Int) {
        //发送选中的图片地址
        EventBusUtils.getInstance().sendMessage(
            EventBusConfig.PIC_WALL_PIC,
            CropPicBean(t!!.htImageUrl, intent.getBundleExtra(BUNDLE).getInt(BUNDLE))
        )
        // Closes at once, so the picked image reaches the caller only through the event.
        finish()
    }

    override fun itemLongClick(t: PicEntity?, position: Int) {
    }

    override fun loadingData() {
        // Uses the shared page counter, which only the observer above advances.
        viewModel.getPicWallList(
            PreferencesUtils.getStringValues(
                this,
                "user_id"
            ), page
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager
            = GridLayoutManager(this, 4)


    override fun httpException(e: HttpException) {
        // HTTP errors are handed to ExitUtils.exitCode with this activity.
        ExitUtils.exitCode(this, e)
    }


}
