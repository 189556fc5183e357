/*
 * Hosts a two-page pager whose first page lists messages and whose second lists notices, with a
 * tab indicator bound to the same ViewPager so tabs and swipes stay in step. An optional show-type
 * extra, built by getIntent, picks the starting page. The title bar's right text is shown only
 * while the message page is current, and tapping it opens a delete dialog only when the message
 * fragment already holds rows. Activity results go to both fragments, and the presenter calls back
 * into the toast and loading-dialog methods of the view interface.
 */
package com.sky.sea.home.message;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import dialog.MessageDeleteDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import presenters.NoticePresenterImpl;

import com.jalvilia.page.wordCollectTask.record.CardRecordNavigatorAdapter;

import loading.LoadingDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;

import contract.NoticePresenter;
import contract.NoticeView;

/**
 *
 * 通知
 */
public class MessageAndNoticeActivity extends BaseActivity implements View.OnClickListener, NoticeView {
    /**
     * Values of the show-type extra. Only JUMP_NOTICE is compared, so any other non-empty value
     * opens the message page.
     */
    private final String JUMP_MESSAGE = "0";
    private final String JUMP_NOTICE = "1";
    private NoticePresenter presenter;
    private MessageFragment messageFragment;
    private NoticeFragment noticeFragment;
    @ViewInject(R.id.vp_message_info)
    public ViewPager vp_message_info;
    @ViewInject(R.id.title_iv_left_image)
    public ImageView title_iv_left_image;
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean isFront = false;

    private CardRecordNavigatorAdapter messageAndNoticeNavigatorAdapter;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.title_tv_right_text)
    public TextView title_tv_right_text;
    private String mShowType;
    private static final String SHOWTYPE = "showType";

    /**
     * Builds the launch intent. onCreate reads showType once, and a null or missing value leaves
     * the pager on its default first page.
     */
    public static Intent getIntent(Context context, String showType) {
        Intent intent = new Intent(context, MessageAndNoticeActivity.class);
        intent.putExtra(SHOWTYPE, showType);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Message_notice_page", this.getClass().getSimpleName()));
        }
        isFront = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be injected before the init steps, because they all touch injected fields.
        // initTitle runs before initAllView so that the start-page choice there can override its
        // default of visible right text.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice_layout);
        ViewUtils.inject(this);

        presenter = new NoticePresenterImpl(this);
        if (getIntent().hasExtra(SHOWTYPE)) {
            mShowType = getIntent().getStringExtra(SHOWTYPE);
        }

        initTitle();
        initAllView();
        initListener();
        initData();
    }

    private void initData() {

    }

    private void initListener() {
        vp_message_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the message page, at index 0, offers the clear action, so the right text
                // follows the selected page.
                if (position == 0) {
                    title_tv_right_text.setVisibility(View.VISIBLE);
                } else {
                    title_tv_right_text.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initAllView() {
        // Tab titles and fragments share index order, with 0 for messages and 1 for notices. These
        // are the same indices used in onPageSelected and in the show-type branch below.
        String[] titles = new String[]{getString(R.string.message), getString(R.string.notice)};
        List<String> additionalTabTitles = Arrays.asList(titles);
        // One empty Bundle object is passed to both fragments as arguments.
        Bundle bundle = new Bundle();
        messageFragment = new MessageFragment();
        messageFragment.setArguments(bundle);
        noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle);
        fragmentList.add(messageFragment);
        fragmentList.add(noticeFragment);
        SaveHistoryPagerAdapter mSectionsPagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        // With a limit of 2, neither page is dropped from the pager when the other is shown.
        vp_message_info.setOffscreenPageLimit(2);
        vp_message_info.setAdapter(mSectionsPagerAdapter);

        CommonNavigator indicatorNavigator = new CommonNavigator(this);
        indicatorNavigator.setAdjustMode(true);
        messageAndNoticeNavigatorAdapter = new CardRecordNavigatorAdapter(this, additionalTabTitles, vp_message_info);
        indicatorNavigator.setAdapter(messageAndNoticeNavigatorAdapter);
        magic_indicator.setNavigator(indicatorNavigator);
        // Binding makes the indicator follow pager scrolls and page changes.
        ViewPagerHelper.bind(magic_indicator, vp_message_info);

        // Example: showType "1" selects page 1 and hides the right text, while "0" or any other
        // text selects page 0. An empty or absent extra skips both, and the state set in initTitle
        // stands.
        if (!TextUtils.isEmpty(mShowType)) {
            if (mShowType.equals(JUMP_NOTICE)) {
                vp_message_info.setCurrentItem(1);
                title_tv_right_text.setVisibility(View.GONE);
            } else {
                vp_message_info.setCurrentItem(0);
                title_tv_right_text.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @OnClick({R.id.title_iv_left_image, R.id.title_tv_right_text})
    public void onClick(View v) {
        // Repeated taps on the same view within the ClickUtils interval are dropped before any
        // action or analytics event.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_iv_left_image:
                finish();
                break;
            case R.id.title_tv_right_text:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_empty"));

                // The dialog opens only when the message list already holds at least one row. With
                // zero rows, the tap only logs the analytics event.
                if (messageFragment != null && messageFragment.getDataSize() > 0) {
                    new MessageDeleteDialog().show(this);
                }
                break;
        }
    }

    private void initTitle() {
        title_iv_left_image.setImageResource(R.drawable.back);
        title_iv_left_image.setVisibility(View.VISIBLE);
        title_tv_right_text.setText(R.string.empty);
        title_tv_right_text.setTextColor(getResources().getColor(R.color.tv_e9445b));
        title_tv_right_text.setVisibility(View.VISIBLE);
    }


    @Override
    public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void dealMessageRedDotSuccess() {

    }


    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }
}
