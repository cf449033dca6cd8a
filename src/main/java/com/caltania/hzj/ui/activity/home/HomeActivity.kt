/*
 * Hosts four tab fragments in R.id.fl_container and keeps the signed-in user's profile cached in
 * preferences. Tabs are numbered 1 to 4: tab n is fragmentList[n - 1] and is added under the tag
 * "n". That tag is how existing fragments are found again, both after recreation and on every
 * switch. position holds the current tab and defaultFragment the fragment on screen, and the two
 * change together. initData fetches user info with the stored token, the ldUserInfoEntity observer
 * writes each field to preferences, and event 10009 repeats that fetch.
 */
package com.caltania.hzj.ui.activity.home

import android.view.View

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityHomeBinding
import com.caltania.hzj.entity.UserInfoEntity
import com.caltania.hzj.ui.fragment.MineFragment
import com.caltania.hzj.ui.fragment.PicBookFragment
import com.caltania.hzj.ui.fragment.PicWallFragment
import com.caltania.hzj.ui.fragment.RechargeFragment
import com.caltania.hzj.ui.viewmodel.MainViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils

class HomeActivity : BaseActivity<MainViewModel, ActivityHomeBinding>() {

    /**
     * Current tab number, 1-based. It is set to 2 on every initView, so both the first tab shown
     * and the one restored after recreation is tab 2, PicBookFragment.
     */
    val position = ObservableInt()

    private var fragmentList: List<Fragment>? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * The fragment currently shown. switchFragment hides it before showing the next one, so
     * initView must set it before any switch.
     */
    private var defaultFragment: Fragment? = null

    override fun initView() {
        viewDataBinding.viewModel = this
        position.set(2)
        fragmentManager = supportFragmentManager
        if (fragmentList == null) {

            fragmentList = arrayListOf(
                PicWallFragment(),//图片墙
                PicBookFragment(),//图书
                RechargeFragment(),//套餐
                MineFragment()//我的
            )
        }

        // On first launch only tab 2 is added; the other tabs are added lazily by switchFragment
        // the first time they are chosen.
        if (savedInstanceState == null) {
            if (defaultFragment == null) {
                fragmentManager!!.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.fl_container, fragmentList!![position.get() - 1], position.get().toString())
                    .commit()
                defaultFragment = fragmentList!![position.get() - 1]
            }
        } else {
            // After recreation the fragment manager already holds the previously added fragments
            // under their tags, so all of them are hidden and only the one for position is shown
            // again, which keeps tabs from overlapping.
            val transaction = fragmentManager!!.beginTransaction()

            // fragments are tagged by their 1-based position
            for (i in 1..fragmentList!!.size) {
                val fm = fragmentManager!!.findFragmentByTag(i.toString())
                if (fm != null) {
                    transaction.hide(fm)
                }
            }

            // getFragment returns null when the saved state has no entry under the key "2". In
            // that case the tag lookup and then the fresh list entry are tried, so defaultFragment
            // is non-null when it is shown.
            defaultFragment = fragmentManager!!.getFragment(savedInstanceState!!, position.get().toString())
            if (defaultFragment == null) {
                defaultFragment = fragmentManager!!.findFragmentByTag(position.get().toString())
            }
            if (defaultFragment == null) {
                defaultFragment = fragmentList!![position.get() - 1]
            }

            transaction.show(defaultFragment!!)
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldUserInfoEntity.observe(this, Observer<UserInfoEntity> { t ->
            t?.apply {
                // Numeric fields go through toString, so a count of 5 is saved as "5"; the "token"
                // key is not written here.
                PreferencesUtils.saveString(this@HomeActivity, "user_id", t.htUserId.toString())
                PreferencesUtils.saveString(this@HomeActivity, "nickname", t.htUserName)
                PreferencesUtils.saveString(this@HomeActivity, "header_url", t.htUserImage)
                PreferencesUtils.saveString(this@HomeActivity, "phone", t.htUserPhone)
                PreferencesUtils.saveString(this@HomeActivity, "vip_image", t.htVipImage)
                PreferencesUtils.saveString(this@HomeActivity, "vip_card_num", t.htUserVipCardNum.toString())
                PreferencesUtils.saveString(this@HomeActivity, "total_num", t.htUserVipCount.toString())
                PreferencesUtils.saveString(this@HomeActivity, "total_used_num", t.htUserVipUsed.toString())
                PreferencesUtils.saveString(this@HomeActivity, "total_no_used_num", t.htUserVipNotUsed.toString())
                PreferencesUtils.saveString(this@HomeActivity, "vip_no_used_num", t.htVipNumber.toString())
                PreferencesUtils.saveString(this@HomeActivity, "free_buy", t.htUserIsNew.toString())
                // Sent only after every key is saved, so handlers of REFRESH_USER_INFO read the new values.
                EventBusUtils.getInstance().sendMessage(EventBusConfig.REFRESH_USER_INFO)
            }
        })
    }

    override fun initData() {
        // Needs the token saved under "token"; the reply arrives through the ldUserInfoEntity
        // observer.
        viewModel.getUserInfo(PreferencesUtils.getStringValues(this@HomeActivity, "token"))
    }

    override fun onClick(v: View?) {

    }

    fun onSwitchFragment(pos: Int) {
        // Position 0 closes the activity instead of switching. Valid tabs are 1 to 4, because
        // switchFragment indexes fragmentList with position - 1.
        if (pos == 0) {
            finish()
        } else {
            position.set(pos)
            switchFragment(pos)
        }
    }

    private fun switchFragment(position: Int) {
        val transaction = fragmentManager!!.beginTransaction()
        // Example: the first switch from tab 2 to tab 4 finds no tag "4", so it hides
        // PicBookFragment and adds MineFragment under "4". Switching back to 2 finds tag "2",
        // hides MineFragment and shows PicBookFragment again.
        val fm = fragmentManager!!.findFragmentByTag(position.toString())
        if (fm == null) {
            transaction.hide(defaultFragment!!)

            //为null，说明之前没有add过,需要动态添加
            val fragment = fragmentList!![position - 1]
            transaction.add(R.id.fl_container, fragment, position.toString())
            defaultFragment = fragment
        } else {
            //之前已经存在,直接hide,show即可
            transaction.hide(defaultFragment!!).show(fm)
            defaultFragment = fm
        }

        // commit schedules the transaction instead of running it at once, and it throws if called
        // after the activity state has been saved.
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit()
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            // After a successful payment the user info is fetched again. The observer then
            // rewrites the preferences and sends REFRESH_USER_INFO.
            10009 -> {
                viewModel.getUserInfo(PreferencesUtils.getStringValues(this@HomeActivity, "token"))
            }
        }
    }

    /**
     * Request failures go to ExitUtils.exitCode with this activity.
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }
}
