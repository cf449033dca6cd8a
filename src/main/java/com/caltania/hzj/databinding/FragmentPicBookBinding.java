/*
 * Gives typed access to the fragment_pic_book layout: a header image, name, VIP and pic-book count
 * text views, consume-detail and delete buttons, and a refreshable list with its empty-state view.
 * The protected constructor receives each view already resolved and keeps it in a public final
 * field, so callers reach the views without lookups. The inflate and bind overloads without a
 * component argument pass the default binding component to the deprecated overloads, which call
 * ViewDataBinding with this layout's id. No bindable variable is declared, so nothing here sets
 * data.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;

public abstract class FragmentPicBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConsumeDetail;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final com.caltania.library.widget.EmptyLayoutView emptyLayoutView;
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlContainerVip;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPicBookNum;
    @NonNull
    public final android.widget.TextView tvVipNoUsedNum;

    /**
     * The argument order is fixed. FragmentPicBookBindingImpl passes the views in exactly this
     * sequence, so any reorder here must be mirrored there.
     */
    protected FragmentPicBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConsumeDetail
        , android.widget.TextView btnDelete
        , com.caltania.library.widget.EmptyLayoutView emptyLayoutView
        , com.kwz.glideimageview.GlideImageView ivHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlContainerVip
        , android.widget.TextView tvName
        , android.widget.TextView tvPicBookNum
        , android.widget.TextView tvVipNoUsedNum
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // FragmentPicBookBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConsumeDetail = btnConsumeDetail;
        this.btnDelete = btnDelete;
        this.emptyLayoutView = emptyLayoutView;
        this.ivHeader = ivHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlContainerVip = rlContainerVip;
        this.tvName = tvName;
        this.tvPicBookNum = tvPicBookNum;
        this.tvVipNoUsedNum = tvVipNoUsedNum;
    }

    @NonNull
    public static FragmentPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false and root is non-null, the parent's layout parameters apply but
        // the view is not added.
        return ViewDataBinding.<FragmentPicBookBinding>inflateInternal(inflater, R.layout.fragment_pic_book, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPicBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so its root layout parameters are not resolved
        // against one.
        return ViewDataBinding.<FragmentPicBookBinding>inflateInternal(inflater, R.layout.fragment_pic_book, null, false, component);
    }
    @NonNull
    public static FragmentPicBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPicBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one. The cast narrows the
        // library's general binding type.
        return (FragmentPicBookBinding)bind(component, view, R.layout.fragment_pic_book);
    }
}
