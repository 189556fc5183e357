/*
 * Drives the menu list of a "my page" screen, turning each GetMyPageMenuItemBean into one of
 * several row layouts chosen by the item's menustyle number. addDataCommentListResponse replaces
 * the list, while setUserInfo and setCheckVersionResponse store state that changes red badges and
 * the version row before everything is rebound. Binding a menu row wires a click handler that logs
 * an analytics event and then routes by menucode, usually to an Activity and often only after a
 * login check. The cache row ties getCacheSize and clearCache together: both do file work on an
 * RxJava IO thread and write their result into the row's right text on the main thread, sharing
 * the last formatted size through the cache field.
 */
package com.sky.sea.adapter;

import rx.Subscriber;
import rx.Observable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.DisplayUtil;
import com.luckchoudog.badgeview.QBadgeView;
import com.luckchoudog.supertextview.SuperTextView;
import com.pointsculture.funflip.R;
import com.sky.novel.page.bookHistory.BookHistoryAcitivity;
import com.sky.sea.MainApplication;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.SettingFeedbackFragment;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.page.h5.H5ActivityOrientationUser;
import com.sky.sea.home.comment.MyCommentActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.home.setting.LanguageChooseActivity;
import com.sky.sea.home.setting.SettingActivity;
import com.sky.sea.home.topic.TopicListActivity;
import com.sky.sea.net.response.CheckVersionResponse;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.CacheSizeUtil;
import com.sky.sea.util.ImageLoader;
import com.sky.sea.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

import session.UserSession;

import filesystem.CacheConstants;
import filesystem.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Each row's view type is the integer value of its item's menustyle: 1 is a tappable menu row, 2
 * is a titled header, 3 is a plain splitter, 4 is a tip row with an action button, and any other
 * number gets an empty hidden view.
 */
