/*
 * Lets the user pick a quantity at a fixed unit price, shows the total, and pays through WeChat
 * Pay or Alipay via PayAgent. A payment button asks PayViewModel.getPayInfo for payment
 * parameters. Each non-null PayInfoEntity that ldPayInfoEntity then emits is passed to pay by the
 * observer set up in initViewModel. pay chooses the channel from payType; on success it sends
 * event 10009 over EventBusUtils and closes the screen.
 */
package com.caltania.hzj.ui.activity.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityBuyNoVipBinding
import com.caltania.hzj.entity.PayInfoEntity
import com.caltania.hzj.ui.viewmodel.PayViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.paylibrary.PayAgent
import com.caltania.paylibrary.listeners.OnPayListener
import com.orhanobut.logger.Logger

import java.math.BigDecimal

class BuyNoVipActivity : BaseActivity<PayViewModel, ActivityBuyNoVipBinding>() {

    /**
     * Unit price; the shown total is this times buyNumber, so a count of 3 gives "11.7" and a
     * count of 1 gives "3.9".
     */
    private val bigDecimal = BigDecimal("3.9")

    /**
     * Purchase count, starting at 1; the minus button never takes it below 1, and the plus button
     * has no upper limit.
     */
    val buyNumber = ObservableInt().apply {
        set(1)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "支付"
        // Sets the layout's viewModel binding variable to this activity rather than to
        // PayViewModel, so binding expressions can read its public fields such as buyNumber.
        viewDataBinding.viewModel = this@BuyNoVipActivity
        findViewById<TextView>(R.id.btnMinus).setOnClickListener(this)
        findViewById<TextView>(R.id.btnPlus).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnWxBuy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnZfbBuy).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Null emissions are ignored; every non-null PayInfoEntity starts a payment.
        viewModel.ldPayInfoEntity.observe(this, Observer { t ->
            t?.apply {
                pay(t)
            }
        })
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvMoney).text = bigDecimal.multiply(BigDecimal(buyNumber.get())).toString()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPlus -> {
                buyNumber.set(buyNumber.get() + 1)
                findViewById<TextView>(R.id.tvMoney).text = bigDecimal.multiply(BigDecimal(buyNumber.get())).toString()
            }
            R.id.btnMinus -> {
                // At 1 the count is left unchanged and a toast says the quantity cannot be 0, so
                // the count stays at 1 or more.
                if (buyNumber.get() == 1) {
                    ToastUtils.getInstance().showCenter("购买数量不能为0")
                } else {
                    buyNumber.set(buyNumber.get() - 1)
                    findViewById<TextView>(R.id.tvMoney).text = bigDecimal.multiply(BigDecimal(buyNumber.get())).toString()
                }
            }
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnWxBuy -> {
                // The third argument is 0 here and 1 for the Alipay button, matching the payType
                // values that pay maps to WeChat and Alipay; the fourth is the chosen count.
                viewModel.getPayInfo(1, PreferencesUtils.getStringValues(this@BuyNoVipActivity, "token"), 0, buyNumber.get())
            }
            R.id.btnZfbBuy -> {
                viewModel.getPayInfo(1,PreferencesUtils.getStringValues(this@BuyNoVipActivity, "token"), 1, buyNumber.get())
            }
        }
    }

    private fun pay(payInfoEntity: PayInfoEntity) {
        // payType 0 starts WeChat Pay with the signed prepay fields, 1 starts Alipay with aliPay,
        // and any other value does nothing.
        when (payInfoEntity.payType) {
            0 -> {
                PayAgent.getInstance().startWechatPay(this@BuyNoVipActivity, payInfoEntity.appid, payInfoEntity.partnerid, payInfoEntity.prepayid, payInfoEntity.noncestr, payInfoEntity.timestamp, payInfoEntity.sign, object : OnPayListener {
                    override fun onStartPay() {

                    }

                    // Shows a toast, sends event 10009, which HomeActivity's onMainEvent answers
                    // by fetching user info again, and closes this screen.
                    override fun onPaySuccess() {
                        ToastUtils.getInstance().showCenter("支付成功")
                        EventBusUtils.getInstance().sendMessage(10009)
                        finish()
                    }

                    override fun onPayFail(paycode: String?, errMsg: String?) {

                    }
                })
            }
            1 -> {
                PayAgent.getInstance().startPayAliPay(this@BuyNoVipActivity, payInfoEntity.aliPay, object : OnPayListener {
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
     * Failed requests are handed to ExitUtils.exitCode together with this activity.
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_no_vip
    }
}
