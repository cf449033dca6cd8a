/*
 * Implements the picture-book item binding with two dirty bits: 0x1 is set by setEntity and 0x2 by
 * invalidateAll. The constructor takes the root, the cover view, ivSelect and the name text from
 * mapBindings, clears their tags and starts a full pass. Each pass reads isSelect, htBookCover and
 * htBookName from the current entity. It passes an icon name to BindMipmapUtils.mipmapSrc, the
 * cover and the no_banner drawable to GlideBindingUtils.loadGlideImageView, and the name to the
 * text view.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * Shows one PicBookEntity: cover, name, and the selection mark picked from entity.isSelect().
 */
public class CommonPicBookItemBindingImpl extends CommonPicBookItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag, none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.kwz.glideimageview.GlideImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CommonPicBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root in slot 0, the cover in slot 1, ivSelect in slot 2 and the name text in
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonPicBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelect sits in slot 2, between the cover in slot 1 and the name in slot 3. Changing
        // this index without changing the field reads below would bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kwz.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass. Because bit 0x2 falls within the 0x3 mask, that pass rewrites all
        // three views.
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
            setEntity((com.caltania.hzj.entity.PicBookEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.PicBookEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Calls made before the next pass collapse into one, which reads the latest mEntity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Toggling the selection inside the entity does not redraw the mark. The entity must be
        // set again or invalidateAll called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a setEntity made during this pass
            // set a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        boolean entityIsSelect = false;
        java.lang.String entityHtBookCover = null;
        java.lang.String entityHtBookName = null;
        java.lang.String ivSelectIcon = null;
        com.caltania.hzj.entity.PicBookEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, entityIsSelect stays false and both strings stay null, so
                // the mark shows icon_select_pic_no and the name is emptied.
                if (entity != null) {
                    // read entity.isSelect()
                    entityIsSelect = entity.isSelect();
                    // read entity.htBookCover
                    entityHtBookCover = entity.getHtBookCover();
                    // read entity.htBookName
                    entityHtBookName = entity.getHtBookName();
                }
                // read entity.isSelect() ? "icon_select_pic_yes" : "icon_select_pic_no"
                ivSelectIcon = ((entityIsSelect) ? ("icon_select_pic_yes") : ("icon_select_pic_no"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three writes run only when a bit in 0x3 is set; a pass with no bits set writes
            // nothing.
            com.caltania.library.utils.BindMipmapUtils.mipmapSrc(this.ivSelect, ivSelectIcon);
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.mboundView1, entityHtBookCover, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.no_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityHtBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
