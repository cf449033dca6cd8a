/*
 * Maps the VIP option layout, whose root LinearLayout is also llContainer, and accepts a
 * VipEntity. setEntity only stores the entity in mEntity. It sets no dirty bit and requests no
 * rebind, and executeBindings only clears mDirtyFlags, so no view is written from the entity in
 * this class.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

public class CommonVipSelectItemBindingImpl extends CommonVipSelectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIcon has an id but no binding expression, so it is found through this map at slot 1.
        sViewsWithIds.put(R.id.ivIcon, 1);
    }

    public CommonVipSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root, which is passed on as llContainer, and slot 1 is the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonVipSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kwz.glideimageview.GlideImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only the root's tag is cleared, because ivIcon was located by its id.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            // Only the entity is accepted, and the value must be a VipEntity.
            setEntity((com.caltania.hzj.entity.VipEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.VipEntity Entity) {
        this.mEntity = Entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass writes nothing and only zeroes the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
