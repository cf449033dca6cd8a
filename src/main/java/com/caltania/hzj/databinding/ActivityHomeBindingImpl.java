/*
 * Keeps the activity_home tab bar in step with a HomeActivity viewModel. setViewModel, or a change
 * to the viewModel's position ObservableInt, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads position and recolours
 * four tabs. The 0x4 bit set by invalidateAll also installs the five click listeners, and each
 * listener reports back by number through _internalCallbackOnClick.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * Tabs 1 to 5 send onSwitchFragment(0..4) (0 closes the screen); the selected tab's text is
 * coloured from viewModel.position.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.caltania.hzj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fl_container is found by id, into slot 6. mapBindings fills slots 0 to 5 with the
        // root and the five tabs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback5 are built once in the constructor, and are attached to the tabs
     * only when a pass carries the 0x4 bit.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 7-entry array whose indices are the slot numbers the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.position. Argument order is not slot
        // order: for example, tabMine is slot 5 and tabPicWall is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried into mapBindings, once they have been picked out of
        // the array.
        this.mboundView0.setTag(null);
        this.tabHome.setTag(null);
        this.tabMine.setTag(null);
        this.tabPicBook.setTag(null);
        this.tabPicWall.setTag(null);
        this.tabRecharge.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltania.hzj.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltania.hzj.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltania.hzj.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.caltania.hzj.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.caltania.hzj.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind; no listeners or colours exist on the views until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 position, 0x2 viewModel, 0x4 full rebind
                mDirtyFlags = 0x4L;
        }
        // The flags are replaced, not ORed, but 0x4 alone still passes both the 0x4 listener test
        // and the 0x7 colour test in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltania.hzj.ui.activity.home.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltania.hzj.ui.activity.home.HomeActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the colours are recomputed, but the listeners (0x4)
            // are not installed again.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than binding in this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is whatever object executeBindings last registered with
                // updateRegistration(0, ...).
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        // Only a BR._all notification marks position dirty; any other field id returns false and
        // requests no rebind.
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
            // The flags are copied and zeroed inside the lock, so a change that arrives mid-pass
            // sets new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPosition = null;
        int viewModelPositionGet = 0;
        int tabPicWallTextColor = 0;
        int tabPicBookTextColor = 0;
        int tabRechargeTextColor = 0;
        int tabMineTextColor = 0;
        com.caltania.hzj.ui.activity.home.HomeActivity viewModel = mViewModel;

        // Any of the three bits recomputes everything from the current viewModel.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // Registers slot 0 again on every pass, so a replaced viewModel or a new position
                // object is the one watched from now on.
                updateRegistration(0, viewModelPosition);

                // With no viewModel or no position object, the value stays 0. None of the four
                // comparisons match, so all four tabs get 0xFF666666.
                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }
                // read viewModel.position.get() == n ? 0xFFE46C0A : 0xFF666666
                tabPicWallTextColor = ((viewModelPositionGet) == (1)) ? (0xFFE46C0A) : (0xFF666666);
                // Example: position 2 gives tabPicBook 0xFFE46C0A, and tabPicWall, tabRecharge and
                // tabMine 0xFF666666. tabHome's colour is not set by these bindings.
                tabPicBookTextColor = ((viewModelPositionGet) == (2)) ? (0xFFE46C0A) : (0xFF666666);
                tabRechargeTextColor = ((viewModelPositionGet) == (3)) ? (0xFFE46C0A) : (0xFF666666);
                tabMineTextColor = ((viewModelPositionGet) == (4)) ? (0xFFE46C0A) : (0xFF666666);
        }
        // Listeners are set only on a full rebind; the 0x1 and 0x2 bits alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabHome.setOnClickListener(mCallback1);
            this.tabMine.setOnClickListener(mCallback5);
            this.tabPicBook.setOnClickListener(mCallback3);
            this.tabPicWall.setOnClickListener(mCallback2);
            this.tabRecharge.setOnClickListener(mCallback4);
        }
        // Every pass with any of the three bits sets all four colours, whether or not they
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tabMine.setTextColor(tabMineTextColor);
            this.tabPicBook.setTextColor(tabPicBookTextColor);
            this.tabPicWall.setTextColor(tabPicWallTextColor);
            this.tabRecharge.setTextColor(tabRechargeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1..5 is the tab's position in the bar; the fragment number is one less.
        com.caltania.hzj.ui.activity.home.HomeActivity viewModel = mViewModel;
        // A click with no viewModel set, or with an id outside 1 to 5, does nothing. Example:
        // tabRecharge holds callback 4, so a tap calls onSwitchFragment(3).
        if (viewModel != null && sourceId >= 1 && sourceId <= 5) {
            viewModel.onSwitchFragment(sourceId - 1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
