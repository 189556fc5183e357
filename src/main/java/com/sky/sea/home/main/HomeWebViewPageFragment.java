/*
 * Shows the invite screen: a ViewPager with a tab indicator, filled here with one invite page,
 * under a title bar that has a friend icon and a countdown area. initView inflates and injects the
 * layout, registers with EventBus and creates the presenter, then calls initTitle, initAllView,
 * initListener, initData and initObserver in that order. initAllView must run before initData,
 * because initData notifies the adapters that initAllView creates. Task state reaches
 * getAppTaskStateSuccess, which sets the tab badge, posts the state on the TaskState channel and
 * drives the countdown. An AppSo value of 1, read from SharedPrefs or from the AppSo event, hides
 * the task dot.
 */
package com.sky.sea.home.main;

import taskstate.TaskStatePresenter;

import session.UserSession;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import login.LoginNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.WebViewPageBean;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetMyApprenticeNumResponse;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.CountdownTimer;
import com.sky.sea.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import contract.TaskStatePresenterContract;
import contract.TaskStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import loading.LoadingDialog;

import indicator.NavigatorTitleAdapter;

import event.AppDataHolder;
import event.EventKey;

import prefs.SharedPrefs;

/**
 * 首页的邀请
 */
public class HomeWebViewPageFragment extends BaseFragment implements View.OnClickListener, TaskStateView {
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;

    @ViewInject(R.id.title_iv_title)
    private ImageView title_iv_title;
    @ViewInject(R.id.title_tv_title)
    private TextView title_tv_title;
    //右边的图片
    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;
    /**
     * 好友图标
     */
    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;

    /**
     * 倒计时
     */
    @ViewInject(R.id.title_ll_right_countdown)
    private LinearLayout title_ll_right_countdown;

    /**
     * 倒计时 对应的 TextView
     */
    @ViewInject(R.id.title_tv_right_text_count_down)
    private TextView title_tv_right_text_count_down;

    /**
     * Tab titles, kept parallel to fragments with one entry per page; the adapters hold these same
     * list objects, so adding items and then notifying the adapters updates the pager and the
     * tabs.
     */
    private List<WebViewPageBean> data = new ArrayList<WebViewPageBean>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    private NavigatorTitleAdapter navigatorAdapter;
    private BaseFragmentAdapter fragmentAdapter;

    private EmptyStateView emptyView;
    /**
     * Badge on the tab indicator; this class sets -1 to show a plain dot and 0 to clear it.
     */
    private Badge mTsakBadge=null;
    /**
     * Dot on the friend icon. It is created in initTitle and stays null until then, so the code
     * that uses it checks for null first.
     */
    private Badge mCountbadgeview = null;

