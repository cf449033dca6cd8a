/*
 * Concrete binding that sets btnSelect's text from the viewModel's isEditObserver
 * ObservableBoolean. setViewModel sets bit 0x2, and a change notification from the registered
 * observable sets 0x1; either one requests a rebind. executeBindings takes and clears the bits
 * under the lock, re-registers the observable in slot 0, reads its value and writes one of two
 * labels through TextViewBindingAdapter.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * btnSelect reads "编辑" until viewModel.isEditObserver turns true, then "删除".
 */
public class ActivityMinePicBookDetailBindingImpl extends ActivityMinePicBookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; btnSelect fills slot 1 without an id entry and the root
        // fills slot 0, for 6 slots in all.
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty_layout_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMinePicBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6-entry array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMinePicBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.isEditObserver.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.caltania.library.widget.EmptyLayoutView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // btnSelect is the only child with a binding expression, so it is the only child whose tag
        // is cleared.
        this.btnSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, which sets the label even while viewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 isEditObserver, 0x2 viewModel, 0x4 full rebind
                mDirtyFlags = 0x4L;
        }
        // Assigning 0x4 replaces any other bits, and it still passes the 0x7 test, so the label is
        // recomputed in full.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so the next pass re-reads isEditObserver from the new
            // viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered in executeBindings.
                return onChangeViewModelIsEditObserver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditObserver(androidx.databinding.ObservableBoolean ViewModelIsEditObserver, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change during the
            // pass sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEditObserver = null;
        boolean viewModelIsEditObserverGet = false;
        java.lang.String btnSelectText = null;
        com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditObserver
                    viewModelIsEditObserver = viewModel.isEditObserver();
                }
                // Registers slot 0 again on each pass so that, after a viewModel swap, the current
                // object is the one observed.
                updateRegistration(0, viewModelIsEditObserver);

                // With no viewModel or no observable, the value stays false and the false-branch
                // label is used.
                if (viewModelIsEditObserver != null) {
                    // read viewModel.isEditObserver.get()
                    viewModelIsEditObserverGet = viewModelIsEditObserver.get();
                }
                // read viewModel.isEditObserver.get() ? "删除" : "编辑"
                btnSelectText = ((viewModelIsEditObserverGet) ? ("删除") : ("编辑"));
        }
        // Repeats the 0x7 test, so the text is written on every pass that computed it.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after isEditObserver.set(true), the 0x1 pass writes the true-branch label;
            // a later set(false) restores the other one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, btnSelectText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
