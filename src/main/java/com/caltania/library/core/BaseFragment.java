/*
 * Base fragment that inflates a data-binding layout, obtains a ViewModel of the class given as the
 * first type argument, and wires that ViewModel's loading and error LiveData to a loading dialog
 * and a toast. onCreateView inflates getLayoutId(). onViewCreated registers with EventBus and then
 * calls initViewModel, initView and initData in that order, so subclass code can already use
 * getViewModel() and the binding. onResume and onPause set isFragmentResume and call the resume
 * and pause hooks, onDestroyView unregisters from EventBus, and onDestroy calls destroy.
 */
package com.caltania.library.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.caltania.library.core.view.IBaseView;
import com.caltania.library.entity.EventBusEntity;
import com.caltania.library.entity.HttpException;
import com.caltania.library.utils.ToastUtils;
import com.caltania.library.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment counterpart of BaseActivity. Java so that subclasses may override initView with a
 * nullable or a non-null view. The ViewModel class is read by reflection from the first type
 * argument.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment
        implements IBaseView, View.OnClickListener {

    public static final String BUNDLE = "bundle";

    private DB viewDataBinding;

    private VM viewModel;

    private boolean isFragmentResume = false;

    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add it twice.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only while the view exists, since event handlers touch the views.
        EventBus.getDefault().register(this);
        // Must run before initView and initData, or subclass code there would see a null
        // getViewModel().
        initViewModel();
        initView(view);
        initData();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getTemplateType() {
        // Index 0 is read from the direct superclass, so that superclass must be parameterized
        // with the ViewModel class first, as BaseListFragment<VM, DB, T> is. A direct superclass
        // with no type arguments makes the cast to ParameterizedType fail.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void initViewModel() {
        // ViewModelProviders.of(this) scopes the instance to this fragment, so a recreated view
        // gets back the same ViewModel.
        viewModel = ViewModelProviders.of(this).get(getTemplateType());
        // Only Boolean.TRUE shows the dialog; false or a null value hides it.
        viewModel.getLdDialogShow().observe(this, b -> {
            if (Boolean.TRUE.equals(b)) showLoadingDialog();
            else hideLoadingDialog();
        });
        viewModel.getLdException().observe(this, this::httpException);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public DB getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * The extras are nested under BUNDLE, as BaseActivity.startActivity does.
     */
    public void startActivity(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // With a null bundle no extra is added, so the target finds nothing under BUNDLE.
        if (bundle != null) intent.putExtra(BUNDLE, bundle);
        startActivity(intent);
    }

    /**
     * True between onResume and onPause; in a TableFragmentStatePagerAdapter only the visible page
     * is resumed.
     */
    public boolean isFragmentResume() {
        return isFragmentResume;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentResume = true;
        resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentResume = false;
        pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(@NonNull String msg) {
        // Created lazily on first use; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(requireActivity());
        // If the dialog is already showing, the new message is ignored rather than replacing the
        // text.
        if (!loadingDialog.isShowing()) loadingDialog.show(msg);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.cancel();
            // The field is cleared after cancelling, so the next show builds a fresh dialog for
            // the current activity.
            loadingDialog = null;
        }
    }

    @Override
    public void httpException(@NonNull HttpException e) {
        // Subclasses that override this should call it to keep the toast, as BaseListFragment
        // does.
        ToastUtils.getInstance().showCenter(e.getMsg());
    }

    @Override
    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EventBusEntity eventBusEntity) {
    }
}
