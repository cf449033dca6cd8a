/*
 * Binds the picture-book editing layout to an EditPicBookTableActivity used as its view model,
 * keeping highlight colors and section visibility in step with three observables that the activity
 * exposes. Each change sets a bit in mDirtyFlags: 0x1 for the selected position, 0x2 for the share
 * flag, 0x4 for the create flag, 0x8 for a new view model and 0x10 for a full refresh.
 * requestRebind schedules a pass, and executeBindings reads, clears and applies those bits. Six
 * click listeners forward to _internalCallbackOnClick, which calls onClickBottomItem with a fixed
 * index for each view.
 */
package com.caltania.hzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.BR;
import com.caltania.hzj.R;

/**
 * Six com.caltania.hzj.generated.callback.OnClickListener instances, numbered 1 to 6, route clicks
 * back here through _internalCallbackOnClick. The listeners read the view model at click time, not
 * when they are bound.
 */
public class ActivityEditPicBookTableBindingImpl extends ActivityEditPicBookTableBinding implements com.caltania.hzj.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views 12 to 30, which are reached by
        // id; slots 0 to 11 are views carrying binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 12);
        sViewsWithIds.put(R.id.tvTotalNum, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.btn_photo_album, 15);
        sViewsWithIds.put(R.id.btn_pic_wall, 16);
        sViewsWithIds.put(R.id.btn_delete_pic_bg, 17);
        sViewsWithIds.put(R.id.btn_orientation, 18);
        sViewsWithIds.put(R.id.btn_one_preview, 19);
        sViewsWithIds.put(R.id.recordProgressBar, 20);
        sViewsWithIds.put(R.id.tvDuration, 21);
        sViewsWithIds.put(R.id.btn_player, 22);
        sViewsWithIds.put(R.id.btn_record_audio, 23);
        sViewsWithIds.put(R.id.ivRecordAudio, 24);
        sViewsWithIds.put(R.id.btn_two_preview, 25);
        sViewsWithIds.put(R.id.btn_delete_audio, 26);
        sViewsWithIds.put(R.id.pic_select_recyclerView, 27);
        sViewsWithIds.put(R.id.gif_recyclerView, 28);
        sViewsWithIds.put(R.id.btn_create_video, 29);
        sViewsWithIds.put(R.id.btn_share, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 31-slot array, indices 0 to 30, which
     * the private constructor then casts into typed fields.
     */
    public ActivityEditPicBookTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEditPicBookTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (ids 0, 1, 2) used by updateRegistration; the
        // casts follow the superclass parameter order, so for example btnSave comes from slot 1
        // and viewPager from slot 14.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.caltania.library.widget.CustomViewPager) bindings[14]
            );
        // Clears the binding tags that let mapBindings find these views, so the tags do not linger
        // as ordinary view tags.
        this.btnAddPic.setTag(null);
        this.btnAddText.setTag(null);
        this.btnAudio.setTag(null);
        this.btnPerson.setTag(null);
        this.btnSave.setTag(null);
        this.llContainerOne.setTag(null);
        // Views 0, 3, 4, 5, 6 and 11 have no public field but are driven by bindings, so they are
        // kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.caltania.hzj.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.caltania.hzj.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.caltania.hzj.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.caltania.hzj.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.caltania.hzj.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.caltania.hzj.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings pass, which is the only place the click listeners are
        // attached and the initial visibility is set.
        invalidateAll();
    }

    /**
     * Setting just 0x10 is enough for a full pass, because every mask tested in executeBindings
     * (0x19, 0x1a, 0x1c, 0x10) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell whether
     * the variable belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x8 is set, so the next pass reads the new view model and
     * re-reads all three observables from it.
     */
    @Override
    public void setViewModel(@Nullable com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateRegistration calls in executeBindings: 0 selected position,
     * 1 share flag, 2 create flag; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectItemPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShareVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCreateVideo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which is what ObservableInt sends on set, marks
     * bit 0x1; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelSelectItemPosition(androidx.databinding.ObservableInt ViewModelSelectItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the position handler, but it marks bit 0x2 for the share-video flag.
     */
    private boolean onChangeViewModelIsShareVideo(androidx.databinding.ObservableBoolean ViewModelIsShareVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, but it marks bit 0x4 for the create-video flag.
     */
    private boolean onChangeViewModelIsCreateVideo(androidx.databinding.ObservableBoolean ViewModelIsCreateVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks combine one source bit with 0x8 and 0x10: 0x19 means position, new view model or
     * refresh; 0x1a the share flag; 0x1c the create flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCreateVideoGet = false;
        androidx.databinding.ObservableInt viewModelSelectItemPosition = null;
        int viewModelSelectItemPositionGet = 0;
        boolean viewModelSelectItemPositionEquals0 = false;
        boolean viewModelSelectItemPositionEquals1 = false;
        boolean viewModelSelectItemPositionEquals2 = false;
        boolean viewModelSelectItemPositionEquals3 = false;
        boolean viewModelSelectItemPositionEquals4 = false;
        androidx.databinding.ObservableBoolean viewModelIsShareVideo = null;
        int viewModelSelectItemPositionEquals0GoneVISIBLE = 0;
        int viewModelSelectItemPositionEquals4IntColorE46C0AMboundView11 = 0;
        int viewModelSelectItemPositionEquals3IntColorE46C0ABtnAddText = 0;
        androidx.databinding.ObservableBoolean viewModelIsCreateVideo = null;
        int viewModelSelectItemPositionEquals1GoneVISIBLE = 0;
        boolean viewModelIsShareVideoGet = false;
        int viewModelSelectItemPositionEquals1IntColorE46C0ABtnAudio = 0;
        int viewModelIsShareVideoGetGoneVISIBLE = 0;
        int viewModelIsCreateVideoGetGoneVISIBLE = 0;
        // The view model is read once into a local, so every branch of this pass sees the same
        // instance even if setViewModel runs meanwhile.
        com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;
        int viewModelSelectItemPositionEquals2IntColorE46C0ABtnAddPic = 0;
        int viewModelSelectItemPositionEquals2GoneVISIBLE = 0;

        // Skips all reading when none of the five source bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectItemPosition
                        viewModelSelectItemPosition = viewModel.getSelectItemPosition();
                    }
                // Moves the listener to the current observable and drops the old one; a null view
                // model passes null here, which leaves slot 0 unobserved.
                updateRegistration(0, viewModelSelectItemPosition);


                    // With no view model or no observable the position stays 0, so equals0 is true
                    // and llContainerOne is shown while the other sections are hidden.
                    if(viewModelSelectItemPosition != null) {
                        // read viewModel.selectItemPosition.get()
                        viewModelSelectItemPositionGet = viewModelSelectItemPosition.get();
                    }
                    // read viewModel.selectItemPosition.get() == 3
                    viewModelSelectItemPositionEquals3 = (viewModelSelectItemPositionGet) == (3);
                    // read viewModel.selectItemPosition.get() == 2
                    viewModelSelectItemPositionEquals2 = (viewModelSelectItemPositionGet) == (2);
                    // read viewModel.selectItemPosition.get() == 1
                    viewModelSelectItemPositionEquals1 = (viewModelSelectItemPositionGet) == (1);
                    // read viewModel.selectItemPosition.get() == 0
                    viewModelSelectItemPositionEquals0 = (viewModelSelectItemPositionGet) == (0);
                    // read viewModel.selectItemPosition.get() == 4
                    viewModelSelectItemPositionEquals4 = (viewModelSelectItemPositionGet) == (4);
                // These bits are added only to the local copy, recording which branch was taken;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectItemPositionEquals3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectItemPositionEquals2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectItemPositionEquals1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectItemPositionEquals0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectItemPositionEquals4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.selectItemPosition.get() == 3 ? @color/color_E46C0A : 0
                    viewModelSelectItemPositionEquals3IntColorE46C0ABtnAddText = ((viewModelSelectItemPositionEquals3) ? (getColorFromResource(btnAddText, R.color.color_E46C0A)) : (0));
                    // read viewModel.selectItemPosition.get() == 2 ? @color/color_E46C0A : 0
                    viewModelSelectItemPositionEquals2IntColorE46C0ABtnAddPic = ((viewModelSelectItemPositionEquals2) ? (getColorFromResource(btnAddPic, R.color.color_E46C0A)) : (0));
                    // read viewModel.selectItemPosition.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelSelectItemPositionEquals2GoneVISIBLE = ((viewModelSelectItemPositionEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectItemPosition.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelSelectItemPositionEquals1GoneVISIBLE = ((viewModelSelectItemPositionEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectItemPosition.get() == 1 ? @color/color_E46C0A : 0
                    viewModelSelectItemPositionEquals1IntColorE46C0ABtnAudio = ((viewModelSelectItemPositionEquals1) ? (getColorFromResource(btnAudio, R.color.color_E46C0A)) : (0));
                    // read viewModel.selectItemPosition.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelSelectItemPositionEquals0GoneVISIBLE = ((viewModelSelectItemPositionEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectItemPosition.get() == 4 ? @color/color_E46C0A : 0
                    viewModelSelectItemPositionEquals4IntColorE46C0AMboundView11 = ((viewModelSelectItemPositionEquals4) ? (getColorFromResource(mboundView11, R.color.color_E46C0A)) : (0));
            }

            // Handles the share flag on its own mask, so a share-flag change leaves the
            // position-driven views alone.
            if ((dirtyFlags & 0x1aL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareVideo
                            viewModelIsShareVideo = viewModel.isShareVideo();
                        }
                    // Slot 1 follows the share-video observable; a missing observable leaves the
                    // flag false, which hides mboundView6.
                    updateRegistration(1, viewModelIsShareVideo);


                        if (viewModelIsShareVideo != null) {
                            // read viewModel.shareVideo.get()
                            viewModelIsShareVideoGet = viewModelIsShareVideo.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsShareVideoGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read viewModel.shareVideo.get() ? View.VISIBLE : View.GONE
                        viewModelIsShareVideoGetGoneVISIBLE = ((viewModelIsShareVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Handles the create flag on its own mask; a missing observable reads as false, which
            // hides mboundView5.
            if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.createVideo
                            viewModelIsCreateVideo = viewModel.isCreateVideo();
                        }
                    // Slot 2 follows the create-video observable in the same way.
                    updateRegistration(2, viewModelIsCreateVideo);


                        if (viewModelIsCreateVideo != null) {
                            // read viewModel.createVideo.get()
                            viewModelIsCreateVideoGet = viewModelIsCreateVideo.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsCreateVideoGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.createVideo.get() ? View.VISIBLE : View.GONE
                        viewModelIsCreateVideoGetGoneVISIBLE = ((viewModelIsCreateVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Exactly one of the five position comparisons can be true, so at most one tab gets the
        // color resource and at most one section is visible.
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: position 2 gives btnAddPic the color R.color.color_E46C0A and shows
            // mboundView4, while btnAddText, btnAudio and mboundView11 get color 0, which
            // convertColorToDrawable turns into a transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddPic, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectItemPositionEquals2IntColorE46C0ABtnAddPic));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectItemPositionEquals3IntColorE46C0ABtnAddText));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAudio, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectItemPositionEquals1IntColorE46C0ABtnAudio));
            this.llContainerOne.setVisibility(viewModelSelectItemPositionEquals0GoneVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectItemPositionEquals4IntColorE46C0AMboundView11));
            this.mboundView3.setVisibility(viewModelSelectItemPositionEquals1GoneVISIBLE);
            this.mboundView4.setVisibility(viewModelSelectItemPositionEquals2GoneVISIBLE);
        }
        // Listeners are attached only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddPic.setOnClickListener(mCallback3);
            this.btnAddText.setOnClickListener(mCallback5);
            this.btnAudio.setOnClickListener(mCallback4);
            this.btnPerson.setOnClickListener(mCallback2);
            this.btnSave.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback6);
        }
        // Visibility of mboundView5 comes from the create flag read in this same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(viewModelIsCreateVideoGetGoneVISIBLE);
        }
        // Visibility of mboundView6 comes from the share flag read in this same pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView6.setVisibility(viewModelIsShareVideoGetGoneVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 btnSave, 2 btnPerson, 3
        // btnAddPic, 4 btnAudio, 5 btnAddText, 6 mboundView11.
        switch(sourceId) {
            // btnSave passes index 4, the same index passed by mboundView11 under source 6.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set, or after it is cleared, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(4);
                }
                break;
            }
            // btnPerson passes 0, the position value under which llContainerOne is shown.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(0);
                }
                break;
            }
            // btnAddPic passes 2, the position value under which btnAddPic is highlighted and
            // mboundView4 is shown.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(2);
                }
                break;
            }
            // btnAudio passes 1, the position value under which btnAudio is highlighted and
            // mboundView3 is shown.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(1);
                }
                break;
            }
            // btnAddText passes 3, the position value under which btnAddText is highlighted.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(3);
                }
                break;
            }
            // mboundView11 passes 4, the position value under which mboundView11 is highlighted.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBottomItem(4);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
