/*
 * Shows the user's profile header and a paged list of consumption records filtered by a start and
 * end date. initView wires the title bar and buttons, fills both date fields with the current date
 * and loads the profile fields from preferences. loadingData later reads those date fields when a
 * page is requested. Results come back through the view model's LiveData observer, which fills the
 * adapter, advances the shared page counter and stops the refresh indicator.
 */
package com.caltania.hzj.ui.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.FragmentMineBinding
import com.caltania.hzj.entity.ConsumeDetailEntity
import com.caltania.hzj.ui.activity.mine.ConsumeDetailActivity
import com.caltania.hzj.ui.activity.mine.SettingActivity
import com.caltania.hzj.ui.adapter.ConsumeDetailAdapter
import com.caltania.hzj.ui.viewmodel.ConsumeDetailViewModel
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.TimeUtils
import com.caltania.library.utils.ToastUtils
import com.kwz.glideimageview.GlideImageView

/**
 * @ClassName MineFragment
 * @Description 我的页面
 */
class MineFragment : BaseListFragment<ConsumeDetailViewModel, FragmentMineBinding, ConsumeDetailEntity>(), View.OnClickListener {

    /**
     * These are read once, when the fragment is created, and the date dialogs use them as their
     * starting selection. Nothing here updates them after a pick, so each dialog opens at this
     * date rather than the one shown in the field.
     */
    private var year = TimeUtils.getYearNumber() // 当前年
    private var month = TimeUtils.getMonthNumber() // 当前月
    private var day = TimeUtils.getDayNumber() // 当前日

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView(view: View?) {
        super.initView(view)
        // Binds the fragment itself to the layout's viewModel variable, so layout expressions
        // reach this instance.
        viewDataBinding.viewModel = this

        // 设置标题
        view?.let {
            it.findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
            it.findViewById<TextView>(R.id.tvTitle).text = "个人中心"
            val ivRight = it.findViewById<ImageView>(R.id.ivRight)
            ivRight.setImageResource(R.mipmap.icon_setting)
            ivRight.setOnClickListener(this)
            ivRight.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.btnYearBill).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        // Both date fields start at the current date, so a first query covers only today until the
        // user picks a range.
        requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUtils.getDate()
        requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUtils.getDate()
        requireView().findViewById<TextView>(R.id.btnQuery).setOnClickListener(this)
        requireView().findViewById<GlideImageView>(R.id.ivHeader).setOnClickListener(this)

        // 刷新用户信息
        refreshMine()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emission carries the summed amount in count and the current page's rows in
        // page.records. A non-empty page goes to the adapter, and page is advanced so the next
        // loadingData call asks for the following page. An empty page after the first (page above
        // 1) means the end was reached, and a toast says so. An empty first page shows nothing.
        viewModel.ldConsumeDetailListListEntity.observe(this, Observer {
            it?.also {
                // 设置统计金额
                requireView().findViewById<TextView>(R.id.tvTotalMoney).text = it.count
                val list = it.page.records
                if (list.isNotEmpty()) {
                    baseListAdapter?.setList(list)
                    page++
                } else {
                    if (page > 1) {
                        ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                    }
                }
            }
            // This runs even when the emitted value is null, so the refresh or load-more indicator
            // is always released.
            stopRefreshView()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                activity?.finish()
            }
            R.id.ivRight, R.id.ivHeader -> {
                // 设置页面
                startActivity(activity as Activity, SettingActivity::class.java, null)
            }
            R.id.tvStartTime -> {
                // DatePickerDialog counts months from 0, so month - 1 is passed in and monthOfYear
                // + 1 is used on the way back. For example, monthOfYear 2 and dayOfMonth 5 build a
                // "yyyy-3-5" string that formatDate turns into "yyyy-03-05", the zero-padded form
                // that loadingData later sends.
                val datePickerDialog = DatePickerDialog(context,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                            requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUtils.formatDate(
                                "${year}-${monthOfYear + 1}-$dayOfMonth",
                                "yyyy-M-d",
                                "yyyy-MM-dd"
                            )
                        }
                    },
                    year,
                    month - 1,
                    day
                )
                datePickerDialog.show()
            }
            R.id.tvEndTime -> {
                // Uses the same month conversion as the start date, but writes to the end field.
                val datePickerDialog = DatePickerDialog(context,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                            requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUtils.formatDate(
                                "${year}-${monthOfYear + 1}-$dayOfMonth",
                                "yyyy-M-d",
                                "yyyy-MM-dd"
                            )
                        }
                    },
                    year,
                    month - 1,
                    day
                )
                datePickerDialog.show()
            }
            R.id.btnQuery -> {
                // This only asks the refresh layout to start refreshing. The query itself reads
                // the date fields in loadingData.
                refreshLayout?.autoRefresh()
            }
            R.id.btnYearBill -> {
                // 消费记录
                startActivity(activity as Activity, ConsumeDetailActivity::class.java, null)
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private fun refreshMine() {
        // The values come from preferences, so this shows only what was last saved there. It runs
        // from initView and again on a user-info refresh event.
        requireView().findViewById<GlideImageView>(R.id.ivHeader).loadImage(PreferencesUtils.getStringValues(context, "header_url"), R.mipmap.icon_empty_header)
        requireView().findViewById<TextView>(R.id.tvName).text = PreferencesUtils.getStringValues(context, "nickname")
        // Both counts are parsed as Int and shown in one line that reports how many books are used
        // and how many remain.
        val totalUseNum: Int = PreferencesUtils.getStringValues(context, "total_used_num").toInt()
        val surplusNum: Int = PreferencesUtils.getStringValues(context, "total_no_used_num").toInt()
        requireView().findViewById<TextView>(R.id.tvNum).text = "已使用${totalUseNum}本，剩余${surplusNum}本"
        // Loaded with 0 as the fallback resource.
        requireView().findViewById<GlideImageView>(R.id.ivIcon).loadImage(PreferencesUtils.getStringValues(context, "vip_image"), 0)
    }

    /**
     * 接收Event消息
     */
    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            // REFRESH_USER_INFO reloads the avatar, name and counts from preferences after they change
            // elsewhere.
            EventBusConfig.REFRESH_USER_INFO -> { // 刷新用户信息
                refreshMine()
            }
        }
    }

    /**
     * context!! throws if the fragment is not attached when the adapter is requested.
     */
    override fun getAdapter(): BaseListAdapter<ConsumeDetailEntity> = ConsumeDetailAdapter(context!!)

    override fun itemClick(t: ConsumeDetailEntity?, position: Int) {

    }

    override fun itemLongClick(t: ConsumeDetailEntity?, position: Int) {

    }

    override fun loadingData() {
        // Sends the current page, the two date texts exactly as displayed (yyyy-MM-dd after a
        // pick), and the stored user_id and token.
        viewModel.getConsumeDetailList(
            page,
            requireView().findViewById<TextView>(R.id.tvStartTime).text.toString(),
            requireView().findViewById<TextView>(R.id.tvEndTime).text.toString(),
            PreferencesUtils.getStringValues(context, "user_id"),
            PreferencesUtils.getStringValues(context, "token")
        )
    }

    override fun httpException(e: HttpException) {
        // Network errors are handed to ExitUtils.exitCode together with the hosting activity.
        ExitUtils.exitCode(activity as Activity, e)
    }
}
