/*
 * Maps Android layout resources to their data binding classes and back. A layout resource id is
 * first turned into an internal number from 1 to 84 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag and hands that number to one of two range methods,
 * which compare the tag with the layout's expected "layout/<name>_0" string and build the matching
 * binding around the view. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns binding variable ids into names. All tables are static, filled once
 * during class initialisation and only read afterwards, so the lookups work only while the tables
 * agree with each other.
 */
package com.jalvilia.storyon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookDetailBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.ActivityChapterBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCommentBindingImpl;
import com.jalvilia.storyon.databinding.ActivityDownloadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityEmptyBindingImpl;
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityH5BindingImpl;
import com.jalvilia.storyon.databinding.ActivityHomeBindingImpl;
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBindingImpl;
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOffertaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBindingImpl;
import com.jalvilia.storyon.databinding.ActivityRedeemVipLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySplashBindingImpl;
import com.jalvilia.storyon.databinding.ActivityTaskBindingImpl;
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVodVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogHomeReadMoreBindingImpl;
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBindingImpl;
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookCityBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookRackBindingImpl;
import com.jalvilia.storyon.databinding.FragmentCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBindingImpl;
import com.jalvilia.storyon.databinding.FragmentHomeBookBindingImpl;
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentMeBindingImpl;
import com.jalvilia.storyon.databinding.FragmentNovelRankBindingImpl;
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBindingImpl;
import com.jalvilia.storyon.databinding.FragmentPlayletCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRankBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTabFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTypeNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentViewHistoryBindingImpl;
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordNoOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemFollowTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeBookBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeReadShareBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeShortVideoBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeVideoBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotBookListLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemMyNovelCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBindingImpl;
import com.jalvilia.storyon.databinding.LayoutViewpager2ItemBindingImpl;
import com.jalvilia.storyon.databinding.LayoutVodViewpagerItemLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewItemAuthorRecommendBindingImpl;
import com.jalvilia.storyon.databinding.ViewReceiveCardBindingImpl;
import com.jalvilia.storyon.databinding.ViewSendCardNumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.support.ArgumentErrors;

