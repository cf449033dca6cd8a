/*
 * Base for data-bound activities that fixes their startup order: onCreate registers the activity,
 * sets up the binding and then the ViewModel, and only after that calls initView and initData.
 * Subclasses can therefore use viewDataBinding and viewModel in both hooks. The ViewModel's
 * ldDialogShow and ldException LiveData drive the loading dialog and error toast. onDestroy undoes
 * the ActivityManager and EventBus registration made in onCreate.
 */
package com.caltania.library.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.caltania.library.core.view.IBaseView
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.ActivityManager
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.KeyBoardUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/**
 * The runtime class's direct superclass must be parameterized with the ViewModel class as its
 * first type argument, because templateType reads that argument by reflection.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    IBaseView,View.OnClickListener {

    companion object {
        /**
         * Extra key under which startActivity stores the optional bundle.
         */
        val BUNDLE = "bundle"
    }

    protected lateinit var viewDataBinding: DB

    lateinit var viewModel: VM
        protected set

    /**
     * True only between onResume and onPause.
     */
    protected var isActivityResume = false

    /**
     * Kept from onCreate so subclasses can read restored state in initView or initData.
     */
    protected var savedInstanceState: Bundle? = null

    /**
     * Created on demand by showLoadingDialog and dropped by hideLoadingDialog.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        ActivityManager.getInstance().addActivity(this)
        // Needed for the @Subscribe onMainEvent to receive events; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        BarUtils.setBarTextColor(window)
        // The binding is created before the ViewModel and the init hooks so that initView can
        // already use it.
        viewDataBinding = initViewBinding()
        initViewModel()
        initView()
        initData()
    }

    private fun initViewBinding(): DB {
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    // The ViewModel class is the first type argument of the subclass's generic superclass
    private val templateType: Class<VM>
        get() = (javaClass
            .genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>

    open fun initViewModel() {
        // The ViewModel is scoped to this activity, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this)[templateType]
        viewModel.ldDialogShow.observe(this, Observer { b ->
            if (b) showLoadingDialog()
            else hideLoadingDialog()
        })
        viewModel.ldException.observe(this, Observer { e ->
            httpException(e)
        })
    }


    /**
     * With a null bundle, no extra is added; otherwise the target reads it back under the key
     * BUNDLE.
     */
    open fun startActivity(
        activity: Activity?,
        clazz: Class<*>,
        bundle: Bundle? = null
    ) {
        val intent = Intent(activity, clazz)
        bundle?.let { intent.putExtra(BUNDLE, bundle) }
        startActivity(intent)
    }

    val activity: Activity get() = this

    override fun onResume() {
        super.onResume()
        isActivityResume = true
        resume()
    }

    override fun onPause() {
        super.onPause()
        isActivityResume = false
        // The soft keyboard is hidden whenever the activity leaves the foreground.
        KeyBoardUtils.getInstance().hintKeyboard(this)
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().removeActivity(this)
        EventBus.getDefault().unregister(this)
        destroy()
    }

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    override fun hideLoadingDialog() {
        // The dialog is cancelled only if it is showing, but the reference is always cleared, so
        // the next show builds a fresh dialog.
        loadingDialog?.let {
            if (it.isShowing) it.cancel()
            loadingDialog = null
        }
    }

    /**
     * An existing dialog is reused; if it is already showing, the new message is ignored.
     */
    override fun showLoadingDialog(msg: String) {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.run {
            if (!isShowing) show(msg)
        }
    }

    override fun httpException(e: HttpException) {
        ToastUtils.getInstance().showCenter(e.msg)
    }

    override fun destroy() {

    }

    open fun resume() {

    }

    open fun pause() {

    }

    /**
     * Runs on the main thread for each posted EventBusEntity; subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEvent(eventBusEntity: EventBusEntity) {

    }

}
