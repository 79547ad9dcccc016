/*
 * Maps this module's layout resource ids and layout tags to generated binding classes for the data
 * binding runtime. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a layout id,
 * and convertBrIdToString turns a binding-variable id into its name. A null or 0 result marks a
 * layout or tag this mapper does not handle, and collectDependencies supplies further mappers;
 * every table is filled once in static initializers and only read afterwards.
 */
package com.seldelix.new_videoedit_5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_videoedit_5.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityFilterBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityFormatBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityHistoryBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityMainBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityPhotoShowBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityPrivateBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityPublicBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityUpendBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoBgBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoCroppingBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoListBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoRotateBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoShowBindingImpl;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoSpeedBindingImpl;
import com.seldelix.new_videoedit_5.databinding.FraMain01BindingImpl;
import com.seldelix.new_videoedit_5.databinding.FraMain02BindingImpl;
import com.seldelix.new_videoedit_5.databinding.FraMain03BindingImpl;
import com.seldelix.new_videoedit_5.databinding.FraMainMyBindingImpl;
import com.seldelix.new_videoedit_5.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_videoedit_5.databinding.LoginDialogBindingImpl;
import com.seldelix.new_videoedit_5.databinding.MoreDialogBindingImpl;
import com.seldelix.new_videoedit_5.databinding.RecItemHisBindingImpl;
import com.seldelix.new_videoedit_5.databinding.RecItemImgBindingImpl;
import com.seldelix.new_videoedit_5.databinding.RecItemVideoBindingImpl;
import com.seldelix.new_videoedit_5.databinding.TypePopupwindowBindingImpl;
import com.seldelix.new_videoedit_5.databinding.VideoProgressBindingImpl;
import com.seldelix.new_videoedit_5.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps or repeats, and they must stay above 0
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as not
   * found. Three places must agree for each constant: its put in the static block below, its
   * switch case in getDataBinder, and, through its layout, its tag key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYFORMAT = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 7;

  private static final int LAYOUT_ACTIVITYPRIVATE = 8;

  private static final int LAYOUT_ACTIVITYPUBLIC = 9;

  private static final int LAYOUT_ACTIVITYUPEND = 10;

  private static final int LAYOUT_ACTIVITYVIDEOBG = 11;

  private static final int LAYOUT_ACTIVITYVIDEOCROPPING = 12;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 13;

  private static final int LAYOUT_ACTIVITYVIDEOROTATE = 14;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 15;

  private static final int LAYOUT_ACTIVITYVIDEOSPEED = 16;

  private static final int LAYOUT_FRAMAIN01 = 17;

  private static final int LAYOUT_FRAMAIN02 = 18;

  private static final int LAYOUT_FRAMAIN03 = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_LAYOUTTITLE = 21;

  private static final int LAYOUT_LOGINDIALOG = 22;

  private static final int LAYOUT_MOREDIALOG = 23;

  private static final int LAYOUT_RECITEMHIS = 24;

  private static final int LAYOUT_RECITEMIMG = 25;

  private static final int LAYOUT_RECITEMVIDEO = 26;

  private static final int LAYOUT_TYPEPOPUPWINDOW = 27;

  private static final int LAYOUT_VIDEOPROGRESS = 28;

  private static final int LAYOUT_WJPWDDIALOG = 29;

  /**
   * Translates a resource id from the R.layout class into the local number above; 29 is only the
   * starting capacity, so more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once when the class loads, with exactly one entry per layout; a layout left out here
    // makes getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_public, LAYOUT_ACTIVITYPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_upend, LAYOUT_ACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_bg, LAYOUT_ACTIVITYVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_cropping, LAYOUT_ACTIVITYVIDEOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_rotate, LAYOUT_ACTIVITYVIDEOROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.activity_video_speed, LAYOUT_ACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.rec_item_his, LAYOUT_RECITEMHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.rec_item_img, LAYOUT_RECITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.rec_item_video, LAYOUT_RECITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.type_popupwindow, LAYOUT_TYPEPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.video_progress, LAYOUT_VIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yjijji.mv.R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  /**
   * Returns three further mappers from the packages named below, built fresh on each call; this
   * mapper's own tables cover only the layouts listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; ids 0 to 4 are stored, and
   * SparseArray.get gives null for any other id, for example 7.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, the id of
   * activity_camera gives local number 1 (LAYOUT_ACTIVITYCAMERA); if the view's tag is
   * "layout/activity_camera_0" the result is a new ActivityCameraBindingImpl. A tag such as
   * "layout/activity_filter_0" on that view throws IllegalArgumentException naming
   * activity_camera, and a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP skips every check and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId is a resource id, not a local number, so it must pass through the table before the
    // switch; an id that is not stored comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so a view without a tag from some other
      // layout still reaches the null return instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: it compares the tag to the one string for its layout with
      // equals, so a tag that is not a String simply fails to match, then it either constructs
      // that layout's binding or throws. No case falls through, since each branch ends in return
      // or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          // Reached when the view carries any tag other than the _0 string above, for example the
          // tag of another layout; the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLIC: {
          if ("layout/activity_public_0".equals(tag)) {
            return new ActivityPublicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPEND: {
          if ("layout/activity_upend_0".equals(tag)) {
            return new ActivityUpendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOBG: {
          if ("layout/activity_video_bg_0".equals(tag)) {
            return new ActivityVideoBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCROPPING: {
          if ("layout/activity_video_cropping_0".equals(tag)) {
            return new ActivityVideoCroppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOROTATE: {
          if ("layout/activity_video_rotate_0".equals(tag)) {
            return new ActivityVideoRotateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSPEED: {
          if ("layout/activity_video_speed_0".equals(tag)) {
            return new ActivityVideoSpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_speed is invalid. Received: " + tag);
        }
        // The fra_main cases use the same check; only the tag string and the binding class change,
        // and the string must equal the key stored for the same layout in InnerLayoutIdLookup.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMHIS: {
          if ("layout/rec_item_his_0".equals(tag)) {
            return new RecItemHisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_his is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMG: {
          if ("layout/rec_item_img_0".equals(tag)) {
            return new RecItemImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMVIDEO: {
          if ("layout/rec_item_video_0".equals(tag)) {
            return new RecItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEPOPUPWINDOW: {
          if ("layout/type_popupwindow_0".equals(tag)) {
            return new TypePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for type_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPROGRESS: {
          if ("layout/video_progress_0".equals(tag)) {
            return new VideoProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_progress is invalid. Received: " + tag);
        }
        // Last case; a new layout needs its own case here with its tag string and binding class,
        // plus a LAYOUT_ constant and an entry in both lookup tables.
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every stored
    // local number from 1 to 29 has a case that returns or throws.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id: "layout/fra_main_01_0" gives the id of
   * fra_main_01, while null or any tag that is not stored, such as "layout/fra_main_01_1", gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so that a missing key shows up as null; unboxing the lookup straight to int
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for a layout inflated as several root views, reading the tag from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown id gives 0 and ends at the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first root view has no tag throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control passes
      // through and returns null, the same result as for an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Binding-variable names indexed by the ids that convertBrIdToString receives; as a nested
   * holder class, it is initialized the first time that method reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * 5 is the starting capacity, equal to the number of entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 are separate entries whose names differ only in the case
      // of the first letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
      // Ids 3 and 4 are the last stored; a lookup for 5 or more returns null.
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; it is also a holder class, so it is filled on the first
   * call that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case in getDataBinder accepts; if a key here and a case there differ, getLayoutId and
      // getDataBinder give different answers for the same view.
      sKeys.put("layout/activity_camera_0", com.yjijji.mv.R.layout.activity_camera);
      sKeys.put("layout/activity_filter_0", com.yjijji.mv.R.layout.activity_filter);
      sKeys.put("layout/activity_format_0", com.yjijji.mv.R.layout.activity_format);
      sKeys.put("layout/activity_history_0", com.yjijji.mv.R.layout.activity_history);
      sKeys.put("layout/activity_launcher_0", com.yjijji.mv.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.yjijji.mv.R.layout.activity_main);
      sKeys.put("layout/activity_photo_show_0", com.yjijji.mv.R.layout.activity_photo_show);
      sKeys.put("layout/activity_private_0", com.yjijji.mv.R.layout.activity_private);
      sKeys.put("layout/activity_public_0", com.yjijji.mv.R.layout.activity_public);
      sKeys.put("layout/activity_upend_0", com.yjijji.mv.R.layout.activity_upend);
      sKeys.put("layout/activity_video_bg_0", com.yjijji.mv.R.layout.activity_video_bg);
      sKeys.put("layout/activity_video_cropping_0", com.yjijji.mv.R.layout.activity_video_cropping);
      sKeys.put("layout/activity_video_list_0", com.yjijji.mv.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_rotate_0", com.yjijji.mv.R.layout.activity_video_rotate);
      sKeys.put("layout/activity_video_show_0", com.yjijji.mv.R.layout.activity_video_show);
      sKeys.put("layout/activity_video_speed_0", com.yjijji.mv.R.layout.activity_video_speed);
      sKeys.put("layout/fra_main_01_0", com.yjijji.mv.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.yjijji.mv.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.yjijji.mv.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.yjijji.mv.R.layout.fra_main_my);
      sKeys.put("layout/layout_title_0", com.yjijji.mv.R.layout.layout_title);
      sKeys.put("layout/login_dialog_0", com.yjijji.mv.R.layout.login_dialog);
      sKeys.put("layout/more_dialog_0", com.yjijji.mv.R.layout.more_dialog);
      sKeys.put("layout/rec_item_his_0", com.yjijji.mv.R.layout.rec_item_his);
      sKeys.put("layout/rec_item_img_0", com.yjijji.mv.R.layout.rec_item_img);
      sKeys.put("layout/rec_item_video_0", com.yjijji.mv.R.layout.rec_item_video);
      sKeys.put("layout/type_popupwindow_0", com.yjijji.mv.R.layout.type_popupwindow);
      sKeys.put("layout/video_progress_0", com.yjijji.mv.R.layout.video_progress);
      sKeys.put("layout/wjpwd_dialog_0", com.yjijji.mv.R.layout.wjpwd_dialog);
    }
  }
}
