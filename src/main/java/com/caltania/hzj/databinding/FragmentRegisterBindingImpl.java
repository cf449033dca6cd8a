/*
 * Concrete binding for fragment_register that keeps the agreement toggle image in step with the
 * view model's isAgreement flag. The constructor receives the views from mapBindings, clears the
 * agreement image's tag and schedules a first rebind. Calling setViewModel, or a change to the
 * watched ObservableBoolean, sets a dirty bit. executeBindings then re-reads the flag,
 * re-registers the observable in slot 0 and picks the selected or unselected icon.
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
import com.caltania.hzj.ui.fragment.RegisterFragment;
import com.caltania.library.utils.BindMipmapUtils;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry. The agreement image carries an expression, so it is located by its
        // layout tag rather than by id.
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnSendCode, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.etNickname, 6);
        sViewsWithIds.put(R.id.btnRegister, 7);
        sViewsWithIds.put(R.id.btnOne, 8);
        sViewsWithIds.put(R.id.btnTwo, 9);
        sViewsWithIds.put(R.id.btnThree, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root, the tagged agreement image and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the isAgreement ObservableBoolean,
        // watched in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            );
        // Clears the tag that was used to find this view during mapping.
        this.btnSelectAgreement.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, 0x1 marks an isAgreement change and 0x2 marks a new
            // view model. executeBindings reacts to any of the three.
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
            setViewModel((RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty so the next executeBindings re-reads isAgreement from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isAgreement observable that executeBindings registers.
                return onChangeViewModelIsAgreement((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreement(ObservableBoolean ViewModelIsAgreement, int fieldId) {
        // Only whole-object notifications count. ObservableBoolean.set reports BR._all, so a
        // toggle arrives here and sets bit 0x1.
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
        // Flags are copied and reset under the lock, so a change that arrives mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterFragment viewModel = mViewModel;
        ObservableBoolean viewModelIsAgreement = null;
        String agreementIcon = null;
        // 0x7 covers all three bits, so any dirty source repaints the icon.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsAgreement = viewModel.isAgreement();
            }
            boolean agreed = false;
            // Registering on every pass lets the listener follow a swapped view model. Passing
            // null drops the old registration.
            updateRegistration(0, viewModelIsAgreement);
            if (viewModelIsAgreement != null) {
                agreed = viewModelIsAgreement.get();
            }
            // A null view model or a null flag gives agreed = false and the name icon_select_no. A
            // flag set to true gives icon_select_yes.
            agreementIcon = agreed ? "icon_select_yes" : "icon_select_no";
            BindMipmapUtils.mipmapSrc(btnSelectAgreement, agreementIcon);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
