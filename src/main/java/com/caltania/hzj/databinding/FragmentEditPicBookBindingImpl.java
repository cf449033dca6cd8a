/*
 * Concrete binding for the edit picture book layout. mapBindings walks the root view and fills a
 * six-slot array. The static id table places the container, background, name text, player and save
 * views in slots 1 to 5, and the root RelativeLayout takes slot 0. The view model can be passed
 * through setVariable with BR.viewModel or through setViewModel, but it is only stored.
 * executeBindings writes nothing to the views and just clears the dirty flags, and onFieldChange
 * never reports a change.
 */
package com.caltania.hzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.EditPicBookFragment;
import com.kwz.glideimageview.GlideImageView;

public class FragmentEditPicBookBindingImpl extends FragmentEditPicBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_personName, 3);
        sViewsWithIds.put(R.id.iv_player, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentEditPicBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 equals the root plus five ids. The slot numbers in the table must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditPicBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast must match its slot;
        // for example, slot 2 is iv_bg, the GlideImageView.
        super(bindingComponent, root, 0
            , (GlideImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set here, because setViewModel marks no dirty bit of its
            // own.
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
        // Any other id is rejected with false, and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((EditPicBookFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored without a dirty bit, a property notification or a rebind request, so no
     * listener or view reacts to the change.
     */
    public void setViewModel(@Nullable EditPicBookFragment ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the view model, so the pass consists of clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
