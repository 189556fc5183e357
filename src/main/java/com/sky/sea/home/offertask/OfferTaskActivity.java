/*
 * Hosts three task tabs, each an OfferTaskFragment whose "showtype" argument is 0, 1 or 2, in a
 * ViewPager2 with a MagicIndicator tab strip above it. The fragment list and the title list are
 * handed empty to their adapters in initAllView, and initData then fills both and notifies each
 * adapter. An optional "taskId" extra is passed only to the first tab. "screen_view" analytics
 * events are logged for the first tab when the activity is created, for the activity on each
 * resume, and for each tab when it is selected. A help icon in the title bar sends a signed-out
 * user to login and opens the rule page otherwise.
 */
package com.sky.sea.home.offertask;

import session.UserSession;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import login.LoginNavigator;

import titlebar.TitleBarHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.VP2Adapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.AppUtils;
import com.jalvilia.util.H5UrlProvider;

import java.util.ArrayList;
import java.util.List;

import com.jalvilia.page.video.adapter.ViewPagerTitleAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 任务
 */
public class OfferTaskActivity extends BaseActivity {
    /**
     * These hold the same strings that the code below uses as literal argument and extra keys.
     */
    public static final String SHOWTYPE = "showtype";
    public static final String TASKID = "taskId";
    private MagicIndicator magic_indicator;
    private ViewPager2 viewpager;
    private VP2Adapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Tab titles, index-aligned with fragments: title i labels page i.
     */
    private List<String> data = new ArrayList<String>();
    private ViewPagerTitleAdapter navigatorAdapter;

    private String taskID;

    /**
     * 获取Intent
     *
     * @param context
     * @return
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, OfferTaskActivity.class);
    }

    /**
     * get intent
     *
     * @param context
     * @param taskID
     * @return
     */
    public static Intent getIntent(Context context, String taskID) {
        Intent intent = new Intent(context, OfferTaskActivity.class);
        // Read back in initData under the same key.
        intent.putExtra("taskId", taskID);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offertask_layout);
        inittitle();
        initAllView();
        initListener();
        initData();
        // The event name is the first fragment's simple class name plus its index and "_page", for
        // example "OfferTaskFragment0_page".
        if (fragments != null && fragments.size() > 0) {
            if (MainApplication.getInstance() != null) {
                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                        MainApplication.getScreenBundle(fragments.get(0).getClass().getSimpleName() + "0_page", fragments.get(0).getClass().getSimpleName()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so each return to this
        // screen is logged.
        sendScreenEvent();
    }

    public void sendScreenEvent() {
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("offerTask_page", getClass().getSimpleName()));
        }
    }

    private void initAllView() {
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewpager = (ViewPager2) findViewById(R.id.viewpager);
        // Both adapters keep references to the shared lists, so the fragments and titles added
        // later in initData show up once the adapters are notified.
        fragmentAdapter = new VP2Adapter(this, fragments);
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//tab均分
        navigatorAdapter = new ViewPagerTitleAdapter(this, data, viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }

    private void initListener() {
        // Forwards each pager event to the indicator so the highlighted tab follows swipes as well
        // as taps.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
                // The bounds check keeps an unexpected position from indexing past the fragment
                // list before logging.
                if (fragments != null && fragments.size() > position && position >= 0) {
                    if (MainApplication.getInstance() != null) {
                        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                                MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + position + "_page", fragments.get(position).getClass().getSimpleName()));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    private void initData() {
        // When the extra is absent or empty, the first tab is built the same way but without a
        // "taskId" argument.
        if (getIntent().hasExtra("taskId")) {
            taskID = getIntent().getStringExtra("taskId");
        }
        if (!TextUtils.isEmpty(taskID)) {
            Fragment offersTab = new OfferTaskFragment();
            Bundle offersArgs = new Bundle();
            offersArgs.putString("taskId", taskID);
            offersArgs.putInt("showtype", 0);
            offersTab.setArguments(offersArgs);
            fragments.add(offersTab);
        } else {
            Fragment offersTab = new OfferTaskFragment();
            Bundle offersArgs = new Bundle();
            offersArgs.putInt("showtype", 0);
            offersTab.setArguments(offersArgs);
            fragments.add(offersTab);
        }
        // Tabs 1 and 2 never receive the task id; only their showtype differs.
        Fragment inProgressTab = new OfferTaskFragment();
        Bundle inProgressArgs = new Bundle();
        inProgressArgs.putInt("showtype", 1);
        inProgressTab.setArguments(inProgressArgs);
        fragments.add(inProgressTab);

        Fragment doneTab = new OfferTaskFragment();
        Bundle doneArgs = new Bundle();
        doneArgs.putInt("showtype", 2);
        doneTab.setArguments(doneArgs);
        fragments.add(doneTab);

        // Titles are added in the same order as the fragments above, so the indices stay aligned.
        data.add(AppVersionUtils.getString(this, R.string.offer_package));
        data.add(AppVersionUtils.getString(this, R.string.in_progress));
        data.add(AppVersionUtils.getString(this, R.string.offer_done));

        // Both adapters started out empty and must be told about the filled lists, or no pages and
        // no tabs would appear.
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * init title
     */
    private void inittitle() {
        TitleBarHolder titleHolder = new TitleBarHolder(this);
        titleHolder.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfferTaskActivity.this.finish();
            }
        });
        titleHolder.leftImage.setImageResource(R.drawable.back);
        titleHolder.leftImage.setVisibility(View.VISIBLE);
        titleHolder.titleText.setText(R.string.quick_package);
        titleHolder.rightImage.setImageResource(R.drawable.icon_offertask_help);
        titleHolder.rightImage.setOnClickListener(view -> {
            // An empty user id counts as signed out. Otherwise the rule page's link is looked up
            // by its menu key: a null item does nothing, an empty link goes to
            // AppUtils.handleEmptyLink, and a non-empty link is opened in TaskContreActivity.
            if (TextUtils.isEmpty(UserSession.getUserId())) {
                new LoginNavigator().startLogin(this);
            } else {

                GetMyPageMenuItemBean h5 = H5UrlProvider.getMenuItem("app_h5_offerwall_rule");
                if (h5 != null) {
                    if (TextUtils.isEmpty(h5.getLinkurl())) {
                        AppUtils.handleEmptyLink();
                    } else {
                        startActivity(TaskContreActivity.getIntent(this, h5.getLinkurl()));
                    }
                }
            }
        });
        titleHolder.rightImage.setVisibility(View.VISIBLE);
    }
}
