/*
 * Shows a yearly bill for the logged-in user as a list, one year at a time. The shown year lives
 * in the year field, and the previous and next buttons change it. Each change updates the year
 * label and calls loadingData, which asks the view model for that user's bill list for that year.
 * The observer on ldBillListEntity then clears the adapter, shows the total from count, fills the
 * list from page.records and stops the refresh indicator. initView sets isRefresh to false and
 * turns off load-more, so the buttons are the only way to change what is shown.
 */
package com.caltania.hzj.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.ConsumeDetailEntity
import com.caltania.hzj.ui.adapter.ConsumeDetailAdapter
import com.caltania.hzj.ui.viewmodel.ConsumeDetailViewModel
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.TimeUtils

/**
 * 用户消费明细
 */
class ConsumeDetailActivity :
    BaseListActivity<ConsumeDetailViewModel, ViewDataBinding, ConsumeDetailEntity>() {

    /**
     * Starts at the year from TimeUtils.getYearNumber(). Each button press moves it by exactly
     * one, with no upper or lower limit.
     */
    private var year = TimeUtils.getYearNumber()

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "年账单"
        findViewById<TextView>(R.id.tvYear).text = "${year}年"
        findViewById<TextView>(R.id.btnPrevious).setOnClickListener(this)
        findViewById<TextView>(R.id.btnNext).setOnClickListener(this)

        isRefresh = false
        setLoadMore(false)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldBillListEntity.observe(this, Observer {
            if(it != null){
                // Clearing first means each non-null result replaces the previous year's rows. A
                // year with empty records leaves the list empty instead of still showing the old
                // rows.
                baseListAdapter?.clear()
                val tvTotalMoney = findViewById<TextView>(R.id.tvTotalMoney)
                tvTotalMoney.text = it.count

                val records = it.page.records
                if (records.isNotEmpty()) {
                    baseListAdapter?.setList(records)
                }
            }

            // Runs for null results too, so the refresh indicator stops after every emission,
            // including failed loads.
            stopRefreshView()
        })
    }

    override fun itemClick(t: ConsumeDetailEntity?, position: Int) {

    }

    override fun itemLongClick(t: ConsumeDetailEntity?, position: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            R.id.btnNext -> {
                year++
                findViewById<TextView>(R.id.tvYear).text = "${year}年"
                loadingData()
            }
            R.id.btnPrevious -> {
                year--
                findViewById<TextView>(R.id.tvYear).text = "${year}年"
                loadingData()

            }
        }
    }

    override fun getAdapter(): BaseListAdapter<ConsumeDetailEntity> =
        ConsumeDetailAdapter(this)

    override fun loadingData() {
        // The user id is read from preferences under "user_id". The Int year is sent as its
        // decimal string.
        viewModel.getBillList(PreferencesUtils.getStringValues(this, "user_id"), year.toString())
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun getLayoutId(): Int = R.layout.activity_consume_detail_list
}
