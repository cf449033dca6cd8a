/*
 * Lists VIP purchase options and lets the user pick one to buy. initData asks RechargeViewModel
 * for the list, and the ldVipList observer marks the first entry selected before handing the list
 * to VipSelectAdapter. Item clicks then move the single selection tracked by selectPosition. The
 * buy button passes the selected item to BuyVipActivity, while the title bar's back and settings
 * icons finish the activity or open SettingActivity.
 */
package com.caltania.hzj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.FragmentRechargeBinding
import com.caltania.hzj.ui.activity.home.BuyVipActivity
import com.caltania.hzj.ui.activity.mine.SettingActivity
import com.caltania.hzj.ui.adapter.VipSelectAdapter
import com.caltania.hzj.ui.viewmodel.RechargeViewModel
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.entity.HttpException

class RechargeFragment : BaseFragment<RechargeViewModel, FragmentRechargeBinding>() {

    private var vipSelectAdapter : VipSelectAdapter? = null

    /**
     * Index of the selected adapter item. -1 means nothing is selected yet, and the buy button
     * does nothing in that state.
     */
    private var selectPosition = -1

    /**
     * 初始化布局
     * @param view
     */
    override fun initView(view : View?) {
        getViewDataBinding().viewModel = this

        view?.apply {
            // The fragment itself listens for these clicks, and onClick dispatches on the view id.
            findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this@RechargeFragment)
            findViewById<TextView>(R.id.tvTitle).text = "充值"
            findViewById<ImageView>(R.id.ivRight).apply {
                setImageResource(R.mipmap.icon_setting)
                setOnClickListener(this@RechargeFragment)
                visibility = View.VISIBLE
            }
        }

       requireView().findViewById<TextView>(R.id.btnBuy).setOnClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        vipSelectAdapter = VipSelectAdapter(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = vipSelectAdapter

        vipSelectAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // Clicking the row that is already selected does nothing. Example: with the
                // selection at 0, tapping row 2 flags item 2, clears item 0 and sets
                // selectPosition to 2.
                if(position != selectPosition){
                    vipSelectAdapter?.getItem(position)?.isSelect =true
                    vipSelectAdapter?.getItem(selectPosition)?.isSelect =false
                    selectPosition = position
                    // The whole list is redrawn so that both the old row and the new row show
                    // their changed state.
                    vipSelectAdapter?.notifyDataSetChanged()
                }

            }

            override fun onItemLongClick(view: View?, position: Int) {

            }

        })
    }

    /**
     * 初始化观察者模式
     */
    override fun initViewModel() {
        super.initViewModel()
        getViewModel().ldVipList.observe(this, Observer {
            // An empty list leaves the adapter and selectPosition unchanged.
            if(it.isNotEmpty()){
                it[0].isSelect = true
                // Resetting the index to 0 keeps selectPosition in line with the flag just set on
                // the first item of the new list.
                selectPosition = 0
                vipSelectAdapter?.setList(it)
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
       getViewModel().getVipList()
    }

    /**
     * 获取布局Int
     * @return Int
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge
    }

    /**
     * 点击事件
     * @param v View?
     */
    override fun onClick(v : View?) {
        when(v?.id){
            R.id.btnLeft -> activity?.finish()
            R.id.ivRight -> startActivity(activity, SettingActivity::class.java, null)
            // Buying goes ahead only once a selection exists. The chosen item is passed as a
            // Parcelable under BUNDLE.
            R.id.btnBuy -> if(selectPosition != -1) {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE, vipSelectAdapter?.getItem(selectPosition))
                startActivity(activity, BuyVipActivity::class.java, bundle)
            }
        }
    }

    /**
     * 处理错误事件
     */
    override fun httpException(e: HttpException) {
       ExitUtils.exitCode(activity, e)
    }
}
