/*
 * Runs the home screen, which shows the signed-in user's category tiles and a shortcut to the
 * picture book edited last. At start-up it puts the stored token on ApiService and asks
 * MainViewModel for the user info and the type list. It then renders whatever the LiveData
 * observers deliver. The observers write the state that the click handlers later read:
 * typeInfoList drives the four tiles, and picBookEntity drives the last-edit button. On every
 * resume the last-edited book is fetched again.
 */
package com.caltania.hzj.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityMainBinding
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.entity.TypeInfoEntity
import com.caltania.hzj.entity.UserInfoEntity
import com.caltania.hzj.http.ApiService
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity
import com.caltania.hzj.ui.activity.home.HomeActivity
import com.caltania.hzj.ui.activity.home.MultiPicActivity
import com.caltania.hzj.ui.activity.home.MultiPicTableActivity
import com.caltania.hzj.ui.viewmodel.MainViewModel
import com.caltania.hzj.umeng_push.UmengPushManger
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.kwz.glideimageview.progress.GlideApp
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    private var picBookEntity: PicBookEntity? = null
    /**
     * Set only from a non-empty list. An empty reply leaves the previous list and the tiles as
     * they were.
     */
    private var typeInfoList: List<TypeInfoEntity>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {

    }

    override fun initView() {
        if (!isTaskRoot) {
            finish()
        }
        // Copies the stored token onto ApiService so later requests carry it. The same preference
        // is read again below for getUserInfo.
        ApiService.token = PreferencesUtils.getStringValues(this, "token")

        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "童扮绘本"
        findViewById<ImageView>(R.id.ivRight).apply {
            setImageResource(R.mipmap.icon_main_right)
            visibility = View.VISIBLE

            setOnClickListener(this@MainActivity)
        }
        findViewById<RelativeLayout>(R.id.btnOne).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btnTwo).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btnThree).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btnFour).setOnClickListener(this)

        findViewById<ImageView>(R.id.btnLastEdit).setOnClickListener(this)

        Logger.d(ApiService.token)

        viewModel.getUserInfo(PreferencesUtils.getStringValues(this, "token"))
        viewModel.getTypeInfoList(0)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The user fields are stored as strings so other screens can read them from preferences.
        // user_id is saved before setAlias reads it back, so the push alias always uses this
        // reply's id.
        viewModel.ldUserInfoEntity.observe(this, Observer {
            it?.let {
                PreferencesUtils.saveString(this, "user_id", it.htUserId.toString())
                PreferencesUtils.saveString(this, "nickname", it.htUserName)
                PreferencesUtils.saveString(this, "header_url", it.htUserImage)
                PreferencesUtils.saveString(this, "phone", it.htUserPhone)
                PreferencesUtils.saveString(this, "vip_card_num", it.htUserVipCardNum.toString())
                PreferencesUtils.saveString(this, "total_num", it.htUserVipCount.toString())
                PreferencesUtils.saveString(this, "total_used_num", it.htUserVipUsed.toString())
                PreferencesUtils.saveString(this, "total_no_used_num", it.htUserVipNotUsed.toString())
                PreferencesUtils.saveString(this, "vip_no_used_num", it.htVipNumber.toString())
                PreferencesUtils.saveString(this, "free_buy", it.htUserIsNew.toString())
                UmengPushManger.getInstance()
                    .setAlias(PushAgent.getInstance(activity), PreferencesUtils.getStringValues(activity, "user_id"))
            }
        })

        viewModel.ldTypeInfoList.observe(this, Observer {
            if (it.isNotEmpty()) {
                typeInfoList = it
                refreshType()
            }
        })

        // The last-edit button is shown only when a book came back and its htBookName is
        // non-empty. A null entity or a blank name both hide it.
        viewModel.ldPicBookEntity.observe(this, Observer {
            picBookEntity = it
            if (picBookEntity == null) {
                findViewById<ImageView>(R.id.btnLastEdit).visibility = View.GONE
            } else {
                if (TextUtils.isEmpty(picBookEntity!!.htBookName)) {
                    findViewById<ImageView>(R.id.btnLastEdit).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.btnLastEdit).visibility = View.VISIBLE
                }
            }
        })
    }

    override fun resume() {
        super.resume()
        // Queried again on each resume so the shortcut follows edits made on other screens. It
        // uses whatever user_id the user-info observer stored most recently.
        viewModel.lastEditPicBook(PreferencesUtils.getStringValues(this, "user_id"))

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.ivRight -> {
                startActivity(this, HomeActivity::class.java, null)
            }
            R.id.btnOne -> {
                // The title falls back to "" when the list is missing or too short. In that case
                // itemStartActivity also finds no entry at that position, so the click does
                // nothing.
                itemStartActivity(0, typeInfoList?.let {
                    if (it.isEmpty()) "" else it[0].htTypeTitle
                } ?: "")
            }
            R.id.btnTwo -> {
                itemStartActivity(1, typeInfoList?.let {
                    if (it.size > 1) it[1].htTypeTitle else ""
                } ?: "")
            }
            R.id.btnThree -> {
                itemStartActivity(2, typeInfoList?.let {
                    if (it.size > 2) it[2].htTypeTitle else ""
                } ?: "")
            }
            R.id.btnFour -> {
                itemStartActivity(3, typeInfoList?.let {
                    if (it.size > 3) it[3].htTypeTitle else ""
                } ?: "")
            }

            R.id.btnLastEdit -> {
                // When picBookEntity is null the bundle stays empty, yet the editor is still
                // started. is_buy is always sent as 1.
                val bundle = Bundle()
                picBookEntity?.let {
                    bundle.putInt(BUNDLE, it.htBookId)
                    bundle.putString("book_name", it.htBookName)
                    bundle.putString("book_user_id", it.htBookUserId.toString())
                    bundle.putInt("is_buy", 1)
                }
                startActivity(this, EditPicBookTableActivity::class.java, bundle)
            }
        }
    }

    /**
     * Looks up the tile's type by position, so a click before the list loads, or past its end, is
     * ignored. With two types loaded, position 2 gives null and nothing starts. A haveSubset of 0
     * opens the plain list, and any other value opens the table screen, with the same extras in
     * both cases.
     */
    private fun itemStartActivity(position: Int, title: String) {
        typeInfoList?.getOrNull(position)?.let {
            if (it.haveSubset == 0) {
                val bundle = Bundle()
                bundle.putString(BUNDLE, title)
                bundle.putInt("type_id", it.htTypeId)
                startActivity(this, MultiPicActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(BUNDLE, title)
                bundle.putInt("type_id", it.htTypeId)
                startActivity(this, MultiPicTableActivity::class.java, bundle)
            }
        }
    }

    /**
     * Only indexes 0 to 3 have a tile. Extra types are skipped, and with fewer than four types the
     * remaining tiles keep their layout defaults.
     */
    private fun refreshType() {
        typeInfoList?.forEachIndexed { index, typeInfoEntity ->
            when (index) {
                0 -> refreshNum(findViewById(R.id.tvOneNum), findViewById(R.id.ivOne), typeInfoEntity)
                1 -> refreshNum(findViewById(R.id.tvTwoNum), findViewById(R.id.ivTwo), typeInfoEntity)
                2 -> refreshNum(findViewById(R.id.tvThreeNum), findViewById(R.id.ivThree), typeInfoEntity)
                3 -> refreshNum(findViewById(R.id.tvFourNum), findViewById(R.id.ivFour), typeInfoEntity)
            }
        }
    }

    private fun refreshNum(tvNum: TextView, ivIcon: ImageView, typeInfoEntity: TypeInfoEntity) {
        // htTypeName is used as the image source for the tile icon.
        GlideApp.with(this).load(typeInfoEntity.htTypeName).into(ivIcon)
        // The count badge is shown only for a positive number. Zero or a negative number hides it
        // and resets the text to "0".
        if (typeInfoEntity.number > 0) {
            tvNum.visibility = View.VISIBLE
            tvNum.text = typeInfoEntity.number.toString()
        } else {
            tvNum.visibility = View.GONE
            tvNum.text = "0"
        }
    }

    override fun httpException(e: HttpException) {
        // Network errors from the view models are handed to ExitUtils.exitCode.
        ExitUtils.exitCode(this, e)
    }
}
