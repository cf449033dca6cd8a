/*
 * Binds a GifListEntity to a list row that has a root LinearLayout and the title TextView
 * inherited as tvTitle. A call to setEntity or invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and clears them under the object's lock,
 * reads the entity's type name and select flag, and writes the title text and background. Bit 0x1
 * marks a new entity and bit 0x2 marks a full invalidation, and either one leads to the same full
 * update of the title.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

public class CommonPicSelectItemBindingImpl extends CommonPicSelectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonPicSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 views: index 0 is the root
        // LinearLayout and index 1 is the title. sViewsWithIds is null because no view here is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonPicSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass fills the
        // views even if no entity is ever set.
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
        // Only BR.entity is handled and any other id returns false. A value that is not a
        // GifListEntity fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.caltania.hzj.entity.GifListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.GifListEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the change at once, but the title itself changes only
        // when the requested rebind runs executeBindings.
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
        // The flags are copied and zeroed under the lock. A setEntity on another thread after this
        // point sets its bit again and is handled by the next pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityHtImageTypeName = null;
        android.graphics.drawable.Drawable tvTitleAndroidDrawableDrawableShapeRectangleF27c09100BgTvTitleAndroidDrawableDrawableShapeRectangleCBBEaaTvTitleAndroidDrawableNull = null;
        boolean entitySelect = false;
        com.caltania.hzj.entity.GifListEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity the text stays null and select stays false, so the title is
                // blanked and its background removed.
                if (entity != null) {
                    // read entity.htImageTypeName
                    entityHtImageTypeName = entity.getHtImageTypeName();
                    // read entity.select
                    entitySelect = entity.getSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read [select] ? @drawable/shape_rectangle_f27c09_100_bg : null
            if (entitySelect) {
                // Only a selected entity gets the drawable. An unselected one leaves the value
                // null, which clears a background set on an earlier pass.
                tvTitleAndroidDrawableDrawableShapeRectangleF27c09100BgTvTitleAndroidDrawableDrawableShapeRectangleCBBEaaTvTitleAndroidDrawableNull = AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_rectangle_f27c09_100_bg);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run whenever bit 0x1 or 0x2 is set. Example: after setEntity with
            // select true, dirty is 0x1 and 0x1 & 0x3 is nonzero, so the title gets the type name
            // and the drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, tvTitleAndroidDrawableDrawableShapeRectangleF27c09100BgTvTitleAndroidDrawableDrawableShapeRectangleCBBEaaTvTitleAndroidDrawableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityHtImageTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
