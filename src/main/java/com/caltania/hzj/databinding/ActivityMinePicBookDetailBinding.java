/*
 * Gives typed access to the views of activity_mine_pic_book_detail and holds a
 * MinePicBookDetailActivity as the bindable viewModel. The views are a select TextView, an
 * EmptyLayoutView, a RecyclerView inside a SmartRefreshLayout, and a book-name TextView. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_mine_pic_book_detail. The subclass implements setViewModel and the rebinding.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;

public abstract class ActivityMinePicBookDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSelect;
    @NonNull
    public final com.caltania.library.widget.EmptyLayoutView emptyLayoutView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvBookName;

    /**
     * Written only by the subclass's setViewModel and read through getViewModel. It is null until
     * a viewModel is set.
     */
    @Bindable
    protected com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity mViewModel;

    /**
     * Views are passed in alphabetical parameter order, already cast by the subclass from its slot
     * array.
     */
    protected ActivityMinePicBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSelect
        , com.caltania.library.widget.EmptyLayoutView emptyLayoutView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvBookName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.emptyLayoutView = emptyLayoutView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBookName = tvBookName;
    }

    /**
     * The implementation also marks the binding dirty and schedules a rebind, so the button label
     * follows the new viewModel.
     */
    public abstract void setViewModel(@Nullable com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity viewModel);

    @Nullable
    public com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMinePicBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the layout is attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMinePicBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this layout id, so the returned binding matches the inflated
        // views.
        return ViewDataBinding.<ActivityMinePicBookDetailBinding>inflateInternal(inflater, R.layout.activity_mine_pic_book_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMinePicBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMinePicBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, nothing attached.
        return ViewDataBinding.<ActivityMinePicBookDetailBinding>inflateInternal(inflater, R.layout.activity_mine_pic_book_detail, null, false, component);
    }
    @NonNull
    public static ActivityMinePicBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMinePicBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_mine_pic_book_detail.
        return (ActivityMinePicBookDetailBinding)bind(component, view, R.layout.activity_mine_pic_book_detail);
    }
}
