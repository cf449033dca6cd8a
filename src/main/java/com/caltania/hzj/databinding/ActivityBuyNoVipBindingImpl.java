/*
 * Concrete binding for activity_buy_no_vip that keeps the count text in step with the view model's
 * buyNumber. A long of dirty flags records what changed. setViewModel sets 0x2, a change notice
 * from the watched ObservableInt sets 0x1, and invalidateAll sets 0x4, and each of these paths
 * then asks for a rebind. executeBindings takes and clears the flags under this object's lock,
 * rereads buyNumber, registers it again as local field 0 and writes its value as text.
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

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

public class ActivityBuyNoVipBindingImpl extends ActivityBuyNoVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, the root
    // and the count text, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.btn_minus, 3);
    sViewsWithIds.put(R.id.btn_plus, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.btn_wx_buy, 6);
    sViewsWithIds.put(R.id.btn_zfb_buy, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView buyNumberView;

  public ActivityBuyNoVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the number of slots, 0 to 7, that mapBindings fills for this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBuyNoVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, since one observable, buyNumber, can be watched as field 0;
    // each cast picks a view by slot, e.g. slot 3 is btnMinus.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (com.kwz.glideimageview.GlideImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.buyNumberView = (android.widget.TextView) bindings[1];
    this.buyNumberView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the count text even with no view model set;
    // the text then shows 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 falls inside the 0x7 mask, so the next pass rereads buyNumber
      // from scratch.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only id handled; any other id returns false and the value is ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.caltania.hzj.ui.activity.home.BuyNoVipActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caltania.hzj.ui.activity.home.BuyNoVipActivity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs the bit in, so changes still pending from before are kept until the next
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ObservableInt registered by updateRegistration(0, ...); no other local
    // field is registered here.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBuyNumber((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBuyNumber(androidx.databinding.ObservableInt ViewModelBuyNumber, int fieldId) {
    // Only a whole-object notice (BR._all) marks the count dirty; returning true tells the base
    // class a rebind is needed.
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
      // Copying and then zeroing under the lock means a change that arrives during this pass sets
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltania.hzj.ui.activity.home.BuyNoVipActivity viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelBuyNumber = null;
    java.lang.String viewModelBuyNumberGetJavaLangObjectNullString = null;

    // 0x7 covers all three flags, so any change leads to the same work: read, register and format.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.buyNumber
            viewModelBuyNumber = viewModel.getBuyNumber();
        }
        // Points field 0 at the current buyNumber, or at null when there is no view model.
        updateRegistration(0, viewModelBuyNumber);

        // read String.valueOf(viewModel.buyNumber != null ? viewModel.buyNumber.get() : 0)
        viewModelBuyNumberGetJavaLangObjectNullString = java.lang.String.valueOf(viewModelBuyNumber != null ? viewModelBuyNumber.get() : 0);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumberView, viewModelBuyNumberGetJavaLangObjectNullString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.buyNumber
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