public class HomemenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and read on every bind and click; changing it directly, without
     * addDataCommentListResponse, leaves RecyclerView unaware of the change until something calls
     * a notify method.
     */
    public List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    private Activity mActivity;
    private FirebaseAnalytics mAnalytics;
    /**
     * Receives the tapped item for app_h5_interinvitationcode rows, so the hosting screen decides
     * how an invitation code is entered.
     */
    private InvitationCodeListener appInterInvitationCode;
    /**
     * A non-null value switches the version row to the update text with a badge, and makes a tap
     * on that row open the response's url.
     */
    private CheckVersionResponse mCheckVersionResponse;
    /**
     * Last size formatted by getCacheSize; clearCache appends it to its toast, so the toast shows
     * the size measured before clearing, and only the toast text itself if no size was read yet.
     */
    private String cache = "";
    /**
     * Supplies the red-point flags for the article and comment rows; it is set to null once the
     * comment screen is opened, which turns those flags off on the next bind.
     */
    private UserInfo userInfo;

    public HomemenuListAdapter(Activity mActivity, InvitationCodeListener appInterInvitationCode) {
        this.mActivity = mActivity;
        mAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
        this.appInterInvitationCode = appInterInvitationCode;
    }

    /**
     * Replaces the whole list and rebinds all rows, which also keeps the bind-time positions
     * captured by click listeners valid.
     */
    public void addDataCommentListResponse(List<GetMyPageMenuItemBean> mList) {
        menuList.clear();
        menuList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 清除缓存
     */
    public void clearCache(SuperTextView mSTV_WebTools){
        // Deletion runs on Schedulers.io and the result is delivered on the main thread, so the
        // file work never blocks the UI while the toast and text update stay on the UI thread.
        Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {

                    try {
                        String threadName = Thread.currentThread().getName();

                        // 清除cookie
                        CookieSyncManager.createInstance(mActivity);
                        CookieManager.getInstance().removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                        // 清除 webView 缓存
                        mActivity
                                .deleteDatabase("webview.db");
                        mActivity
                                .deleteDatabase("webviewCache.db");
                        // WebView 缓存文件
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File appDir = mActivity.getApplicationContext().getDataDir();
                            if (appDir != null) {
                                FileUtil.delete(appDir.getAbsolutePath() + "/app_webview");
                            }
                        } else {
                            File appCacheDir = mActivity.getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
                            if (appCacheDir != null) {
                                FileUtil.delete(appCacheDir.getAbsolutePath());
                            }
                        }

                        //获取内部缓存路径
                        File internalCacheDir = mActivity.getApplicationContext().getCacheDir();
                        String internalCachePath = null;
                        if (internalCacheDir != null) {
                            internalCachePath = internalCacheDir.getAbsolutePath();
                        }
                        //获取外部缓存路径
                        File externalCacheDir = mActivity.getApplicationContext().getExternalCacheDir();
                        String externalCachePath = null;
                        if (externalCacheDir != null) {
                            externalCachePath = externalCacheDir.getAbsolutePath();
                        }

                        //第一层目录缓存路径
                        String firstSubDirPath = CacheConstants.tempDir;
                        //第二层目录缓存路径
                        String secondSubDirPath = CacheConstants.dataTempDir;

                        if (internalCachePath != null) {
                            // 删除内部缓存文件
                            FileUtil.delete(internalCachePath);
                        }
                        if (externalCachePath != null) {
                            // 删除外部缓存文件
                            FileUtil.delete(externalCachePath);
                        }
                        FileUtil.delete(firstSubDirPath);
                        FileUtil.delete(secondSubDirPath);
                        // The emitted value is ignored by the subscriber; it only signals that the
                        // work has finished.
                        subscriber.onNext(0L);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        // A failure anywhere in the steps above still emits and completes, so the
                        // toast and the "0B" text appear even when deletion stopped partway.
                        subscriber.onNext(0L);
                        subscriber.onCompleted();
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long integer) {
                            ToastUtils.showToast(mActivity,mActivity.getString(R.string.clear_cache) + cache);
                            // The row is set straight to "0B" rather than measured again after
                            // deletion.
                            mSTV_WebTools.getRightTextView().setText("0B");
                    }
                });
    }

    /**
     * 获取缓存大小
     */
    public void getCacheSize(SuperTextView mSTV_WebTools){
        //获取内部缓存路径
        File internalCacheDir = mActivity.getApplicationContext().getCacheDir();
        // Paths are resolved on the calling thread; a missing cache directory leaves its path
        // null, and that null is passed on to CacheSizeUtil.
        String internalCachePath = null;
        if (internalCacheDir != null) {
            internalCachePath = internalCacheDir.getAbsolutePath();
        }
        //获取外部缓存路径
        File externalCacheDir = mActivity.getApplicationContext().getExternalCacheDir();
        String externalCachePath = null;
        if (externalCacheDir != null) {
            externalCachePath = externalCacheDir.getAbsolutePath();
        }
        //第一层目录缓存路径
        String firstSubDirPath = CacheConstants.tempDir;
        //第二层目录缓存路径
        String secondSubDirPath = CacheConstants.dataTempDir;
        // These copies exist because the anonymous OnSubscribe can only capture effectively final
        // locals.
        String finalInternalCachePath = internalCachePath;
        String finalExternalCachePath = externalCachePath;
        Observable.create(new Observable.OnSubscribe<Long>() {
                    @Override
                    public void call(Subscriber<? super Long> subscriber) {
                        long size = 0;
                        // If any size lookup throws, the whole result falls back to 0, so the row
                        // shows the formatting of zero rather than a partial sum.
                        try {
                            long internalCacheSize = CacheSizeUtil.getFileSize(finalInternalCachePath);
                            long externalCacheSize = CacheSizeUtil.getFileSize(finalExternalCachePath);
                            long firstSubDirSize = CacheSizeUtil.getFileSize(firstSubDirPath);
                            long secondSubDirSize = CacheSizeUtil.getFileSize(secondSubDirPath);
                            // Sums the four sizes in bytes; for example 2,000 internal, 500
                            // external and 0 for each shared folder gives 2,500 before formatting.
                            size = internalCacheSize + externalCacheSize + firstSubDirSize + secondSubDirSize ;
                            subscriber.onNext(size);
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onNext(0L);
                            subscriber.onCompleted();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Stored so that clearCache can name the amount in its toast.
                        cache = CacheSizeUtil.formatSize(aLong);
                        mSTV_WebTools.getRightTextView().setText("" + cache);
                    }
                });
    }

    /**
     * Returns a constant false, so the full-span adjustment in onViewAttachedToWindow is not
     * applied.
     */
    public boolean hasHeaderView(){
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup; with other layout managers the rows are
        // laid out by that manager alone.
        if (manager != null && manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(gridManager,this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Reads the type again from menustyle, so the casts below rely on this value agreeing with
        // the type used when the holder was created.
        int type = getItemViewType(position);

        // Type 1 rows are menu entries; types 2 and 4 are bound further down, while type 3 and
        // unknown types need no binding.
        if (type == 1) {
            // The divider is hidden when the next row is a header (style 2) or splitter (style 3);
            // for styles [1, 1, 3] row 0 keeps its divider and row 1 loses it, and a row with no
            // successor loses it as well.
            if (menuList.size() > position + 1) {
                if (menuList.get(position + 1).getMenustyle().equals("2") || menuList.get(position + 1).getMenustyle().equals("3")) {
                    ((ViewHolder1) viewHolder).view_home_line.setVisibility(View.GONE);
                } else {
                    ((ViewHolder1) viewHolder).view_home_line.setVisibility(View.VISIBLE);
                }
            }else{
                ((ViewHolder1) viewHolder).view_home_line.setVisibility(View.GONE);
            }

            // An isnewmenu of "1" puts a red point to the right of the label; any other value sets
            // a white drawable in that slot, so a recycled row does not keep an old red point.
            if("1".equals(menuList.get(position).getIsnewmenu())){
                ((ViewHolder1) viewHolder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(R.drawable.red_point));
            }else{
                ((ViewHolder1) viewHolder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(R.drawable.white_bg));
            }
            ((ViewHolder1) viewHolder).stv_wdyqm.getLeftTextView().setText(menuList.get(position).getMenuname() + "  ");
            ((ViewHolder1) viewHolder).stv_wdyqm.getRightTextView().setText("" + menuList.get(position).getMenuintro());

            /**
             * 设置item右边字体颜色
             */
            ((ViewHolder1) viewHolder).stv_wdyqm.setRightTextColor(((ViewHolder1) viewHolder).defaultRightTextColor);
            // The color is reset to the holder's default first because holders are reused; a
            // fontstyle such as "FF0000" becomes "#FF0000", and a value parseColor rejects throws
            // and leaves the default color in place.
            if(menuList.get(position).getFontstyle()!=null){
                try {
                    ((ViewHolder1) viewHolder).stv_wdyqm.setRightTextColor(Color.parseColor("#" + menuList.get(position).getFontstyle()));
                } catch (Exception e){

                }
            }

            // If Glide throws while starting the load, the icon is loaded instead through
            // ImageLoader, with the same default drawable set for its default images.
            try {
                Glide.with(mActivity)
                        .load(menuList.get(position).getMenuicon())
                        .centerCrop()
                        .error(R.drawable.icon_default_menu)
                        .placeholder(R.drawable.icon_default_menu)
                        .into(((ViewHolder1) viewHolder).stv_wdyqm.getLeftIconIV());
            }catch (Exception e){
                ImageLoader.setDefaultImages(R.drawable.icon_default_menu,R.drawable.icon_default_menu,R.drawable.icon_default_menu);
                ImageLoader.loadImage(mActivity,menuList.get(position).getMenuicon(),((ViewHolder1) viewHolder).stv_wdyqm.getLeftIconIV());
            }
            // Makes sure the last row in the list never shows a divider.
            if(menuList.size() >= 1 && position == menuList.size() - 1){
                ((ViewHolder1) viewHolder).view_home_line.setVisibility(View.GONE);
            }

            // Per-code extras for the bound row: badge state from userInfo, a cache size scan, or
            // the version text; rows with any other code get the right arrow and no badge.
            switch (menuList.get(position).getMenucode()) {
                case "app_myarticle"://我的创作
                    // A "1" flag sets the badge with -1 and anything else clears it with 0; with
                    // userInfo null the badge is always cleared.
                    if(userInfo!=null && "1".equals(userInfo.getIsShowRedMyArticle())){
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(-1);
                    }else{
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(0);
                    }
                    break;
                case "app_comment"://我的评论
                    // Either of the two comment flags set to "1" is enough to show the badge on
                    // this row.
                    if(userInfo!=null && ("1".equals(userInfo.getIsShowRedHotCommcnd())||"1".equals(userInfo.getIsShowRedHotReplyCommcnd()))){
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(-1);
                    }else{
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(0);
                    }
                    break;
                case "app_clearcache"://清除缓存
                    // Starts a new background size scan on every bind of this row, including the
                    // full rebinds caused by setUserInfo and setCheckVersionResponse.
                    getCacheSize(((ViewHolder1) viewHolder).stv_wdyqm);
                    break;
                case "app_appversion"://APP版本号
                    // With no version response the right text shows the installed version name;
                    // otherwise it shows the new_version string, a "V" and the response's code,
                    // with the badge set.
                    if(mCheckVersionResponse == null) {
                        ((ViewHolder1) viewHolder).stv_wdyqm.getRightTextView().setText("" + AppVersionUtils.getVersionName(mActivity));
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(0);
                    }else {
                        ((ViewHolder1) viewHolder).stv_wdyqm.getRightTextView().setText(mActivity.getResources().getString(R.string.new_version) + "V" + mCheckVersionResponse.code);
                        ((ViewHolder1) viewHolder).badge.setBadgeNumber(-1);
                    }
                    break;
                default:
                    ((ViewHolder1) viewHolder).stv_wdyqm.setRightIcon(R.drawable.home_right_arrow);
                    ((ViewHolder1) viewHolder).badge.setBadgeNumber(0);
                    break;
            }

            ((ViewHolder1) viewHolder).stv_wdyqm.setOnClickListener(new View.OnClickListener() {
                // position is the one at bind time. The listener relies on the list only changing
                // through calls that rebind all rows.
                @Override
                public void onClick(View v) {

                    // The event name is "Me" and the bundle is built from "me_" plus the code, for
                    // example "me_app_setting" for the settings row.
                    mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_" + menuList.get(position).getMenucode()));

                    switch (menuList.get(position).getMenucode()) {
                        case "app_setting"://设置界面
                            mActivity.startActivity(SettingActivity.getIntent(mActivity));
                            break;
                        case "app_aboutsharemoney"://分享赚钱
                            mActivity.startActivity(TaskContreActivity.getIntent(mActivity,menuList.get(position).getLinkurl(),"app_aboutsharemoney"));
                            break;
                        case "app_h5_interinvitationcode"://输入邀请码
                            appInterInvitationCode.handleMenuItem(menuList.get(position));
                            break;
                        case "app_comment"://我的评论
                            // Like several branches below, this needs at least one user in
                            // UserSession; otherwise it shows the please_login toast and does
                            // nothing more.
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            if(userInfo == null)
                                mActivity.startActivity(MyCommentActivity.getIntent(mActivity,"0","0"));
                            else {
                                // Passes both comment flags to the comment screen, with null flags
                                // sent as "0".
                                mActivity.startActivity(MyCommentActivity.getIntent(mActivity,userInfo.getIsShowRedHotCommcnd()==null?"0":userInfo.getIsShowRedHotCommcnd(),userInfo.getIsShowRedHotReplyCommcnd()==null?"0":userInfo.getIsShowRedHotReplyCommcnd()));

                                // Clearing userInfo turns the comment flags off; notifyItemChanged
                                // only rebinds this row, so the article row keeps its badge until
                                // the next full rebind.
                                userInfo = null;
                                notifyItemChanged(position);
                            }

                            break;
                        case "app_clearcache"://清除缓存
                            clearCache(((ViewHolder1) viewHolder).stv_wdyqm);
                            break;
                        case "app_appversion"://APP版本号
                                // With no version response stored, a tap on the version row does
                                // nothing; otherwise the update url is opened.
                                if(mCheckVersionResponse != null) {
                                    if (mCheckVersionResponse.updatetype != null) {
                                        AppVersionUtils.openUpdate(mCheckVersionResponse.url, mActivity);
                                    } else {
                                        AppVersionUtils.openUpdate(mCheckVersionResponse.url, mActivity);
                                    }
                                }
                            break;
                        case "app_contactus":
                            // A menutype of "0" opens the feedback screen with "contact_us", while
                            // any other value opens the item's link in TaskContreActivity; both
                            // paths need a logged-in user.
                            if (menuList.get(position).getMenutype().equals("0")){
                                if(UserSession.getUsers().isEmpty()){
                                    ToastUtils.showToast(mActivity, R.string.please_login);
                                    return;
                                }
                                mActivity.startActivity(HomeMoreActivity.getIntent(mActivity, SettingFeedbackFragment.class.getName(),"contact_us"));
                            } else {
                                if(UserSession.getUsers().isEmpty()){
                                    ToastUtils.showToast(mActivity, R.string.please_login);
                                    return;
                                }
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity,menuList.get(position).getLinkurl(),menuList.get(position).getMenucode()));
                            }
                            break;
                        case "app_myfollowing": //我的关注
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            mActivity.startActivity(TopicListActivity.getIntent(mActivity));
                            break;
                        case "app_reportabug": //Report a bug
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            mActivity.startActivity(HomeMoreActivity.getIntent(mActivity, SettingFeedbackFragment.class.getName(),"report_a_bug"));
                            break;
                        case "app_game_disparameter": //游戏无参
                            // The two game codes differ only in the extra string and flag passed
                            // along with the item's link.
                            mActivity.startActivity(H5ActivityOrientationUser.Companion.getIntent(mActivity,menuList.get(position).getLinkurl(),"Dont_Add_Param",true));
                            break;
                        case "app_game_parameter": //游戏带参
                            mActivity.startActivity(H5ActivityOrientationUser.Companion.getIntent(mActivity,menuList.get(position).getLinkurl(),"",false));
                            break;
                        case "app_facebookpage"://facebook
                            AppVersionUtils.openUrl(menuList.get(position).getLinkurl(),mActivity);
                            break;
                        case "app_language": //设置语言
                            mActivity.startActivity(LanguageChooseActivity.getIntent(mActivity));
                            break;
                        case "app_interest_label"://兴趣标签
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            mActivity.startActivity(InterestLabelActivity.getIntent(mActivity,1));
                            break;
                        case "app_savedhistory"://历史记录
                            // This event is logged before the login check, so it is recorded even
                            // when the user is not logged in.
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("save_history"));
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            BookHistoryAcitivity.Companion.start(mActivity);
                            break;
                        default:
                            // Codes not listed above need a logged-in user; a menutype of "2"
                            // opens the link with AppVersionUtils.openUrl, and any other or null
                            // menutype opens it in TaskContreActivity with the item's code.
                            if(UserSession.getUsers().isEmpty()){
                                ToastUtils.showToast(mActivity, R.string.please_login);
                                return;
                            }
                            if(menuList.get(position).getMenutype()!=null) {
                                if (menuList.get(position).getMenutype().equals("2"))
                                    AppVersionUtils.openUrl(menuList.get(position).getLinkurl(), mActivity);
                                else
                                    mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                            }else {
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                            }
                            break;
                    }
                }
            });
        } else if (type == 2) {
            ((ViewHolder2) viewHolder).tv_about_this_app.setText(menuList.get(position).getMenuname());
        } else if (type == 4) {
            // Tip rows use a different default drawable than the menu rows, so the defaults are
            // set again before each load.
            ImageLoader.setDefaultImages(R.drawable.delete_remind,R.drawable.delete_remind,R.drawable.delete_remind);
            ImageLoader.loadImage(mActivity,menuList.get(position).getMenuicon(),((ViewHolder4) viewHolder).iv_left_tip);

            ((ViewHolder4) viewHolder).tv_item_tip.setText(menuList.get(position).getMenuname());

            // The button text is replaced only for a non-empty menuintro; otherwise the button
            // keeps whatever text it already had.
            if(menuList.get(position).getMenuintro()!=null && !menuList.get(position).getMenuintro().isEmpty()) {
                ((ViewHolder4) viewHolder).tv_open.setText(menuList.get(position).getMenuintro());
            }
            ((ViewHolder4) viewHolder).tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Routes the same way as the default branch of the menu rows, but without any
                    // login check.
                    if(menuList.get(position).getMenutype()!=null) {
                        if (menuList.get(position).getMenutype().equals("2"))
                            AppVersionUtils.openUrl(menuList.get(position).getLinkurl(), mActivity);
                        else
                            mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                    }else {
                        mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                    }
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // The numbers here must match those handled in onBindViewHolder; a type 1 holder also
        // needs the Activity so its badge can be created.
        if (type == 1) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_my_supertextview, viewGroup, false);
            return new ViewHolder1(root,mActivity);
        }else if (type == 2) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_my_aboutapp, viewGroup, false);
            return new ViewHolder2(root);
        }else if (type == 3) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_my_split, viewGroup, false);
            return new ViewHolder3(root);
        }else if (type == 4) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_my_tip, viewGroup, false);
            return new ViewHolder4(root);
        }

        // Any other type value still gets a holder, an empty hidden view, so such an item takes up
        // no visible space.
        View root = new View(mActivity);
        root.setVisibility(View.GONE);
        return new ViewHolder(root);
    }

    @Override
    public int getItemCount() {
        int count = menuList.size();
        return count;
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {

        super.onViewAttachedToWindow(holder);

        // When this is active, only the first and last positions are made full-span in a
        // StaggeredGridLayoutManager.
        if (hasHeaderView()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == getItemCount() - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A menustyle of "2" gives type 2; a null or non-numeric menustyle makes Integer.parseInt
        // throw NumberFormatException.
        int type = Integer.parseInt(menuList.get(position).getMenustyle());
        return type;
    }

    /**
     * Rebinds every row because only the version row depends on this value, and its position is
     * not tracked.
     */
    public void setCheckVersionResponse(CheckVersionResponse mCheckVersionResponse){
        this.mCheckVersionResponse = mCheckVersionResponse;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the article and comment badges pick up the new flags; it also restarts
     * the cache size scan if a cache row is shown.
     */
    public void setUserInfo(UserInfo userInfo){
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

        private RecyclerView.Adapter adapter;
        private GridLayoutManager gridManager;

        public GridSpanSizeLookup(GridLayoutManager gridManager,RecyclerView.Adapter adapter) {
            this.gridManager = gridManager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // Every position requests 4 spans, whatever the adapter or grid manager holds.
            return 4;
        }
    }

    /**
     * Holder for the type 1 menu rows.
     */
    public static class  ViewHolder1 extends RecyclerView.ViewHolder {
        public View view_home_line;
        public Badge badge;
        public SuperTextView stv_wdyqm;
        public int defaultRightTextColor;

        public ViewHolder1(View itemView, Context context) {
            super(itemView);
            stv_wdyqm = (SuperTextView) itemView.findViewById(R.id.stv_wdyqm);
            // Captured before any bind changes it, so onBindViewHolder can restore the layout's
            // color on a reused row.
            defaultRightTextColor = stv_wdyqm.getRightTextView().getCurrentTextColor();
            // Right padding of 10dp on the label leaves room for the badge drawn at its end.
            stv_wdyqm.getLeftTextView().setPadding(0,0,DisplayUtil.dp2px(context, 10.0F),0);
            view_home_line = itemView.findViewById(R.id.view_home_line);

            // The badge is attached to the label view, starts hidden with number 0, and sits at
            // its end, centered vertically.
            badge = new QBadgeView(context).bindTarget(stv_wdyqm.getLeftTextView()).setBadgeNumber(0).setBadgeGravity(Gravity.END|Gravity.CENTER_VERTICAL);

        }

    }

    /**
     * Holder for the type 2 header rows.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView tv_about_this_app;

        public ViewHolder2(View itemView) {
            super(itemView);
            tv_about_this_app = (TextView) itemView.findViewById(R.id.tv_about_this_app);
        }

    }

    /**
     * Holder for the type 3 splitter rows, which need no views found.
     */
    public static class ViewHolder3 extends RecyclerView.ViewHolder {

        public ViewHolder3(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holder for the type 4 tip rows: the icon, the tip text and the action button.
     */
    public static class ViewHolder4 extends RecyclerView.ViewHolder {
        public ImageView iv_left_tip;
        public TextView tv_item_tip;
        public TextView tv_open;

        public ViewHolder4(View itemView) {
            super(itemView);
            iv_left_tip = (ImageView) itemView.findViewById(R.id.iv_left_tip);
            tv_item_tip = (TextView) itemView.findViewById(R.id.tv_item_tip);
            tv_open = (TextView) itemView.findViewById(R.id.tv_open);
        }

    }

    /**
     * Holder for any type number that has no layout of its own.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host to handle the app_h5_interinvitationcode row; the adapter passes the
     * tapped item unchanged.
     */
    public interface InvitationCodeListener{
        void handleMenuItem(GetMyPageMenuItemBean item);
    }
}
