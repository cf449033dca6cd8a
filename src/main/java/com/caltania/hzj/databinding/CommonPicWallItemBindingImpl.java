/*
 * Fills a picture-wall cell from a PicEntity. The image URL goes to the GlideImageView along with
 * a placeholder drawable, and the selection state picks one of two image names for the check mark.
 * setEntity sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both ask for a rebind.
 * executeBindings swaps the bits out under the lock and, if either is set, reads the entity and
 * pushes both values to the views. No field inside the entity is observed, so changes to an entity
 * that is already set show only after setEntity or invalidateAll is called again.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

public class CommonPicWallItemBindingImpl extends CommonPicWallItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonPicWallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root RelativeLayout, index 1 the icon and index 2
        // the select mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonPicWallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kwz.glideimageview.GlideImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs with whatever entity is present, even none.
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
            // Stays true from construction until a pass clears the flags, and becomes true again
            // after any setEntity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the entity is accepted. Other ids return false. A value that is not a PicEntity
        // fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.caltania.hzj.entity.PicEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.PicEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change fires before the rebind is scheduled, and the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent setEntity's bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsSelect = false;
        java.lang.String entityHtImageUrl = null;
        java.lang.String ivSelectAndroidSrcIconSelectPicYesIvSelectAndroidSrcIconSelectPicNo = null;
        com.caltania.hzj.entity.PicEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity leaves the URL null and the flag false. The loader then gets a
                // null URL and the mark gets the "no" image name.
                if (entity != null) {
                    // read entity.isSelect()
                    entityIsSelect = entity.isSelect();
                    // read entity.htImageUrl
                    entityHtImageUrl = entity.getHtImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.isSelect() ? "icon_select_pic_yes" : "icon_select_pic_no"
                ivSelectAndroidSrcIconSelectPicYesIvSelectAndroidSrcIconSelectPicNo = ((entityIsSelect) ? ("icon_select_pic_yes") : ("icon_select_pic_no"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The no_banner drawable is looked up from the icon's context on every pass and handed
            // to the loader together with the URL.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.ivIcon, entityHtImageUrl, AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.no_banner));
            // Example: isSelect() true gives "icon_select_pic_yes", while false or a null entity
            // gives "icon_select_pic_no".
            com.caltania.library.utils.BindMipmapUtils.mipmapSrc(this.ivSelect, ivSelectAndroidSrcIconSelectPicYesIvSelectAndroidSrcIconSelectPicNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
