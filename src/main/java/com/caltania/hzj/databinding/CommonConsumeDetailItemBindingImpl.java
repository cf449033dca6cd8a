/*
 * Implements the consume-detail row binding. The constructor walks the inflated row once, keeps
 * the three text views and ivType, and starts a full pass. setEntity, or setVariable with
 * BR.entity, stores the entity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. The next executeBindings checks both bits through the 0x3 mask, reads the title,
 * create date and amount from the entity and writes them to text views 1, 2 and 3. mDirtyFlags is
 * shared by the setter and the binding pass and is only read or changed under the object's lock.
 */
package com.caltania.hzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.ConsumeDetailEntity;

public class CommonConsumeDetailItemBindingImpl extends CommonConsumeDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged text views (title, date, amount).
        sViewsWithIds = new SparseIntArray();
        // ivType has no binding tag, so it is located by its id into slot 4. The array size of 5
        // given to mapBindings covers slots 0 to 4.
        sViewsWithIds.put(R.id.ivType, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public CommonConsumeDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonConsumeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags were only needed so that mapBindings could find the views. Clearing them
        // leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later bind on the same root returns this
        // instance instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2. The first pass therefore writes all three
        // text views even before an entity is set, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also drops bit 0x1. Nothing is lost, because the 0x3
            // mask treats either bit the same.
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
        if (BR.entity == variableId) {
            // A value of another type throws ClassCastException here. Any other variable id
            // returns false, which tells the caller that this layout does not declare that
            // variable.
            setEntity((ConsumeDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ConsumeDetailEntity Entity) {
        // Several calls before the next pass collapse into one pass. That pass reads mEntity when
        // it runs, so only the latest entity is shown.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and changes inside the entity
        // never rebind the row. The caller must call setEntity again or call invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setEntity that arrives
            // during this pass sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityHtAssetsTitle = null;
        java.lang.String entityHtAssetsCreateDate = null;
        java.lang.String entityHtAssetsAmount = null;
        ConsumeDetailEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity all three strings stay null, so a reused row shows empty text
                // instead of the previous item's values.
                if (entity != null) {
                    // read entity.htAssetsTitle
                    entityHtAssetsTitle = entity.getHtAssetsTitle();
                    // read entity.htAssetsCreateDate
                    entityHtAssetsCreateDate = entity.getHtAssetsCreateDate();
                    // read entity.htAssetsAmount
                    entityHtAssetsAmount = entity.getHtAssetsAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entityHtAssetsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, entityHtAssetsCreateDate);
            TextViewBindingAdapter.setText(this.mboundView3, entityHtAssetsAmount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
