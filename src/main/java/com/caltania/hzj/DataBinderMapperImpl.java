/*
 * Maps Android layout resource ids and root-view tag strings to data-binding classes for fifty
 * layouts. A static SparseIntArray turns each R.layout id into a local constant from 1 to 50.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching *BindingImpl with the given component and
 * view. getLayoutId goes the other way, from tag string back to R.layout id, through a HashMap
 * held in a nested class that loads on first use. convertBrIdToString resolves three variable ids
 * to names, and collectDependencies returns two other mappers: one from androidx baseAdapters and
 * one from com.caltania.library.
 */
package com.caltania.hzj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.databinding.ActivityBuyNoVipBindingImpl;
import com.caltania.hzj.databinding.ActivityBuyVipBindingImpl;
import com.caltania.hzj.databinding.ActivityConsumeDetailListBindingImpl;
import com.caltania.hzj.databinding.ActivityCropPicBindingImpl;
import com.caltania.hzj.databinding.ActivityEditPicBookTableBindingImpl;
import com.caltania.hzj.databinding.ActivityForgetPasswordBindingImpl;
import com.caltania.hzj.databinding.ActivityHomeBindingImpl;
import com.caltania.hzj.databinding.ActivityLoginBindingImpl;
import com.caltania.hzj.databinding.ActivityMainBindingImpl;
import com.caltania.hzj.databinding.ActivityMineBusinessBindingImpl;
import com.caltania.hzj.databinding.ActivityMinePicBookDetailBindingImpl;
import com.caltania.hzj.databinding.ActivityModifyNicknameBindingImpl;
import com.caltania.hzj.databinding.ActivityModifyPasswordBindingImpl;
import com.caltania.hzj.databinding.ActivityModifyPhoneBindingImpl;
import com.caltania.hzj.databinding.ActivityMultiPicListBindingImpl;
import com.caltania.hzj.databinding.ActivityMultiPicTableBindingImpl;
import com.caltania.hzj.databinding.ActivityPicWallListBindingImpl;
import com.caltania.hzj.databinding.ActivityPreviewPicBookTableBindingImpl;
import com.caltania.hzj.databinding.ActivitySearchBindingImpl;
import com.caltania.hzj.databinding.ActivityServiceCenterBindingImpl;
import com.caltania.hzj.databinding.ActivitySettingBindingImpl;
import com.caltania.hzj.databinding.ActivityShareBindingImpl;
import com.caltania.hzj.databinding.ActivitySharePreviewBindingImpl;
import com.caltania.hzj.databinding.ActivitySuggestBindingImpl;
import com.caltania.hzj.databinding.ActivityThirdLoginBindingBindingImpl;
import com.caltania.hzj.databinding.ActivityVideoPlayerBindingImpl;
import com.caltania.hzj.databinding.ActivityWebDetailBindingImpl;
import com.caltania.hzj.databinding.ActivityWelcomeBindingImpl;
import com.caltania.hzj.databinding.CommonBottomBarPopBindingImpl;
import com.caltania.hzj.databinding.CommonConsumeDetailItemBindingImpl;
import com.caltania.hzj.databinding.CommonGifItemBindingImpl;
import com.caltania.hzj.databinding.CommonMinePicBookDetailItemBindingImpl;
import com.caltania.hzj.databinding.CommonMultiPicBookItemBindingImpl;
import com.caltania.hzj.databinding.CommonPicBookItemBindingImpl;
import com.caltania.hzj.databinding.CommonPicSelectItemBindingImpl;
import com.caltania.hzj.databinding.CommonPicWallItemBindingImpl;
import com.caltania.hzj.databinding.CommonShowSharePopBindingImpl;
import com.caltania.hzj.databinding.CommonVipSelectItemBindingImpl;
import com.caltania.hzj.databinding.DialogModifyNameBindingImpl;
import com.caltania.hzj.databinding.DialogProgressBindingImpl;
import com.caltania.hzj.databinding.FragmentEditPicBookBindingImpl;
import com.caltania.hzj.databinding.FragmentLoginBindingImpl;
import com.caltania.hzj.databinding.FragmentMineBindingImpl;
import com.caltania.hzj.databinding.FragmentMultiPicBookListBindingImpl;
import com.caltania.hzj.databinding.FragmentPicBookBindingImpl;
import com.caltania.hzj.databinding.FragmentPicWallBindingImpl;
import com.caltania.hzj.databinding.FragmentPreviewPicBookBindingImpl;
import com.caltania.hzj.databinding.FragmentRechargeBindingImpl;
import com.caltania.hzj.databinding.FragmentRegisterBindingImpl;
import com.caltania.hzj.databinding.FragmentSharePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups go through the
 * static tables. Each layout appears in four places that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and a put
 * into InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "layout not handled here"; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYBUYNOVIP = 1;

  private static final int LAYOUT_ACTIVITYBUYVIP = 2;

  private static final int LAYOUT_ACTIVITYCONSUMEDETAILLIST = 3;

  private static final int LAYOUT_ACTIVITYCROPPIC = 4;

  private static final int LAYOUT_ACTIVITYEDITPICBOOKTABLE = 5;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMINEBUSINESS = 10;

  private static final int LAYOUT_ACTIVITYMINEPICBOOKDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 12;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 14;

  private static final int LAYOUT_ACTIVITYMULTIPICLIST = 15;

  private static final int LAYOUT_ACTIVITYMULTIPICTABLE = 16;

  private static final int LAYOUT_ACTIVITYPICWALLLIST = 17;

  private static final int LAYOUT_ACTIVITYPREVIEWPICBOOKTABLE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSHARE = 22;

  private static final int LAYOUT_ACTIVITYSHAREPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYSUGGEST = 24;

  private static final int LAYOUT_ACTIVITYTHIRDLOGINBINDING = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 26;

  private static final int LAYOUT_ACTIVITYWEBDETAIL = 27;

  private static final int LAYOUT_ACTIVITYWELCOME = 28;

  /**
   * Constants 29 to 38 cover the common_ layouts. The numbering continues the alphabetical run of
   * layout names, and the values are used only as switch labels and lookup values.
   */
  private static final int LAYOUT_COMMONBOTTOMBARPOP = 29;

  private static final int LAYOUT_COMMONCONSUMEDETAILITEM = 30;

  private static final int LAYOUT_COMMONGIFITEM = 31;

  private static final int LAYOUT_COMMONMINEPICBOOKDETAILITEM = 32;

  private static final int LAYOUT_COMMONMULTIPICBOOKITEM = 33;

  private static final int LAYOUT_COMMONPICBOOKITEM = 34;

  private static final int LAYOUT_COMMONPICSELECTITEM = 35;

  private static final int LAYOUT_COMMONPICWALLITEM = 36;

  private static final int LAYOUT_COMMONSHOWSHAREPOP = 37;

  private static final int LAYOUT_COMMONVIPSELECTITEM = 38;

  /**
   * Values only need to be distinct and positive, so a new layout can take 51 without renumbering
   * the others.
   */
  private static final int LAYOUT_DIALOGMODIFYNAME = 39;

  private static final int LAYOUT_DIALOGPROGRESS = 40;

  private static final int LAYOUT_FRAGMENTEDITPICBOOK = 41;

  private static final int LAYOUT_FRAGMENTLOGIN = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTMULTIPICBOOKLIST = 44;

  private static final int LAYOUT_FRAGMENTPICBOOK = 45;

  private static final int LAYOUT_FRAGMENTPICWALL = 46;

  private static final int LAYOUT_FRAGMENTPREVIEWPICBOOK = 47;

  private static final int LAYOUT_FRAGMENTRECHARGE = 48;

  private static final int LAYOUT_FRAGMENTREGISTER = 49;

  /**
   * 50 is the highest constant and equals the number of layouts, which is also the initial
   * capacity given to both lookup tables below.
   */
  private static final int LAYOUT_FRAGMENTSHAREPREVIEW = 50;

  /**
   * Keyed by the app's R.layout resource ids, with the LAYOUT_ constants as values. The 50 only
   * presizes the array, which grows if more entries are added. A lookup of any layout id not put
   * here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Entries follow the same order as the constants. Order does not affect lookups, but a
    // repeated key would overwrite the earlier value without warning, so each R.layout id must
    // appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_no_vip, LAYOUT_ACTIVITYBUYNOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consume_detail_list, LAYOUT_ACTIVITYCONSUMEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_pic, LAYOUT_ACTIVITYCROPPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pic_book_table, LAYOUT_ACTIVITYEDITPICBOOKTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_business, LAYOUT_ACTIVITYMINEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_pic_book_detail, LAYOUT_ACTIVITYMINEPICBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nickname, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_pic_list, LAYOUT_ACTIVITYMULTIPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_pic_table, LAYOUT_ACTIVITYMULTIPICTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_wall_list, LAYOUT_ACTIVITYPICWALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_pic_book_table, LAYOUT_ACTIVITYPREVIEWPICBOOKTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_preview, LAYOUT_ACTIVITYSHAREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    // Worked mapping: R.layout.activity_third_login_binding gives 25, which selects case
    // LAYOUT_ACTIVITYTHIRDLOGINBINDING. That case accepts only the tag
    // "layout/activity_third_login_binding_0" and builds ActivityThirdLoginBindingBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login_binding, LAYOUT_ACTIVITYTHIRDLOGINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, LAYOUT_ACTIVITYWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_bar_pop, LAYOUT_COMMONBOTTOMBARPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_consume_detail_item, LAYOUT_COMMONCONSUMEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_gif_item, LAYOUT_COMMONGIFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mine_pic_book_detail_item, LAYOUT_COMMONMINEPICBOOKDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_pic_book_item, LAYOUT_COMMONMULTIPICBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_pic_book_item, LAYOUT_COMMONPICBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_pic_select_item, LAYOUT_COMMONPICSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_pic_wall_item, LAYOUT_COMMONPICWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_show_share_pop, LAYOUT_COMMONSHOWSHAREPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_vip_select_item, LAYOUT_COMMONVIPSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_name, LAYOUT_DIALOGMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pic_book, LAYOUT_FRAGMENTEDITPICBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_pic_book_list, LAYOUT_FRAGMENTMULTIPICBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_book, LAYOUT_FRAGMENTPICBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_wall, LAYOUT_FRAGMENTPICWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_pic_book, LAYOUT_FRAGMENTPREVIEWPICBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // Fifty puts in all, one per constant. After this block the array is only read, by both
    // getDataBinder variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_preview, LAYOUT_FRAGMENTSHAREPREVIEW);
  }

  /**
   * Builds the binding for one inflated root view. The layoutId is translated to a local id; if it
   * is positive, the view must carry a non-null tag, the switch picks that layout's case, and the
   * binding is built only when the tag string matches exactly. A layoutId this class does not know
   * (local id 0) skips every check and yields null without reading the tag. A known layoutId never
   * yields null: it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this class's 1 to 50 numbering, so the switch below works on
    // fixed constants rather than on resource id values.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Negative values cannot occur,
    // because every stored value lies between 1 and 50.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so an unhandled layout
      // never touches the view. A null view would throw a NullPointerException at this point.
      final Object tag = view.getTag();
      // A known layout whose root has no tag raises an exception here, rather than the null
      // returned for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows one pattern. It compares the tag to "layout/<layout name>_0",
      // returns a new binding for (component, view) on a match, and otherwise throws an
      // IllegalArgumentException naming the layout and the tag actually received. No case falls
      // through, since every block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYNOVIP: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, fails the comparison and reaches the throw below rather than causing a
          // ClassCastException. The "_0" suffix must match the key stored for this layout in
          // InnerLayoutIdLookup.
          if ("layout/activity_buy_no_vip_0".equals(tag)) {
            return new ActivityBuyNoVipBindingImpl(component, view);
          }
          // Suppose the activity_buy_no_vip root were tagged "layout/activity_buy_vip_0". The
          // layout id still selects case 1, the comparison fails, and the message ends with
          // "Received: layout/activity_buy_vip_0". The tag is never used to choose a different
          // binding.
          throw new IllegalArgumentException("The tag for activity_buy_no_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMEDETAILLIST: {
          if ("layout/activity_consume_detail_list_0".equals(tag)) {
            return new ActivityConsumeDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consume_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPIC: {
          if ("layout/activity_crop_pic_0".equals(tag)) {
            return new ActivityCropPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPICBOOKTABLE: {
          if ("layout/activity_edit_pic_book_table_0".equals(tag)) {
            return new ActivityEditPicBookTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pic_book_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // For R.layout.activity_login the lookup gives 8, so only this case runs. A matching tag
        // yields an ActivityLoginBindingImpl built around the given view and component.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEBUSINESS: {
          if ("layout/activity_mine_business_0".equals(tag)) {
            return new ActivityMineBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPICBOOKDETAIL: {
          if ("layout/activity_mine_pic_book_detail_0".equals(tag)) {
            return new ActivityMinePicBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_pic_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nickname_0".equals(tag)) {
            return new ActivityModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPICLIST: {
          if ("layout/activity_multi_pic_list_0".equals(tag)) {
            return new ActivityMultiPicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPICTABLE: {
          if ("layout/activity_multi_pic_table_0".equals(tag)) {
            return new ActivityMultiPicTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_pic_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICWALLLIST: {
          if ("layout/activity_pic_wall_list_0".equals(tag)) {
            return new ActivityPicWallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_wall_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPICBOOKTABLE: {
          if ("layout/activity_preview_pic_book_table_0".equals(tag)) {
            return new ActivityPreviewPicBookTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_pic_book_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPREVIEW: {
          if ("layout/activity_share_preview_0".equals(tag)) {
            return new ActivitySharePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new ActivitySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        // The tag and the error text use the layout name exactly as written, including its
        // trailing "binding". The class name adds BindingImpl after that name.
        case  LAYOUT_ACTIVITYTHIRDLOGINBINDING: {
          if ("layout/activity_third_login_binding_0".equals(tag)) {
            return new ActivityThirdLoginBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBDETAIL: {
          if ("layout/activity_web_detail_0".equals(tag)) {
            return new ActivityWebDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The cases from here on cover the common_, dialog_ and fragment_ layouts. They apply the
        // same exact-tag rule as the activity_ layouts above.
        case  LAYOUT_COMMONBOTTOMBARPOP: {
          if ("layout/common_bottom_bar_pop_0".equals(tag)) {
            return new CommonBottomBarPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_bar_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONSUMEDETAILITEM: {
          if ("layout/common_consume_detail_item_0".equals(tag)) {
            return new CommonConsumeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_consume_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGIFITEM: {
          if ("layout/common_gif_item_0".equals(tag)) {
            return new CommonGifItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_gif_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMINEPICBOOKDETAILITEM: {
          if ("layout/common_mine_pic_book_detail_item_0".equals(tag)) {
            return new CommonMinePicBookDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mine_pic_book_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMULTIPICBOOKITEM: {
          if ("layout/common_multi_pic_book_item_0".equals(tag)) {
            return new CommonMultiPicBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_multi_pic_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPICBOOKITEM: {
          if ("layout/common_pic_book_item_0".equals(tag)) {
            return new CommonPicBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPICSELECTITEM: {
          if ("layout/common_pic_select_item_0".equals(tag)) {
            return new CommonPicSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPICWALLITEM: {
          if ("layout/common_pic_wall_item_0".equals(tag)) {
            return new CommonPicWallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_wall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSHOWSHAREPOP: {
          if ("layout/common_show_share_pop_0".equals(tag)) {
            return new CommonShowSharePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_show_share_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIPSELECTITEM: {
          if ("layout/common_vip_select_item_0".equals(tag)) {
            return new CommonVipSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_vip_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNAME: {
          if ("layout/dialog_modify_name_0".equals(tag)) {
            return new DialogModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICBOOK: {
          if ("layout/fragment_edit_pic_book_0".equals(tag)) {
            return new FragmentEditPicBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPICBOOKLIST: {
          if ("layout/fragment_multi_pic_book_list_0".equals(tag)) {
            return new FragmentMultiPicBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pic_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICBOOK: {
          if ("layout/fragment_pic_book_0".equals(tag)) {
            return new FragmentPicBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICWALL: {
          if ("layout/fragment_pic_wall_0".equals(tag)) {
            return new FragmentPicWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPICBOOK: {
          if ("layout/fragment_preview_pic_book_0".equals(tag)) {
            return new FragmentPreviewPicBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_pic_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Last case, local id 50. A layout added later also needs a case here, besides its table
        // entries. Without one, its local id would match no case, control would leave the switch,
        // and the method would return null even for a correctly tagged view.
        case  LAYOUT_FRAGMENTSHAREPREVIEW: {
          if ("layout/fragment_share_preview_0".equals(tag)) {
            return new FragmentSharePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every id 1 to 50
    // has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. A null or empty array yields null
   * at once. For a layoutId handled here, only views[0] is inspected, and it must carry a tag or a
   * RuntimeException is thrown. Past those checks the method returns null for every layoutId,
   * known or not, so none of the fifty layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of any other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a known layout whose first view is tagged, since this variant has no switch
    // that builds a binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. "layout/fragment_mine_0" returns
   * R.layout.fragment_mine. A null tag, an unknown string, or a different suffix such as
   * "layout/fragment_mine_1" returns 0, the same "unknown" value that SparseIntArray yields in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before sKeys is touched, so it never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because assigning a null Integer to the int result
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id through InnerBrLookup: 0 gives "_all", 1 gives "entity" and 2 gives
   * "viewModel". Any other id, including a negative one, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two newly created mappers: the androidx baseAdapters
   * mapper first, then the com.caltania.library mapper. The initial capacity of 2 matches the two
   * entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both classes are fully qualified because they share the simple name DataBinderMapperImpl
    // with this class, which an import could not resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltania.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its SparseArray is built on the first access to InnerBrLookup.sKeys, not when
   * the outer class loads. The JVM runs the static block once, before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries stored under the consecutive keys 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Same on-first-use loading as InnerBrLookup, triggered by the first getLayoutId call with a
   * non-null tag. Its keys are the tag strings that getDataBinder compares against, and its values
   * are the R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. So
   * getLayoutId("layout/activity_home_0") gives R.layout.activity_home, which getDataBinder turns
   * into local id 7.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 50 presizes the map for the fifty entries below; it is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key is "layout/" plus the layout name plus "_0". The same string is the expected tag
      // in the matching getDataBinder case, so editing one without the other makes getLayoutId and
      // getDataBinder disagree about which tag belongs to the layout.
      sKeys.put("layout/activity_buy_no_vip_0", com.caltania.hzj.R.layout.activity_buy_no_vip);
      sKeys.put("layout/activity_buy_vip_0", com.caltania.hzj.R.layout.activity_buy_vip);
      sKeys.put("layout/activity_consume_detail_list_0", com.caltania.hzj.R.layout.activity_consume_detail_list);
      sKeys.put("layout/activity_crop_pic_0", com.caltania.hzj.R.layout.activity_crop_pic);
      sKeys.put("layout/activity_edit_pic_book_table_0", com.caltania.hzj.R.layout.activity_edit_pic_book_table);
      sKeys.put("layout/activity_forget_password_0", com.caltania.hzj.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_0", com.caltania.hzj.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.caltania.hzj.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.caltania.hzj.R.layout.activity_main);
      sKeys.put("layout/activity_mine_business_0", com.caltania.hzj.R.layout.activity_mine_business);
      sKeys.put("layout/activity_mine_pic_book_detail_0", com.caltania.hzj.R.layout.activity_mine_pic_book_detail);
      sKeys.put("layout/activity_modify_nickname_0", com.caltania.hzj.R.layout.activity_modify_nickname);
      sKeys.put("layout/activity_modify_password_0", com.caltania.hzj.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", com.caltania.hzj.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_multi_pic_list_0", com.caltania.hzj.R.layout.activity_multi_pic_list);
      sKeys.put("layout/activity_multi_pic_table_0", com.caltania.hzj.R.layout.activity_multi_pic_table);
      sKeys.put("layout/activity_pic_wall_list_0", com.caltania.hzj.R.layout.activity_pic_wall_list);
      sKeys.put("layout/activity_preview_pic_book_table_0", com.caltania.hzj.R.layout.activity_preview_pic_book_table);
      sKeys.put("layout/activity_search_0", com.caltania.hzj.R.layout.activity_search);
      sKeys.put("layout/activity_service_center_0", com.caltania.hzj.R.layout.activity_service_center);
      sKeys.put("layout/activity_setting_0", com.caltania.hzj.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.caltania.hzj.R.layout.activity_share);
      sKeys.put("layout/activity_share_preview_0", com.caltania.hzj.R.layout.activity_share_preview);
      sKeys.put("layout/activity_suggest_0", com.caltania.hzj.R.layout.activity_suggest);
      sKeys.put("layout/activity_third_login_binding_0", com.caltania.hzj.R.layout.activity_third_login_binding);
      sKeys.put("layout/activity_video_player_0", com.caltania.hzj.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_detail_0", com.caltania.hzj.R.layout.activity_web_detail);
      sKeys.put("layout/activity_welcome_0", com.caltania.hzj.R.layout.activity_welcome);
      sKeys.put("layout/common_bottom_bar_pop_0", com.caltania.hzj.R.layout.common_bottom_bar_pop);
      sKeys.put("layout/common_consume_detail_item_0", com.caltania.hzj.R.layout.common_consume_detail_item);
      sKeys.put("layout/common_gif_item_0", com.caltania.hzj.R.layout.common_gif_item);
      sKeys.put("layout/common_mine_pic_book_detail_item_0", com.caltania.hzj.R.layout.common_mine_pic_book_detail_item);
      sKeys.put("layout/common_multi_pic_book_item_0", com.caltania.hzj.R.layout.common_multi_pic_book_item);
      sKeys.put("layout/common_pic_book_item_0", com.caltania.hzj.R.layout.common_pic_book_item);
      sKeys.put("layout/common_pic_select_item_0", com.caltania.hzj.R.layout.common_pic_select_item);
      sKeys.put("layout/common_pic_wall_item_0", com.caltania.hzj.R.layout.common_pic_wall_item);
      sKeys.put("layout/common_show_share_pop_0", com.caltania.hzj.R.layout.common_show_share_pop);
      sKeys.put("layout/common_vip_select_item_0", com.caltania.hzj.R.layout.common_vip_select_item);
      sKeys.put("layout/dialog_modify_name_0", com.caltania.hzj.R.layout.dialog_modify_name);
      sKeys.put("layout/dialog_progress_0", com.caltania.hzj.R.layout.dialog_progress);
      sKeys.put("layout/fragment_edit_pic_book_0", com.caltania.hzj.R.layout.fragment_edit_pic_book);
      sKeys.put("layout/fragment_login_0", com.caltania.hzj.R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", com.caltania.hzj.R.layout.fragment_mine);
      sKeys.put("layout/fragment_multi_pic_book_list_0", com.caltania.hzj.R.layout.fragment_multi_pic_book_list);
      sKeys.put("layout/fragment_pic_book_0", com.caltania.hzj.R.layout.fragment_pic_book);
      sKeys.put("layout/fragment_pic_wall_0", com.caltania.hzj.R.layout.fragment_pic_wall);
      sKeys.put("layout/fragment_preview_pic_book_0", com.caltania.hzj.R.layout.fragment_preview_pic_book);
      sKeys.put("layout/fragment_recharge_0", com.caltania.hzj.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_register_0", com.caltania.hzj.R.layout.fragment_register);
      // Fiftieth and last entry, paired with LAYOUT_FRAGMENTSHAREPREVIEW = 50. The constants, the
      // SparseIntArray entries, the switch cases and these map entries each number fifty.
      sKeys.put("layout/fragment_share_preview_0", com.caltania.hzj.R.layout.fragment_share_preview);
    }
  }
}