    private TaskStatePresenterContract presenter;
    /**
     * 任务的一些状态等
     */
    private GetAppTaskStateResponse taskStateResponse;
    /**
     * 倒计时
     */
    private CountdownTimer timeCount;
    /**
     * Binds the badge to the indicator, adds the empty-state view hidden, and connects the pager
     * and the navigator to the shared lists. A click on the empty view's retry runs initData
     * again.
     */
    private void initAllView() {
        mTsakBadge = new QBadgeView(getTopActivity()).bindTarget(magic_indicator).setGravityOffset(0, 5, true);

        emptyView=new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);
        // Child fragment manager, because the pages are nested inside this fragment.
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter = new NavigatorTitleAdapter(getContext(),data,vp_article));
        magic_indicator.setNavigator(navigator);
    }
    /**
     * 获取活动状态
     */
    private void getAppTaskState(){
        presenter.getAppTaskState(new GetAppTaskStateRequest());
    }
    @Override
    public void getAppTaskStateSuccess(GetAppTaskStateResponse response) {
            // A null response only hides the countdown and leaves the badge as it was.
            if(response!=null){
                taskStateResponse=response;
                // A red-point state of "0" clears the dot. Any other value shows it, unless AppSo
                // is 1. The value set on the badge is also posted on the TaskState channel so
                // other screens can follow it.
                if("0".equals(response.getTaskRedPointState())){
                    mTsakBadge.setBadgeNumber(0);
                    AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TaskState).postValue(0);
                }else {
                    if (SharedPrefs.getInt("AppSo", 0) == 1) {
                        mTsakBadge.setBadgeNumber(0);
                        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TaskState).postValue(0);
                    } else {
                        mTsakBadge.setBadgeNumber(-1);
                        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TaskState).postValue(-1);
                    }
                }
                 // The countdown area is shown only when the ad flag is "1" and AppSo is not 1; in
                 // every other case it is hidden.
                 if(response.getAdcolonyFlag().equals("1") && SharedPrefs.getInt("AppSo", 0) != 1) {
                     title_ll_right_countdown.setVisibility(View.VISIBLE);

                     // Calls onFinish on the previous timer before the field is replaced.
                     if (timeCount != null) timeCount.onFinish();

                     // The ttl is taken in seconds and converted to milliseconds, with a tick
                     // every 1000 ms; for example, a ttl of "90" gives 90000 ms.
                     timeCount = new CountdownTimer(Long.parseLong(response.getTtl()) * 1000, 1000, new CountdownTimer.CountdownListener() {
                         @Override
                         public void onTick(long millisUntilFinished) {
                             String countdownText = "";
                             String second = "";
                             // Formats the time as m:ss. Under a minute, 5000 ms gives "00:05".
                             // From one minute up, the minutes are not padded: 75000 ms gives 1
                             // and 15, so "1:15", and 125000 ms gives "2:05".
                             if (millisUntilFinished < 60000) {
                                 second = (millisUntilFinished % 60000) / 1000 + "";
                                 countdownText = "00:";
                                 if (Long.parseLong(second) < 10) {
                                     second = "0" + Long.parseLong(second);
                                 }
                                 countdownText = countdownText + second;
                             } else if (millisUntilFinished >= 60000) {
                                 second = (millisUntilFinished % 60000) / 1000 + "";
                                 if (Long.parseLong(second) < 10) {
                                     second = "0" + Long.parseLong(second);
                                 }
                                 countdownText = millisUntilFinished / 60000 + ":" + second;
                             }
                             title_tv_right_text_count_down.setText(countdownText);
                         }

                         @Override
                         public void onFinish() {
                             // When the countdown ends, the text changes to the reward amount,
                             // shown as "+" followed by the gold value.
                             title_tv_right_text_count_down.setText("+" + response.getAdcolonyGold());
                         }
                     });

                     //判断是否需要倒计时
                     if (response.getIsViewTime().equals("1")) {
                         // isViewTime "1" runs the countdown; otherwise the reward text is shown
                         // at once and no timer runs.
                         timeCount.start();
                     } else {
                         if (timeCount != null) timeCount.onFinish();
                         title_tv_right_text_count_down.setText("+" + response.getAdcolonyGold());
                     }
                 }else{
                         title_ll_right_countdown.setVisibility(View.GONE);
                     }

            }else {
                title_ll_right_countdown.setVisibility(View.GONE);
            }
    }

    /**
     * Appends one page and its title, then notifies both adapters so that the pager and the tab
     * strip pick up the new entry.
     */
    private void initData() {
        fragments.add(new InviteFragment());

        data.add(new WebViewPageBean(getString(R.string.invita_tab)));
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // The indicator is driven by hand from the pager's callbacks, so each scroll event is
        // forwarded to it.
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);

                // Position 1 is the offer tab. A user with no id is sent to login and the pager is
                // moved back to page 0; the analytics event is logged either way.
                if (position == 1){
                    mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_tab_offer"));
                    if (UserSession.getUserId().isEmpty()) {
                        new LoginNavigator().toLogin(getTopActivity());
                        vp_article.setCurrentItem(0);
                    }
                }

                else
                    mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_tab_invite"));

                // The bounds check keeps fragments.get safe. The screen_view name is built from
                // the page's class name, for example "InviteFragment_page".
                if (fragments!= null &&fragments.size()>position && position>=0 && MainApplication.getInstance()!=null) {
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                            "screen_view",
                            MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + "_page", fragments.get(position).getClass().getSimpleName()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
    }
    private void initObserver() {
        // Tied to this fragment's lifecycle. When the value is 1, the task dot is cleared and the
        // tab strip is swapped for the plain text title.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.AppSo).observe(this, o -> {
            if (o instanceof Integer) {
                int num = (int) o;
                if(num==1){
                    if (mTsakBadge!=null)
                    mTsakBadge.setBadgeNumber(0);
                    title_iv_right_image.setVisibility(View.GONE);
                    magic_indicator.setVisibility(View.GONE);
                    title_tv_title.setVisibility(View.VISIBLE);
                    title_tv_title.setText(R.string.invita_tab);
                }
            }
        });
    }
    @Override
    public View initView(LayoutInflater inflater) {
        // The fragment is registered with EventBus here, and onDestroy unregisters it; the
        // presenter gets this fragment as its view.
        view = inflater.inflate(R.layout.frg_layout_home_web_viewpage, null);
        ViewUtils.inject(this, view);
        EventBus.getDefault().register(this);
        presenter=new TaskStatePresenter(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }
    @OnClick({R.id.title_iv_left_image})
    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so it may touch the badge directly. A positive total shows the
     * friend dot and zero clears it. If totalnum can't be parsed, the exception is swallowed and
     * the badge keeps its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMyApprenticeNumResponse response) {
        if(response!=null){
            if(mCountbadgeview!=null){
                try {
                    if(Integer.valueOf(response.getTotalnum())>0)
                        mCountbadgeview.setBadgeNumber(-1);
                    else
                        mCountbadgeview.setBadgeNumber(0);
                } catch (Exception e) {
                }
            }
        }
    }
    /**
     * The friend icon's click logs an analytics event and ignores fast repeat clicks. A logged-out
     * user is sent to login. A logged-in user gets the invite-friend H5 page, and the dot is
     * cleared both here and in MainActivity.
     */
    private void initTitle() {
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_friend"));
                //防止连点
                if (ClickUtils.isFastClick(R.id.title_iv_left_image))
                    return;
                //如果没有登陆就跳到登陆，登陆了就以webview的方式跳到Invite
                if(UserSession.getUserId().isEmpty()){
                    new LoginNavigator().toLogin(getTopActivity());
                }else {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), H5UrlProvider.getMenuItem("app_h5_invitefriend").getLinkurl()));
                    if(mCountbadgeview!=null){
                        mCountbadgeview.setBadgeNumber(0);
                        MainActivity.getInstance().reSetBageNum();
                    }
                }
            }
        });
        title_iv_left_image.setImageResource(R.drawable.icon_friend);
        title_iv_left_image.setVisibility(View.VISIBLE);

        // Offsets the dot from the icon's corner; the true argument tells the badge view to read
        // the offsets as dp.
        mCountbadgeview = new QBadgeView(getTopActivity()).bindTarget(title_iv_left_image).setGravityOffset(5, 2, true);

        // The first dot state comes from MainActivity's friend count, or cleared when MainActivity
        // has no instance.
        if(MainActivity.getInstance()!=null && MainActivity.getInstance().mFriendNum>0)
            mCountbadgeview.setBadgeNumber(-1);
        else
            mCountbadgeview.setBadgeNumber(0);

        // Hides the right image and the tab strip and shows a plain text title in their place.
        title_iv_right_image.setVisibility(View.GONE);
        magic_indicator.setVisibility(View.GONE);
        title_tv_title.setVisibility(View.VISIBLE);
        title_tv_title.setText(R.string.invita_tab);
    }
    @Override
    public void onVisible() {
        super.onVisible();


        // A logged-out user always lands back on the first page, so the offer tab is never left
        // open without a session.
        if (UserSession.getUserId().isEmpty()){
            if (vp_article!=null)
                vp_article.setCurrentItem(0);
        }


        // Logs a screen view for the page showing each time the fragment becomes visible, with the
        // same bounds check as the page listener.
        if(fragments!=null&&vp_article!=null &&fragments.size()>vp_article.getCurrentItem() && vp_article.getCurrentItem()>=0 && MainApplication.getInstance()!=null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                    "screen_view",
                    MainApplication.getScreenBundle(fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName() + "_page", fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()));
        }

    }
    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void showLoading(String msg) {
        // Dialog and toast callbacks the presenter uses, through the TaskStateView interface,
        // while a request runs.
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }
}
