/*
 * Shows the business cooperation page laid out in activity_mine_business. initView sets the title
 * and wires the back button, initData loads nothing, and HTTP errors are passed to
 * ExitUtils.exitCode.
 */
package com.caltania.hzj.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException

class MineBusinessActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "商务合作"

    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when(v?.id){
            // Only the back button is handled, and other clicks are ignored.
            R.id.btnLeft -> finish()
        }
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this,e)
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_business
}
