/*
 * Hosts the saved-articles screen: a title bar with a back button and an edit/cancel button, above
 * a ViewPager holding one ReadCollectFragment. Setup runs as mHandler message 1, posted from
 * onCreate, so initTitle and initViewPager run after onCreate returns. The right button posts an
 * edit or cancel message over EventBus, chosen by rightstate. The fragment answers with
 * MESSAGECTIVITYCANCEL or MESSAGECTIVITYEDIT, and onMoonEvent uses that answer to set the label,
 * isedit and rightstate together.
 */
package com.sky.sea.home.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lzy.ninegrid.R;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaveHistoryActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy. Holds the most recently created copy of this
     * screen.
     */
    private static SaveHistoryActivity instance;
    @ViewInject(com.pointsculture.funflip.R.id.vp_savehistor)
    private ViewPager vp_savehistor;
    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;
    @ViewInject(com.pointsculture.funflip.R.id.title_tv_right_text)
    private TextView title_tv_right_text;
    private boolean isedit;
    /**
     * Message code for relabelling the right button from rightstate; code 1 is used for the first
     * setup.
     */
    private final int CHANGTITLERIGHT = 2;//变换标题
    /**
     * Holds either "edit" or "cancel"; it picks both the event the button posts and the label the
     * handler shows.
     */
    private String rightstate = "edit";
    /**
     * Extra key under which getIntent(Context, int) stores its value.
     */
    public static final String JUMPTYPE = "jumpType";

    public static Intent getIntent(Context context) {
        return new Intent(context, SaveHistoryActivity.class);
    }

    public static Intent getIntent(Context context, int value) {
        Intent intent = new Intent(context, SaveHistoryActivity.class);
        intent.putExtra(JUMPTYPE, value);
        return intent;
    }

    private void initTitle() {
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens the main screen first when MainActivity reports no instance, then
                // closes this one.
                if (MainActivity.getInstance() == null) {
                    startActivity(MainActivity.getIntent(SaveHistoryActivity.this));
                }
                finish();
            }
        });
        title_tv_right_text.setText(com.pointsculture.funflip.R.string.edit);
        title_tv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button only posts the event; the label changes when the fragment replies, so
                // with an empty list pressing edit leaves the label on edit.
                switch (rightstate) {
                    case "edit":
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_edit"));
                        EventBus.getDefault().post(MessageEvent.MESSAGEDITCOOLECT);//发送全局通知
                        break;
                    case "cancel":
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_cancle"));
                        EventBus.getDefault().post(MessageEvent.MESSAGECANCELCOOLECT);//发送全局通知
                        break;
                }
            }
        });

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        String[] titles = {getString(com.pointsculture.funflip.R.string.saved)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ReadCollectFragment());
        SaveHistoryPagerAdapter adapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp_savehistor.setOffscreenPageLimit(2);
        vp_savehistor.setAdapter(adapter);
        vp_savehistor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 0 sets rightstate from isedit and relabels the button through the
                // handler.
                if (position == 0) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved"));
                    if (isedit) {
                        rightstate = "cancel";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    } else {
                        rightstate = "edit";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pointsculture.funflip.R.layout.save_history_activity);
        ViewUtils.inject(this);
        instance = this;
        EventBus.getDefault().register(this);
        // Views are already injected above, so the deferred setup can use them.
        mHandler.sendEmptyMessage(1);
        initObserver();

    }

    private void initData() {
    }

    private void initObserver() {


    }

    /**
     * 通讯
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initTitle();
                    initData();
                    initViewPager();
                    break;
                case CHANGTITLERIGHT:
                    switch (rightstate) {
                        case "edit":
                            title_tv_right_text.setText(com.pointsculture.funflip.R.string.edit);
                            break;
                        case "cancel":
                            title_tv_right_text.setText(com.tapjoy.sdk.R.string.cancel);
                            break;
                    }
                    break;
            }

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages drops any pending setup or relabel message so it cannot touch
        // views after destruction.
        instance = null;
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent index) {
        switch (index) {
            // Label, isedit and rightstate change together here, keeping the button's next press
            // consistent with what it shows.
            case MESSAGECTIVITYEDIT:
                title_tv_right_text.setText(com.pointsculture.funflip.R.string.edit);
                isedit = false;
                rightstate = "edit";
                break;
            case MESSAGECTIVITYCANCEL:
                title_tv_right_text.setText(com.tapjoy.sdk.R.string.cancel);
                isedit = true;
                rightstate = "cancel";
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance()
                    .getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("Collection_history_page", this.getClass().getSimpleName()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
