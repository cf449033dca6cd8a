/*
 * Binds the login layout and keeps the agreement icon in step with the view model's isAgreement
 * observable. Setting the view model, directly or through setVariable with BR.viewModel, sets
 * dirty bit 0x2 and requests a rebind. A change reported by the registered ObservableBoolean
 * arrives through onFieldChange slot 0 and sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock, reads isAgreement again, registers
 * it as local field 0, and passes an icon name for btnSelectAgreement to
 * BindMipmapUtils.mipmapSrc.
 */
package com.caltania.hzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.LoginFragment;
import com.caltania.library.utils.BindMipmapUtils;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry here. It is the agreement icon, which mapBindings places from the
        // view's tag, and the constructor then clears that tag.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.btn_forgetPwd, 4);
        sViewsWithIds.put(R.id.btnWx, 5);
        sViewsWithIds.put(R.id.btnQQ, 6);
        sViewsWithIds.put(R.id.btnWb, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.btnOne, 9);
        sViewsWithIds.put(R.id.btnTwo, 10);
        sViewsWithIds.put(R.id.btnThree, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root, the agreement icon and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the isAgreement observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            );
        // Clearing the tag that mapBindings used to find this view leaves it free for other uses.
        this.btnSelectAgreement.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask tested by executeBindings, so a full invalidate
            // recomputes the icon.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isAgreement from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners of the bindable viewModel property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot that updateRegistration uses for isAgreement. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgreement((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreement(ObservableBoolean ViewModelIsAgreement, int fieldId) {
        // Only BR._all, a change of the whole observable, marks the icon dirty. Other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that this binding needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A change that lands during the
            // pass sets fresh bits, so the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFragment viewModel = mViewModel;
        ObservableBoolean viewModelIsAgreement = null;
        String agreementIcon = null;
        // The 0x7 mask covers an agreement change (0x1), a new view model (0x2) and an
        // invalidate-all (0x4). Any of these recomputes the icon.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsAgreement = viewModel.isAgreement();
            }
            boolean agreed = false;
            // This replaces whatever observable slot 0 held before, so switching the view model
            // moves the listener to the new isAgreement observable.
            updateRegistration(0, viewModelIsAgreement);
            if (viewModelIsAgreement != null) {
                // With no view model or a null observable, agreed stays false and the no-icon is
                // chosen.
                agreed = viewModelIsAgreement.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // These extra bits go only into the local copy, so mDirtyFlags is unaffected.
                dirtyFlags |= agreed ? 0x10L : 0x8L;
            }
            // the tick icon is shown only while the agreement is accepted
            agreementIcon = agreed ? "icon_select_yes" : "icon_select_no";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: toggling agreement to true gives dirtyFlags 0x1, agreed true and
            // icon_select_yes. A dirtyFlags of 0 skips the call and leaves the icon as it was.
            BindMipmapUtils.mipmapSrc(btnSelectAgreement, agreementIcon);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