/**
 * Overrides the lookups of the androidx DataBinderMapper. All state is static and built in class
 * initialisers, and there are no instance fields, so any number of instances behave the same and
 * share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of these layouts". The numbers follow the alphabetical
   * order of the layout resource names, but the code needs them only to be unique and positive. A
   * new layout can take the next free number instead of renumbering the others.
   */
  private static final int LAYOUT_ACTIVITYAUTHORLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBOOKTYPELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCARDRECORD = 4;

  private static final int LAYOUT_ACTIVITYCHAPTER = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 7;

  private static final int LAYOUT_ACTIVITYEMPTY = 8;

  private static final int LAYOUT_ACTIVITYERRORREWARDEDLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYH5 = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 12;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICELAYOUT = 13;

  private static final int LAYOUT_ACTIVITYNOVELCOMMENTLIST = 14;

  private static final int LAYOUT_ACTIVITYOFFERLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYOFFERTASKLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYREAD = 17;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 18;

  private static final int LAYOUT_ACTIVITYREDEEMVIPLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSEARCHDATABINDING = 20;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTASK = 24;

  private static final int LAYOUT_ACTIVITYUSERINFOLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYVIDEOLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYVIPSUBLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYVODVIDEOLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT = 29;

  private static final int LAYOUT_DIALOGHOMEREADMORE = 30;

  private static final int LAYOUT_DIALOGHOMEREADVIDEOMORE = 31;

  private static final int LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTALLFOLLOWLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTAUTHORFOLLOW = 34;

  private static final int LAYOUT_FRAGMENTBOOKCITY = 35;

  private static final int LAYOUT_FRAGMENTBOOKRACK = 36;

  private static final int LAYOUT_FRAGMENTCARDRECORD = 37;

  private static final int LAYOUT_FRAGMENTEMAILFINDLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTEMAILLOGINLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTEMAILREGISTLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT = 43;

  private static final int LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN = 44;

  private static final int LAYOUT_FRAGMENTHOMEBOOK = 45;

  private static final int LAYOUT_FRAGMENTINVITETASKLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTME = 47;

  private static final int LAYOUT_FRAGMENTNOVELRANK = 48;

  private static final int LAYOUT_FRAGMENTOFFERTASKLAYOUT = 49;

  /**
   * 50 is the last number routed to bindLayoutsBelow51, since getDataBinder computes (50 - 1) / 50
   * = 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTPARAGRAPHRECOMMEND = 50;

  /**
   * 51 is the first number routed to bindLayoutsFrom51: (51 - 1) / 50 = 1. A layout whose number
   * crosses this boundary must have its if block moved to the other bind method too. Otherwise it
   * passes every block there and ends at return null.
   */
  private static final int LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTRANK = 52;

  private static final int LAYOUT_FRAGMENTRECOMMENDNOVEL = 53;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTTABFOLLOW = 55;

  private static final int LAYOUT_FRAGMENTTASKCENTERLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTTYPENOVEL = 57;

  private static final int LAYOUT_FRAGMENTVIEWHISTORY = 58;

  private static final int LAYOUT_FRGMYCOMMENTLAYOUT = 59;

  private static final int LAYOUT_FRGWEBPAGELAYOUT = 60;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT = 61;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN = 62;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDOPEN = 63;

  private static final int LAYOUT_ITEMFOLLOWTYPELAYOUT = 64;

  private static final int LAYOUT_ITEMHOMEBOOK = 65;

  private static final int LAYOUT_ITEMHOMEREADSHARE = 66;

  private static final int LAYOUT_ITEMHOMESHORTVIDEO = 67;

  private static final int LAYOUT_ITEMHOMEVIDEO = 68;

  private static final int LAYOUT_ITEMHOTBOOKLISTLAYOUT = 69;

  private static final int LAYOUT_ITEMHOTCOMMENTLAYOUT = 70;

  private static final int LAYOUT_ITEMMYNOVELCOMMENTLAYOUT = 71;

  private static final int LAYOUT_ITEMSEARCHBOOKBYKEYWORD = 72;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT = 73;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT = 74;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT = 75;

  private static final int LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT = 76;

  private static final int LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT = 77;

  private static final int LAYOUT_LANGUAGECHOOSELAYOUT = 78;

  private static final int LAYOUT_LAYOUTONLYRECYCLE = 79;

  private static final int LAYOUT_LAYOUTVIEWPAGER2ITEM = 80;

  private static final int LAYOUT_LAYOUTVODVIEWPAGERITEMLAYOUT = 81;

  private static final int LAYOUT_VIEWITEMAUTHORRECOMMEND = 82;

  private static final int LAYOUT_VIEWRECEIVECARD = 83;

  /**
   * 84 is the highest number and equals the entry count of both lookup tables and the capacity
   * hints given to them. (84 - 1) / 50 = 1, so it is served by bindLayoutsFrom51. A number above
   * 100 would get a quotient of 2, which no case in getDataBinder handles.
   */
  private static final int LAYOUT_VIEWSENDCARDNUM = 84;

  /**
   * Keyed by R.layout resource id, valued by the internal number above. Any resource id not put
   * here reads back as 0, which is how getDataBinder and the View[] overload recognise layouts
   * they do not handle. The 84 passed to the constructor is only an initial capacity and matches
   * the 84 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Java runs this block once, under the class initialisation lock, before any static member of
    // the class is used, so readers always see the finished table. Each R.layout id is put exactly
    // once; a second put with the same key would replace the first number and leave that constant
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_layout, LAYOUT_ACTIVITYAUTHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_type_layout, LAYOUT_ACTIVITYBOOKTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_record, LAYOUT_ACTIVITYCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_rewarded_layout, LAYOUT_ACTIVITYERRORREWARDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice_layout, LAYOUT_ACTIVITYMESSAGENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_comment_list, LAYOUT_ACTIVITYNOVELCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_layout, LAYOUT_ACTIVITYOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offertask_layout, LAYOUT_ACTIVITYOFFERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_vip_layout, LAYOUT_ACTIVITYREDEEMVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_data_binding, LAYOUT_ACTIVITYSEARCHDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_layout, LAYOUT_ACTIVITYSHORTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_layout, LAYOUT_ACTIVITYUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_layout, LAYOUT_ACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sub_layout, LAYOUT_ACTIVITYVIPSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_video_layout, LAYOUT_ACTIVITYVODVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_collect_task_layout, LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_read_more, LAYOUT_DIALOGHOMEREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_read_video_more, LAYOUT_DIALOGHOMEREADVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_login_activity_layout, LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_follow_layout, LAYOUT_FRAGMENTALLFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_follow, LAYOUT_FRAGMENTAUTHORFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_rack, LAYOUT_FRAGMENTBOOKRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_record, LAYOUT_FRAGMENTCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_find_layout, LAYOUT_FRAGMENTEMAILFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login_layout, LAYOUT_FRAGMENTEMAILLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_layout, LAYOUT_FRAGMENTEMAILREGISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_or_resetpwd_success_layout, LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_reset_password_layout, LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_rewarded_vote_layout, LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_google_login, LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_book, LAYOUT_FRAGMENTHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_task_layout, LAYOUT_FRAGMENTINVITETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_rank, LAYOUT_FRAGMENTNOVELRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_task_layout, LAYOUT_FRAGMENTOFFERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paragraph_recommend, LAYOUT_FRAGMENTPARAGRAPHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_comment_layout, LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_novel, LAYOUT_FRAGMENTRECOMMENDNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_layout, LAYOUT_FRAGMENTSHORTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_follow, LAYOUT_FRAGMENTTABFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taskcenter_layout, LAYOUT_FRAGMENTTASKCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_novel, LAYOUT_FRAGMENTTYPENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_history, LAYOUT_FRAGMENTVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_comment_layout, LAYOUT_FRGMYCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web_page_layout, LAYOUT_FRGWEBPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_layout, LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_no_open, LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_open, LAYOUT_ITEMCOLLECTCARDRECORDOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_type_layout, LAYOUT_ITEMFOLLOWTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_book, LAYOUT_ITEMHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_read_share, LAYOUT_ITEMHOMEREADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_short_video, LAYOUT_ITEMHOMESHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_book_list_layout, LAYOUT_ITEMHOTBOOKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_comment_layout, LAYOUT_ITEMHOTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_novel_comment_layout, LAYOUT_ITEMMYNOVELCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_book_by_keyword, LAYOUT_ITEMSEARCHBOOKBYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_earn_point_layout, LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_shiwan_task_earn_point_layout, LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_choose_layout, LAYOUT_LANGUAGECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_only_recycle, LAYOUT_LAYOUTONLYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewpager2_item, LAYOUT_LAYOUTVIEWPAGER2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vod_viewpager_item_layout, LAYOUT_LAYOUTVODVIEWPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_author_recommend, LAYOUT_VIEWITEMAUTHORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receive_card, LAYOUT_VIEWRECEIVECARD);
    // Last of the 84 entries. SparseIntArray keeps its keys sorted by resource id internally, so
    // the order of these puts does not affect lookups; they are written in internal-number order
    // so each line lines up with its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_card_num, LAYOUT_VIEWSENDCARDNUM);
  }

  /**
   * Turns a root view plus its layout resource id into a binding object. Unknown resource ids
   * return null at once, without reading the view. Known ones require a non-null tag, then go to
   * one of the two range methods. Example: a layout numbered 17 gives (17 - 1) / 50 = 0 and goes
   * to bindLayoutsBelow51, which builds ActivityReadBindingImpl only if the tag equals
   * "layout/activity_read_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that the static block did not put, and the >
    // 0 test below treats that as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views belonging to other layouts are
      // never inspected, whatever tag they carry.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a binding. It throws, as the
      // generated mapper does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has only a default branch, so every known number falls straight through to the
      // inner range switch.
      switch(localizedLayoutId) {
        default: {
          // Integer division groups the numbers into blocks of fifty: 1 to 50 give 0 and 51 to 100
          // give 1; the constants currently stop at 84. A number of 101 or more would match
          // neither case and fall through to the final return null.
          switch((localizedLayoutId - 1) / 50) {
            case 0: {
              // The tag passed down has already been checked for null. The bind methods compare it
              // with String.equals called on the expected literal, which returns false rather than
              // throwing when the tag is some other type of object.
              return bindLayoutsBelow51(component, view, localizedLayoutId, tag);
            }
            case 1: {
              // Numbers 51 to 84 are served here. The quotient of 1 covers up to 100, so new
              // layouts numbered 85 to 100 need only a block in bindLayoutsFrom51.
              return bindLayoutsFrom51(component, view, localizedLayoutId, tag);
            }
          }
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any known number
    // that neither range case covers.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/activity_home_0", to its resource id,
   * R.layout.activity_home. It returns 0 both for a null tag and for a tag missing from
   * InnerLayoutIdLookup, so a caller cannot tell these two cases apart by the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would return null here because no null key is ever put, so this guard only
    // takes a shortcut to the same result of 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the implicit intValue call.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every path ends in null or an exception. A null or empty array returns null. An untagged first
   * view of a known layout throws. Anything else, tagged or not, returns null. Only views[0] is
   * read; later elements are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, which would throw on a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as the single-view overload; 0 means the layout is not one
    // of the 84 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and it gets the same message as the single-view
      // case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag also end here, so this overload never returns a
    // binding object.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50 with one if block per layout, tried in ascending order. The
   * block whose number matches builds its binding class when the tag equals "layout/<name>_0".
   * Otherwise it passes a fixed message and the received tag to ArgumentErrors.throwArgumentError.
   * If that call returns, no later block can match the same number, so execution reaches return
   * null. The method is public but does not check that the number is in range or that the tag is
   * non-null; getDataBinder checks both first.
   */
  public final ViewDataBinding bindLayoutsBelow51(DataBindingComponent component, View view, int internalId, Object tag) {
    if (internalId == LAYOUT_ACTIVITYAUTHORLAYOUT) {
      // This literal must equal the key stored in InnerLayoutIdLookup for the same layout. If one
      // changed without the other, getLayoutId would still resolve the tag, but this check would
      // reject the view.
      if ("layout/activity_author_layout_0".equals(tag)) {
        // The binding receives the component and root view exactly as passed in. Each successful
        // call builds a new object, and this mapper keeps no reference to it.
        return new ActivityAuthorLayoutBindingImpl(component, view);
      }
      // The received tag is passed on unchanged next to the message, whatever its type, so the
      // report shows what the view actually carried.
      ArgumentErrors.throwArgumentError("The tag for activity_author_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYBOOKDETAIL) {
      if ("layout/activity_book_detail_0".equals(tag)) {
        return new ActivityBookDetailBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_book_detail is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYBOOKTYPELAYOUT) {
      if ("layout/activity_book_type_layout_0".equals(tag)) {
        return new ActivityBookTypeLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_book_type_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYCARDRECORD) {
      if ("layout/activity_card_record_0".equals(tag)) {
        return new ActivityCardRecordBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_card_record is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYCHAPTER) {
      if ("layout/activity_chapter_0".equals(tag)) {
        return new ActivityChapterBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_chapter is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYCOMMENT) {
      if ("layout/activity_comment_0".equals(tag)) {
        return new ActivityCommentBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_comment is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYDOWNLOAD) {
      if ("layout/activity_download_0".equals(tag)) {
        return new ActivityDownloadBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_download is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYEMPTY) {
      if ("layout/activity_empty_0".equals(tag)) {
        return new ActivityEmptyBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_empty is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYERRORREWARDEDLAYOUT) {
      if ("layout/activity_error_rewarded_layout_0".equals(tag)) {
        return new ActivityErrorRewardedLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_error_rewarded_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYH5) {
      if ("layout/activity_h5_0".equals(tag)) {
        return new ActivityH5BindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_h5 is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYHOME) {
      if ("layout/activity_home_0".equals(tag)) {
        return new ActivityHomeBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_home is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYLANGUAGESELECT) {
      if ("layout/activity_language_select_0".equals(tag)) {
        return new ActivityLanguageSelectBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_language_select is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYMESSAGENOTICELAYOUT) {
      if ("layout/activity_message_notice_layout_0".equals(tag)) {
        return new ActivityMessageNoticeLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_message_notice_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYNOVELCOMMENTLIST) {
      if ("layout/activity_novel_comment_list_0".equals(tag)) {
        return new ActivityNovelCommentListBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_novel_comment_list is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYOFFERLAYOUT) {
      if ("layout/activity_offer_layout_0".equals(tag)) {
        return new ActivityOfferLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_offer_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYOFFERTASKLAYOUT) {
      if ("layout/activity_offertask_layout_0".equals(tag)) {
        return new ActivityOffertaskLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_offertask_layout is invalid. Received: ", tag);
    }
    // activity_read and activity_read_history share a prefix, but the check is whole-string
    // equality, so the tag of one can never satisfy the block of the other.
    if (internalId == LAYOUT_ACTIVITYREAD) {
      if ("layout/activity_read_0".equals(tag)) {
        return new ActivityReadBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_read is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYREADHISTORY) {
      if ("layout/activity_read_history_0".equals(tag)) {
        return new ActivityReadHistoryBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_read_history is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYREDEEMVIPLAYOUT) {
      if ("layout/activity_redeem_vip_layout_0".equals(tag)) {
        return new ActivityRedeemVipLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_redeem_vip_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYSEARCHDATABINDING) {
      if ("layout/activity_search_data_binding_0".equals(tag)) {
        return new ActivitySearchDataBindingBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_search_data_binding is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYSETTINGLAYOUT) {
      if ("layout/activity_setting_layout_0".equals(tag)) {
        return new ActivitySettingLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_setting_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYSHORTVIDEOLAYOUT) {
      if ("layout/activity_short_video_layout_0".equals(tag)) {
        return new ActivityShortVideoLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_short_video_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYSPLASH) {
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_splash is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYTASK) {
      if ("layout/activity_task_0".equals(tag)) {
        return new ActivityTaskBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_task is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYUSERINFOLAYOUT) {
      if ("layout/activity_user_info_layout_0".equals(tag)) {
        return new ActivityUserInfoLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_user_info_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYVIDEOLAYOUT) {
      if ("layout/activity_video_layout_0".equals(tag)) {
        return new ActivityVideoLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_video_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYVIPSUBLAYOUT) {
      if ("layout/activity_vip_sub_layout_0".equals(tag)) {
        return new ActivityVipSubLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_vip_sub_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYVODVIDEOLAYOUT) {
      if ("layout/activity_vod_video_layout_0".equals(tag)) {
        return new ActivityVodVideoLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_vod_video_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT) {
      if ("layout/activity_word_collect_task_layout_0".equals(tag)) {
        return new ActivityWordCollectTaskLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for activity_word_collect_task_layout is invalid. Received: ", tag);
    }
    // From 30 on, the blocks move past the activity_ names. The order only mirrors the numbering;
    // each block tests the number for equality, so at most one block can act on any call.
    if (internalId == LAYOUT_DIALOGHOMEREADMORE) {
      if ("layout/dialog_home_read_more_0".equals(tag)) {
        return new DialogHomeReadMoreBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for dialog_home_read_more is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_DIALOGHOMEREADVIDEOMORE) {
      if ("layout/dialog_home_read_video_more_0".equals(tag)) {
        return new DialogHomeReadVideoMoreBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for dialog_home_read_video_more is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT) {
      if ("layout/facebook_login_activity_layout_0".equals(tag)) {
        return new FacebookLoginActivityLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for facebook_login_activity_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTALLFOLLOWLAYOUT) {
      if ("layout/fragment_all_follow_layout_0".equals(tag)) {
        return new FragmentAllFollowLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_all_follow_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTAUTHORFOLLOW) {
      if ("layout/fragment_author_follow_0".equals(tag)) {
        return new FragmentAuthorFollowBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_author_follow is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTBOOKCITY) {
      if ("layout/fragment_book_city_0".equals(tag)) {
        return new FragmentBookCityBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_book_city is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTBOOKRACK) {
      if ("layout/fragment_book_rack_0".equals(tag)) {
        return new FragmentBookRackBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_book_rack is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTCARDRECORD) {
      if ("layout/fragment_card_record_0".equals(tag)) {
        return new FragmentCardRecordBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_card_record is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTEMAILFINDLAYOUT) {
      if ("layout/fragment_email_find_layout_0".equals(tag)) {
        return new FragmentEmailFindLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_email_find_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTEMAILLOGINLAYOUT) {
      if ("layout/fragment_email_login_layout_0".equals(tag)) {
        return new FragmentEmailLoginLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_email_login_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTEMAILREGISTLAYOUT) {
      if ("layout/fragment_email_regist_layout_0".equals(tag)) {
        return new FragmentEmailRegistLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_email_regist_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT) {
      if ("layout/fragment_email_regist_or_resetpwd_success_layout_0".equals(tag)) {
        return new FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_email_regist_or_resetpwd_success_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT) {
      if ("layout/fragment_email_reset_password_layout_0".equals(tag)) {
        return new FragmentEmailResetPasswordLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_email_reset_password_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT) {
      if ("layout/fragment_error_rewarded_vote_layout_0".equals(tag)) {
        return new FragmentErrorRewardedVoteLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_error_rewarded_vote_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN) {
      if ("layout/fragment_facebook_google_login_0".equals(tag)) {
        return new FragmentFacebookGoogleLoginBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_facebook_google_login is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTHOMEBOOK) {
      if ("layout/fragment_home_book_0".equals(tag)) {
        return new FragmentHomeBookBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_home_book is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTINVITETASKLAYOUT) {
      if ("layout/fragment_invite_task_layout_0".equals(tag)) {
        return new FragmentInviteTaskLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_invite_task_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTME) {
      if ("layout/fragment_me_0".equals(tag)) {
        return new FragmentMeBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_me is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTNOVELRANK) {
      if ("layout/fragment_novel_rank_0".equals(tag)) {
        return new FragmentNovelRankBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_novel_rank is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTOFFERTASKLAYOUT) {
      if ("layout/fragment_offer_task_layout_0".equals(tag)) {
        return new FragmentOfferTaskLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_offer_task_layout is invalid. Received: ", tag);
    }
    // Number 50 is the last block here. A number of 51 or more passed straight to this method
    // would skip every block and return null.
    if (internalId == LAYOUT_FRAGMENTPARAGRAPHRECOMMEND) {
      if ("layout/fragment_paragraph_recommend_0".equals(tag)) {
        return new FragmentParagraphRecommendBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_paragraph_recommend is invalid. Received: ", tag);
    }
    // Reached for numbers outside 1 to 50, or when ArgumentErrors returns after a tag mismatch.
    return null;
  }

  /**
   * Same shape as bindLayoutsBelow51 for numbers 51 to 84, with 34 blocks. Each block compares the
   * tag with its layout's expected string, builds the binding on a match, and reports the received
   * tag otherwise. getDataBinder sends every number from 51 to 100 here. A layout numbered 85 to
   * 100 therefore needs only a block after the last one. 101 and above would also need a new case
   * in getDataBinder's range switch.
   */
  public final ViewDataBinding bindLayoutsFrom51(DataBindingComponent component, View view, int internalId, Object tag) {
    // The first block is number 51, where getDataBinder's quotient first becomes 1.
    if (internalId == LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT) {
      if ("layout/fragment_playlet_comment_layout_0".equals(tag)) {
        return new FragmentPlayletCommentLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_playlet_comment_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTRANK) {
      if ("layout/fragment_rank_0".equals(tag)) {
        return new FragmentRankBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_rank is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTRECOMMENDNOVEL) {
      if ("layout/fragment_recommend_novel_0".equals(tag)) {
        return new FragmentRecommendNovelBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_recommend_novel is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTSHORTVIDEOLAYOUT) {
      if ("layout/fragment_short_video_layout_0".equals(tag)) {
        return new FragmentShortVideoLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_short_video_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTTABFOLLOW) {
      if ("layout/fragment_tab_follow_0".equals(tag)) {
        return new FragmentTabFollowBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_tab_follow is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTTASKCENTERLAYOUT) {
      if ("layout/fragment_taskcenter_layout_0".equals(tag)) {
        return new FragmentTaskcenterLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_taskcenter_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTTYPENOVEL) {
      if ("layout/fragment_type_novel_0".equals(tag)) {
        return new FragmentTypeNovelBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_type_novel is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRAGMENTVIEWHISTORY) {
      if ("layout/fragment_view_history_0".equals(tag)) {
        return new FragmentViewHistoryBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for fragment_view_history is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRGMYCOMMENTLAYOUT) {
      if ("layout/frg_my_comment_layout_0".equals(tag)) {
        return new FrgMyCommentLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for frg_my_comment_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_FRGWEBPAGELAYOUT) {
      if ("layout/frg_web_page_layout_0".equals(tag)) {
        return new FrgWebPageLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for frg_web_page_layout is invalid. Received: ", tag);
    }
    // Three consecutive layouts share the item_collect_card_record prefix. Each has its own
    // number, tag and binding class, and the exact comparison keeps them apart even though their
    // names differ only at the end.
    if (internalId == LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT) {
      if ("layout/item_collect_card_record_layout_0".equals(tag)) {
        return new ItemCollectCardRecordLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_collect_card_record_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN) {
      if ("layout/item_collect_card_record_no_open_0".equals(tag)) {
        return new ItemCollectCardRecordNoOpenBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_collect_card_record_no_open is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMCOLLECTCARDRECORDOPEN) {
      if ("layout/item_collect_card_record_open_0".equals(tag)) {
        return new ItemCollectCardRecordOpenBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_collect_card_record_open is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMFOLLOWTYPELAYOUT) {
      if ("layout/item_follow_type_layout_0".equals(tag)) {
        return new ItemFollowTypeLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_follow_type_layout is invalid. Received: ", tag);
    }
    // Four item_home layouts follow in a row. As elsewhere, the number picks the block and the
    // full tag string must then match, so a view inflated from one cannot be bound as another.
    if (internalId == LAYOUT_ITEMHOMEBOOK) {
      if ("layout/item_home_book_0".equals(tag)) {
        return new ItemHomeBookBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_home_book is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMHOMEREADSHARE) {
      if ("layout/item_home_read_share_0".equals(tag)) {
        return new ItemHomeReadShareBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_home_read_share is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMHOMESHORTVIDEO) {
      if ("layout/item_home_short_video_0".equals(tag)) {
        return new ItemHomeShortVideoBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_home_short_video is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMHOMEVIDEO) {
      if ("layout/item_home_video_0".equals(tag)) {
        return new ItemHomeVideoBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_home_video is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMHOTBOOKLISTLAYOUT) {
      if ("layout/item_hot_book_list_layout_0".equals(tag)) {
        return new ItemHotBookListLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_hot_book_list_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMHOTCOMMENTLAYOUT) {
      if ("layout/item_hot_comment_layout_0".equals(tag)) {
        return new ItemHotCommentLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_hot_comment_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMMYNOVELCOMMENTLAYOUT) {
      if ("layout/item_my_novel_comment_layout_0".equals(tag)) {
        return new ItemMyNovelCommentLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_my_novel_comment_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMSEARCHBOOKBYKEYWORD) {
      if ("layout/item_search_book_by_keyword_0".equals(tag)) {
        return new ItemSearchBookByKeywordBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_search_book_by_keyword is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT) {
      if ("layout/item_taskcenter_read_book_point_box_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookPointBoxLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_taskcenter_read_book_point_box_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT) {
      if ("layout/item_taskcenter_read_book_video_point_box_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_taskcenter_read_book_video_point_box_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT) {
      if ("layout/item_taskcenter_read_book_video_point_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookVideoPointLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_taskcenter_read_book_video_point_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT) {
      if ("layout/item_taskcenter_read_earn_point_layout_0".equals(tag)) {
        return new ItemTaskcenterReadEarnPointLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_taskcenter_read_earn_point_layout is invalid. Received: ", tag);
    }
    // Tags are compared exactly, including letter case and the _0 suffix, so a tag that differs by
    // a single character is rejected here.
    if (internalId == LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT) {
      if ("layout/item_taskcenter_shiwan_task_earn_point_layout_0".equals(tag)) {
        return new ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for item_taskcenter_shiwan_task_earn_point_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_LANGUAGECHOOSELAYOUT) {
      if ("layout/language_choose_layout_0".equals(tag)) {
        return new LanguageChooseLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for language_choose_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_LAYOUTONLYRECYCLE) {
      if ("layout/layout_only_recycle_0".equals(tag)) {
        return new LayoutOnlyRecycleBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for layout_only_recycle is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_LAYOUTVIEWPAGER2ITEM) {
      if ("layout/layout_viewpager2_item_0".equals(tag)) {
        return new LayoutViewpager2ItemBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for layout_viewpager2_item is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_LAYOUTVODVIEWPAGERITEMLAYOUT) {
      if ("layout/layout_vod_viewpager_item_layout_0".equals(tag)) {
        return new LayoutVodViewpagerItemLayoutBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for layout_vod_viewpager_item_layout is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_VIEWITEMAUTHORRECOMMEND) {
      if ("layout/view_item_author_recommend_0".equals(tag)) {
        return new ViewItemAuthorRecommendBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for view_item_author_recommend is invalid. Received: ", tag);
    }
    if (internalId == LAYOUT_VIEWRECEIVECARD) {
      if ("layout/view_receive_card_0".equals(tag)) {
        return new ViewReceiveCardBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for view_receive_card is invalid. Received: ", tag);
    }
    // Number 84 is the highest. A layout appended as 85 gets its block after this one, plus an
    // entry in both lookup tables and a new constant.
    if (internalId == LAYOUT_VIEWSENDCARDNUM) {
      if ("layout/view_send_card_num_0".equals(tag)) {
        return new ViewSendCardNumBindingImpl(component, view);
      }
      ArgumentErrors.throwArgumentError("The tag for view_send_card_num is invalid. Received: ", tag);
    }
    // Reached for numbers outside 51 to 84, or when ArgumentErrors returns after a tag mismatch.
    return null;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Ids 0 to 5 return their names, and any other
   * id returns null, because SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding seven mapper instances from androidx and other
   * libraries. The initial capacity of 7 matches the seven adds, so the list never resizes. Each
   * call creates new mapper objects, and the caller gets a mutable ArrayList it may change without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each mapper is constructed directly with new, so every class named here must be present when
    // this code is compiled and loaded; none of them is looked up by name at runtime.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
    result.add(new com.example.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable ids and their names, read only by convertBrIdToString. It is static
   * so it needs no outer instance, and abstract so it cannot be instantiated directly; only its
   * static table is used.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". Ids 1 to 5 follow in alphabetical order of their names, so a new
      // variable inserted among them would shift the ids that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "keyword");
      sKeys.put(2, "m");
      sKeys.put(3, "noLogin");
      sKeys.put(4, "size");
      // Highest id is 5, so convertBrIdToString(6) or any negative id returns null.
      sKeys.put(5, "speed");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. Each key is the exact tag string that
   * bindLayoutsBelow51 or bindLayoutsFrom51 accepts for the same layout, and each value is that
   * layout's resource id. It is filled once during class initialisation and, in the code shown,
   * only read afterwards.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 84 up to a table of 128 buckets. With the default load factor
     * of 0.75 that holds 96 entries, so the 84 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Keys are "layout/" plus the resource name plus "_0". The value is the R.layout id, not the
      // internal number, so a result from getLayoutId can be passed straight back to getDataBinder
      // as its layoutId.
      sKeys.put("layout/activity_author_layout_0", R.layout.activity_author_layout);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_type_layout_0", R.layout.activity_book_type_layout);
      sKeys.put("layout/activity_card_record_0", R.layout.activity_card_record);
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_error_rewarded_layout_0", R.layout.activity_error_rewarded_layout);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_select_0", R.layout.activity_language_select);
      sKeys.put("layout/activity_message_notice_layout_0", R.layout.activity_message_notice_layout);
      sKeys.put("layout/activity_novel_comment_list_0", R.layout.activity_novel_comment_list);
      sKeys.put("layout/activity_offer_layout_0", R.layout.activity_offer_layout);
      sKeys.put("layout/activity_offertask_layout_0", R.layout.activity_offertask_layout);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_redeem_vip_layout_0", R.layout.activity_redeem_vip_layout);
      sKeys.put("layout/activity_search_data_binding_0", R.layout.activity_search_data_binding);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_short_video_layout_0", R.layout.activity_short_video_layout);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_user_info_layout_0", R.layout.activity_user_info_layout);
      sKeys.put("layout/activity_video_layout_0", R.layout.activity_video_layout);
      sKeys.put("layout/activity_vip_sub_layout_0", R.layout.activity_vip_sub_layout);
      sKeys.put("layout/activity_vod_video_layout_0", R.layout.activity_vod_video_layout);
      sKeys.put("layout/activity_word_collect_task_layout_0", R.layout.activity_word_collect_task_layout);
      sKeys.put("layout/dialog_home_read_more_0", R.layout.dialog_home_read_more);
      sKeys.put("layout/dialog_home_read_video_more_0", R.layout.dialog_home_read_video_more);
      sKeys.put("layout/facebook_login_activity_layout_0", R.layout.facebook_login_activity_layout);
      sKeys.put("layout/fragment_all_follow_layout_0", R.layout.fragment_all_follow_layout);
      sKeys.put("layout/fragment_author_follow_0", R.layout.fragment_author_follow);
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_book_rack_0", R.layout.fragment_book_rack);
      sKeys.put("layout/fragment_card_record_0", R.layout.fragment_card_record);
      sKeys.put("layout/fragment_email_find_layout_0", R.layout.fragment_email_find_layout);
      sKeys.put("layout/fragment_email_login_layout_0", R.layout.fragment_email_login_layout);
      sKeys.put("layout/fragment_email_regist_layout_0", R.layout.fragment_email_regist_layout);
      // Long names are kept whole; the key must equal the matching literal in bindLayoutsBelow51
      // character for character, or getLayoutId and getDataBinder stop agreeing about this layout.
      sKeys.put("layout/fragment_email_regist_or_resetpwd_success_layout_0", R.layout.fragment_email_regist_or_resetpwd_success_layout);
      sKeys.put("layout/fragment_email_reset_password_layout_0", R.layout.fragment_email_reset_password_layout);
      sKeys.put("layout/fragment_error_rewarded_vote_layout_0", R.layout.fragment_error_rewarded_vote_layout);
      sKeys.put("layout/fragment_facebook_google_login_0", R.layout.fragment_facebook_google_login);
      sKeys.put("layout/fragment_home_book_0", R.layout.fragment_home_book);
      sKeys.put("layout/fragment_invite_task_layout_0", R.layout.fragment_invite_task_layout);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_novel_rank_0", R.layout.fragment_novel_rank);
      sKeys.put("layout/fragment_offer_task_layout_0", R.layout.fragment_offer_task_layout);
      sKeys.put("layout/fragment_paragraph_recommend_0", R.layout.fragment_paragraph_recommend);
      sKeys.put("layout/fragment_playlet_comment_layout_0", R.layout.fragment_playlet_comment_layout);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_recommend_novel_0", R.layout.fragment_recommend_novel);
      sKeys.put("layout/fragment_short_video_layout_0", R.layout.fragment_short_video_layout);
      sKeys.put("layout/fragment_tab_follow_0", R.layout.fragment_tab_follow);
      sKeys.put("layout/fragment_taskcenter_layout_0", R.layout.fragment_taskcenter_layout);
      sKeys.put("layout/fragment_type_novel_0", R.layout.fragment_type_novel);
      sKeys.put("layout/fragment_view_history_0", R.layout.fragment_view_history);
      sKeys.put("layout/frg_my_comment_layout_0", R.layout.frg_my_comment_layout);
      sKeys.put("layout/frg_web_page_layout_0", R.layout.frg_web_page_layout);
      sKeys.put("layout/item_collect_card_record_layout_0", R.layout.item_collect_card_record_layout);
      sKeys.put("layout/item_collect_card_record_no_open_0", R.layout.item_collect_card_record_no_open);
      sKeys.put("layout/item_collect_card_record_open_0", R.layout.item_collect_card_record_open);
      sKeys.put("layout/item_follow_type_layout_0", R.layout.item_follow_type_layout);
      sKeys.put("layout/item_home_book_0", R.layout.item_home_book);
      sKeys.put("layout/item_home_read_share_0", R.layout.item_home_read_share);
      sKeys.put("layout/item_home_short_video_0", R.layout.item_home_short_video);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_hot_book_list_layout_0", R.layout.item_hot_book_list_layout);
      sKeys.put("layout/item_hot_comment_layout_0", R.layout.item_hot_comment_layout);
      sKeys.put("layout/item_my_novel_comment_layout_0", R.layout.item_my_novel_comment_layout);
      sKeys.put("layout/item_search_book_by_keyword_0", R.layout.item_search_book_by_keyword);
      sKeys.put("layout/item_taskcenter_read_book_point_box_layout_0", R.layout.item_taskcenter_read_book_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_box_layout_0", R.layout.item_taskcenter_read_book_video_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_layout_0", R.layout.item_taskcenter_read_book_video_point_layout);
      sKeys.put("layout/item_taskcenter_read_earn_point_layout_0", R.layout.item_taskcenter_read_earn_point_layout);
      sKeys.put("layout/item_taskcenter_shiwan_task_earn_point_layout_0", R.layout.item_taskcenter_shiwan_task_earn_point_layout);
      sKeys.put("layout/language_choose_layout_0", R.layout.language_choose_layout);
      sKeys.put("layout/layout_only_recycle_0", R.layout.layout_only_recycle);
      sKeys.put("layout/layout_viewpager2_item_0", R.layout.layout_viewpager2_item);
      sKeys.put("layout/layout_vod_viewpager_item_layout_0", R.layout.layout_vod_viewpager_item_layout);
      sKeys.put("layout/view_item_author_recommend_0", R.layout.view_item_author_recommend);
      sKeys.put("layout/view_receive_card_0", R.layout.view_receive_card);
      // Last of the 84 keys. Every resource listed in INTERNAL_LAYOUT_ID_LOOKUP has exactly one
      // tag here, and a new layout needs an entry in both tables.
      sKeys.put("layout/view_send_card_num_0", R.layout.view_send_card_num);
    }
  }
}
