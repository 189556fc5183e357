/*
 * Shows one article in a pager that holds a single ArticleLookFragment, and offers a favorite
 * toggle in the title bar. A launch intent carries the article id and optional display values.
 * onCreate copies them into the fragment's arguments. An event-center observer stores the article
 * detail it receives in articleObj and sets the favorite icon from it. A click on the right title
 * image uses articleObj to decide whether to add or remove the favorite, and Collect sends that
 * request. On success, Collect updates both the icon and articleObj, so the next click sends the
 * opposite value. Page selection and resume each log a screen_view analytics event for the current
 * page.
 */
package com.sky.sea.home.article;

import session.UserSession;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import login.LoginNavigator;

import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.UserArticleFavoritesDealRequest;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.util.ToastUtils;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.AppLogger;

import com.jalvilia.page.wordCollectTask.record.CardRecordNavigatorAdapter;

import event.AppDataHolder;
import event.EventKey;

import net.lucode.hackware.magicindicator.MagicIndicator;

import http.HttpRequestSender;
import http.ResponseParser;

public class ArticleInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These keys name both the Intent extras and the fragment's argument Bundle entries, so
     * renaming one changes what the fragment reads too.
     */
    private static final String valueRecommendFlag = "recommendFlag";
    private static final String Article_Id = "article_id";
    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";
    //提示标题
    public static final String TITLE = "title";

    //提示作者
    public static final String AUTHOR = "author";

    //提示时间
    public static final String PUBLISHTIME = "publishtime";
    
    /**
     * These optional display values stay null unless the launch intent came from the six-argument
     * getIntent factory.
     */
    private String mTilte,mAuthor,mPublishTime;
    @ViewInject(R.id.vp_article_info)
    public ViewPager vp_article_info;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @ViewInject(R.id.title_iv_right_image)
    public ImageView title_iv_right_image;

    /**
     * After initAllView this list holds exactly one fragment; it is indexed by selectPosition for
     * analytics and iterated in onActivityResult.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private String articleId;

    private String recommendFlag;


    private String clickgold = "";
    /**
     * Holds the latest article detail from the observer; it is null until that event arrives, and
     * while it is null a favorite click does nothing.
     */
    private ArticlePageDetailResponse articleObj;
    private boolean isOutSideWakeup;

    /**
     * Turns the current favorite state into the request value. Example: getIsfavorites() is 1, so
     * the click calls Selected(true), which calls Collect("0") to remove the favorite; any other
     * value sends "1" to add it.
     */
    private void Selected(boolean selected) {
        if (!selected) {
            Collect("1");
        } else {
            Collect("0");
        }
    }

    /**
     * Carries only the id and recommend flag, so onCreate leaves the title fields null and
     * isOutSideWakeup false.
     */
    public static Intent getIntent(Context activity, String articleId, String recommendFlag) {
        Intent intent = new Intent(activity, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        return intent;
    }

    /**
     * This variant also carries title, author and publish time, which onCreate copies and forwards
     * to the fragment unchanged.
     */
    public static Intent getIntent(Context activity, String articleId, String recommendFlag, String mTilte,String mAuthor,String mPublishTime) {
        Intent intent = new Intent(activity, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(TITLE, mTilte);
        intent.putExtra(AUTHOR, mAuthor);
        intent.putExtra(PUBLISHTIME, mPublishTime);
        return intent;
    }

    /**
     * This wake-up variant carries no recommend flag, so recommendFlag stays null and the fragment
     * receives a null string for it.
     */
    public static Intent getIntent(Context context, String articleId, boolean isOutSideWakeup) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(ISOUTSIDEWAKEUP, isOutSideWakeup);
        return intent;
    }


    private void initAllView() {

        // titleDatas feeds the navigator and tabTitles feeds the adapter; both hold the same
        // single title and must stay the same length if pages are added.
        List<String> titleDatas = Arrays.asList("" + getString(R.string.article_look));

        Bundle bundle = new Bundle();
        bundle.putString(Article_Id, articleId);
        bundle.putString(valueRecommendFlag,recommendFlag);
        bundle.putBoolean(ISOUTSIDEWAKEUP, isOutSideWakeup);
        bundle.putString(TITLE,mTilte);
        bundle.putString(AUTHOR,mAuthor);
        bundle.putString(PUBLISHTIME,mPublishTime);
        articleLookFragment = new ArticleLookFragment();
        articleLookFragment.setArguments(bundle);

        fragmentList.add(articleLookFragment);

        String[] tabTitles = new String[]{(getString(R.string.article_look))};
        SaveHistoryPagerAdapter adapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);
        vp_article_info.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(ArticleInfoActivity.this);
        commonNavigator.setAdapter(new CardRecordNavigatorAdapter(ArticleInfoActivity.this, titleDatas, vp_article_info));
        magic_indicator.setNavigator(commonNavigator);
        // The indicator stays bound to the pager below but is not shown.
        magic_indicator.setVisibility(View.GONE);
        ViewPagerHelper.bind(magic_indicator, vp_article_info);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        ViewUtils.inject(this);
        // finish() only schedules the close; execution continues through the init calls below even
        // when the id is missing.
        if (!getIntent().hasExtra(Article_Id)) {
            finish();
        }
        articleId = getIntent().getStringExtra(Article_Id);
        // An empty id is treated the same as a missing one.
        if (articleId == null || TextUtils.isEmpty(articleId)) {
            finish();
        }
        
        if (getIntent().hasExtra(TITLE)) {
            mTilte = getIntent().getStringExtra(TITLE);
        }
        
        if (getIntent().hasExtra(AUTHOR)) {
            mAuthor = getIntent().getStringExtra(AUTHOR);
        }

        if (getIntent().hasExtra(PUBLISHTIME)) {
            mPublishTime = getIntent().getStringExtra(PUBLISHTIME);
        }

        if (getIntent().hasExtra(valueRecommendFlag)) {
            recommendFlag = getIntent().getStringExtra(valueRecommendFlag);
        }

        // If the extra is absent, the value defaults to false.
        isOutSideWakeup = getIntent().getBooleanExtra(ISOUTSIDEWAKEUP, false);
        // The views were injected above, and the pager gets its adapter before the listener and
        // observer are attached; initObserver registers with this activity as lifecycle owner.
        initTitle();
        initAllView();
        initListener();
        initData();
        initObserver();
    }

    private void initTitle() {

    }

    private ArticleLookFragment articleLookFragment;
    /**
     * Index of the current pager page, starting at 0; it is bounds-checked against fragmentList
     * before use here and in onResume.
     */
    private int selectPosition;

    private void initListener() {
        vp_article_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                if (position == 0) {
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_tab_topic"));

                } else {
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_tab_view"));
                }
                if (null != fragmentList && fragmentList.size() > selectPosition && selectPosition >= 0) {
                    // If there is no application instance, only the screen_view event is skipped.
                    if (null == MainApplication.getInstance()) {
                        return;
                    }
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                            "screen_view",
                            MainApplication.getScreenBundle(
                                    fragmentList.get(selectPosition).getClass().getSimpleName() + "_page",
                                    fragmentList.get(selectPosition).getClass().getSimpleName()
                            )
                    );

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {

    }

    @OnClick({R.id.title_iv_left_image, R.id.title_iv_right_image})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_image:
                finish();
                break;
            case R.id.title_iv_right_image:
                //未登录
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().startLogin(ArticleInfoActivity.this);
                } else {

                    // A click that comes before the article detail arrives is ignored.
                    if (articleObj != null) {
                        if (articleObj.getIsfavorites() == 1) {
                            Selected(true);
                        } else {
                            Selected(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    private void initObserver() {
        // Values that are null or not an ArticlePageDetailResponse are ignored. An isfavorites of
        // 1 shows the "yes" icon; any other value shows the "no" icon.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.PostArticleInfo).observe(this, o -> {
            if (o != null) {
                if (o instanceof ArticlePageDetailResponse) {
                    articleObj = (ArticlePageDetailResponse) o;
                    title_iv_right_image.setImageResource(articleObj.getIsfavorites() == 1 ? R.drawable.icon_article_collect_yes : R.drawable.icon_article_collect_no);
                }
            }
        });
    }


    /**
     * 收藏和取消收藏
     */
    public void Collect(String selected) {
        // With no network, a toast is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            return;
        }
      
        UserArticleFavoritesDealRequest infoRequest = new UserArticleFavoritesDealRequest(UserSession.getUserId() + "", articleId,selected);
        HttpRequestSender.send(infoRequest, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser responseParser = ResponseParser.parse(responseInfo.result);
              
                // A response that arrives after the activity is finishing or destroyed, or that
                // cannot be parsed, is dropped before any view is touched.
                if (isDestroyed() || isFinishing() || responseParser == null) {
                    return;
                }
                if (responseParser.getMessage() != null) {
                    // The message has the form "flag|text". When the flag is "1", the text is
                    // toasted whatever the code, e.g. "1|Done" toasts "Done", and the fixed
                    // saved/cancelled toasts below are suppressed. A message without '|' produces
                    // no toast at all. A null message skips the whole state update below, even on
                    // code 1000.
                    String[] strarry = responseParser.getMessage().split("\\|");
               
                    if (strarry.length > 1) {
                        if ("1".equals(strarry[0])) {
                            ToastUtils.showMessage(ArticleInfoActivity.this, strarry[1] + "");
                        }
                    }
                    // Only code 1000 counts as success. The icon is set from the requested value,
                    // not from server data, and articleObj's flag is updated so the next click
                    // sends the opposite request.
                    if (responseParser.getCode() != 1000) {
                        return;
                    } else {
                        title_iv_right_image.setImageResource(selected.equals("1") ? R.drawable.icon_article_collect_yes : R.drawable.icon_article_collect_no);

                        if (selected.equals("1")) {
                            if (strarry.length > 1) {
                                if (!"1".equals(strarry[0])) {
                                    ToastUtils.show(ArticleInfoActivity.this, R.string.successful_saved);
                                }
                            }
                          
                            if (null != articleObj) {
                                articleObj.setIsfavorites(1);
                            }
                            
                        } else if (selected.equals("0")) {
                            if (strarry.length > 1) {
                                if (!"1".equals(strarry[0])) {
                                    ToastUtils.show(ArticleInfoActivity.this, R.string.saved_cancelled);
                                }
                            }
                          
                            if (null != articleObj) {
                                articleObj.setIsfavorites(0);
                            }
                          
                            
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure the error is only logged; the icon and articleObj keep their previous
                // state.
                AppLogger.logError(e.getMessage());
            }
        });
    }

    /**
     * Each result is forwarded to every fragment in the list, whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != fragmentList && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This flag is true between onResume and onPause.
     */
    private boolean isFront = false;

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs screen_view for the current page on every resume, using the same bounds check and
        // naming as onPageSelected.
        if (null != fragmentList && fragmentList.size() > selectPosition && selectPosition >= 0) {
            if (null != MainApplication.getInstance()) {
                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                        "screen_view",
                        MainApplication.getScreenBundle(
                                fragmentList.get(selectPosition).getClass().getSimpleName() + "_page",
                                fragmentList.get(selectPosition).getClass().getSimpleName()
                        )
                );
            }
        }
        isFront = true;
    }

}
