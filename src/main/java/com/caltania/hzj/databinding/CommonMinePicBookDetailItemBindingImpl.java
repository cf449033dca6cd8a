/*
 * Implements the binding for the picture-book file detail item with two dirty bits: 0x1 is set by
 * setEntity and 0x2 by invalidateAll. The constructor takes the tagged ivSelect and the six views
 * found by id from mapBindings, then starts a full pass. Each pass reads isSelectState from the
 * current entity, picks one of two icon names from it and hands that name with ivSelect to
 * BindMipmapUtils.mipmapSrc. mDirtyFlags is shared between setEntity and executeBindings under the
 * object's lock.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * Binds only the selection mark of a PicBookFileEntity (entity.isSelectState()); the adapter sets
 * the cover, icon, name and visibilities itself.
 */
public class CommonMinePicBookDetailItemBindingImpl extends CommonMinePicBookDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing here because ivSelect is found by its binding tag. Slots 2 to 7 hold
        // views located only by id, and the size 8 given to mapBindings covers slots 0 to 7.
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ivPlayer, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonMinePicBookDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommonMinePicBookDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: for example, the ImageView in slot 1 becomes
        // ivSelect and the one in slot 6 becomes ivIcon. A change of slot must be mirrored here
        // and in sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.kwz.glideimageview.GlideImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Only ivSelect and the root were found by binding tags, so only their tags are cleared.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setEntity((com.caltania.hzj.entity.PicBookFileEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.PicBookFileEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's own entity property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Toggling selectState inside the entity does not refresh the mark. The entity must be set
        // again or invalidateAll called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entitySelectState = false;
        java.lang.String ivSelectIcon = null;
        com.caltania.hzj.entity.PicBookFileEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, entitySelectState stays false and the pass picks
                // icon_select_pic_no. A selected entity picks icon_select_pic_yes.
                if (entity != null) {
                    // read entity.selectState
                    entitySelectState = entity.isSelectState();
                }
                // read entity.selectState ? "icon_select_pic_yes" : "icon_select_pic_no"
                ivSelectIcon = ((entitySelectState) ? ("icon_select_pic_yes") : ("icon_select_pic_no"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This write runs on either dirty bit, including the first pass after construction, so
            // ivSelect is always given one of the two names and never null.
            com.caltania.library.utils.BindMipmapUtils.mipmapSrc(this.ivSelect, ivSelectIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
