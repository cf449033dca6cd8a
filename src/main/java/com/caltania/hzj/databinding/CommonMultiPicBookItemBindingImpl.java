/*
 * Implements the multi picture-book item binding with two dirty bits: 0x1 is set by setEntity and
 * 0x2 by invalidateAll. The constructor takes three tagged views from mapBindings, clears their
 * tags and starts a full pass. Each pass reads htBookCover and htBookName from the current entity.
 * It passes the cover, together with the no_banner drawable, to
 * GlideBindingUtils.loadGlideImageView and the name to the text view.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * Shows one MultiPicBookEntity: its cover in mboundView1 and its name in mboundView2.
 */
public class CommonMultiPicBookItemBindingImpl extends CommonMultiPicBookItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is found by id alone; every slot comes from a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.kwz.glideimageview.GlideImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CommonMultiPicBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root LinearLayout in slot 0, the cover view in slot 1 and the name text in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonMultiPicBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kwz.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 also drops bit 0x1, which is harmless because the pass checks both
            // bits together.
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
            setEntity((com.caltania.hzj.entity.MultiPicBookEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.caltania.hzj.entity.MultiPicBookEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Several calls before the next pass collapse into one pass, which reads whatever mEntity
        // holds when it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so edits inside the entity do not rebind the item. setEntity
        // or invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a setEntity made during the
            // pass from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String entityHtBookCover = null;
        java.lang.String entityHtBookName = null;
        com.caltania.hzj.entity.MultiPicBookEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity both strings stay null. The cover call still runs with a null
                // source, and the name text is emptied.
                if (entity != null) {
                    // read entity.htBookCover
                    entityHtBookCover = entity.getHtBookCover();
                    // read entity.htBookName
                    entityHtBookName = entity.getHtBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The no_banner drawable is fetched through AppCompatResources on every pass, using
            // the cover view's context.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.mboundView1, entityHtBookCover, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.no_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityHtBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
