/*
 * Pays for a single VIP item handed over by the launching screen, through WeChat Pay or Alipay via
 * PayAgent. initView reads the VipEntity from the intent and shows its image. A payment button
 * sends the item id and channel to PayViewModel.getPayInfo, and each non-null PayInfoEntity that
 * ldPayInfoEntity emits is passed to pay. On success the screen shows a toast, sends event 10009
 * over EventBusUtils and finishes; it also finishes whenever it receives event 10009.
 */
package com.caltania.hzj.ui.activity.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityBuyVipBinding
import com.caltania.hzj.entity.PayInfoEntity
import com.caltania.hzj.entity.VipEntity
import com.caltania.hzj.ui.viewmodel.PayViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.paylibrary.PayAgent
import com.caltania.paylibrary.listeners.OnPayListener
import com.kwz.glideimageview.GlideImageView
import com.orhanobut.logger.Logger

class BuyVipActivity : BaseActivity<PayViewModel, ActivityBuyVipBinding>() {

    /**
     * Null until initView reads it, and it stays null if the bundle holds no parcelable under
     * BaseActivity.BUNDLE.
     */
    private var vipEntity: VipEntity? = null

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "支付"
        findViewById<LinearLayout>(R.id.btnWxBuy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnZfbBuy).setOnClickListener(this)

        // The !! throws a NullPointerException when the intent carries no bundle extra under
        // BaseActivity.BUNDLE; a missing parcelable inside the bundle only leaves vipEntity null.
        vipEntity = intent.getBundleExtra(BaseActivity.BUNDLE)!!.getParcelable(BaseActivity.BUNDLE)
        vipEntity?.apply {
            findViewById<GlideImageView>(R.id.ivIcon).loadImage(htVipImages, R.drawable.no_banner)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldPayInfoEntity.observe(this, Observer { t ->
            t?.apply {
                pay(t)
            }
        })
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnWxBuy -> {
                // Without a VipEntity the id falls back to 0. The third argument picks the
                // channel, 0 here and 1 for Alipay, and the last argument is fixed at 0, where
                // BuyNoVipActivity passes its purchase count.
                viewModel.getPayInfo(vipEntity?.htVipId ?: 0, PreferencesUtils.getStringValues(this@BuyVipActivity, "token"), 0, 0)
            }
            R.id.btnZfbBuy -> {
                viewModel.getPayInfo(vipEntity?.htVipId ?: 0,PreferencesUtils.getStringValues(this@BuyVipActivity, "token"), 1, 0)
            }
        }
    }

    private fun pay(payInfoEntity: PayInfoEntity) {
        Logger.d(payInfoEntity)
        // Uses the same channel mapping as the buttons: 0 starts WeChat Pay with the prepay
        // fields, 1 starts Alipay with aliPay, and other values are ignored; failures are only
        // logged.
        when (payInfoEntity.payType) {
            0 -> {
                PayAgent.getInstance().startWechatPay(this@BuyVipActivity, payInfoEntity.appid, payInfoEntity.partnerid, payInfoEntity.prepayid, payInfoEntity.noncestr, payInfoEntity.timestamp, payInfoEntity.sign, object : OnPayListener {
                    override fun onStartPay() {

                    }

                    override fun onPaySuccess() {
                        ToastUtils.getInstance().showCenter("支付成功")
                        EventBusUtils.getInstance().sendMessage(10009)
                        finish()
                    }

                    override fun onPayFail(paycode: String?, errMsg: String?) {
                        Logger.d("$paycode---$errMsg")
                    }
                })
            }
            1 -> {
                PayAgent.getInstance().startPayAliPay(this@BuyVipActivity, payInfoEntity.aliPay, object : OnPayListener {
                    override fun onStartPay() {

                    }

                    override fun onPaySuccess() {
                        ToastUtils.getInstance().showCenter("支付成功")
                        EventBusUtils.getInstance().sendMessage(10009)
                        finish()
                    }

                    override fun onPayFail(paycode: String?, errMsg: String?) {
                        Logger.d("$paycode -- $errMsg")
                    }
                })
            }
        }
    }

    /**
     * Request failures go to ExitUtils.exitCode with this activity.
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // Event 10009 is the one both pay activities send on payment success; here it shows a
        // toast and closes this screen, whichever activity sent it.
        when (eventBusEntity.type) {
            10009->{
                ToastUtils.getInstance().showCenter("支付成功")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_vip
    }
}
