/*
 * Concrete binding for the mine layout. mapBindings fills a 13-slot array from the root view: the
 * static table places twelve views by id in slots 1 to 12, and slot 0 takes the root LinearLayout.
 * The constructor casts each slot to the type the base class expects and stores the root
 * separately. The view model passed through setVariable or setViewModel is only stored.
 * executeBindings touches no view and just clears the flags, and onFieldChange reports no change
 * for any field.
 */
package com.caltania.hzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.MineFragment;
import com.caltania.library.widget.EmptyLayoutView;
import com.kwz.glideimageview.GlideImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        // Slot numbers follow the order of the entries, not the order of the constructor
        // parameters. For example, iv_icon sits in slot 3 but is the fifth argument.
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_startTime, 5);
        sViewsWithIds.put(R.id.tv_endTime, 6);
        sViewsWithIds.put(R.id.btn_query, 7);
        sViewsWithIds.put(R.id.tv_totalMoney, 8);
        sViewsWithIds.put(R.id.btn_yearBill, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.empty_layout_view, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root plus twelve ids. A new id needs both a table entry and a
        // higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. The casts pair slots with
        // parameters; for example, bindings[12] is the EmptyLayoutView for empty_layout_view.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (EmptyLayoutView) bindings[12]
            , (GlideImageView) bindings[1]
            , (GlideImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is ever set, so hasPendingBindings is true from this call until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineFragment ViewModel) {
        // The value is stored without a dirty bit, a notification or a rebind request. Views and
        // listeners are not told of the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so the pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
