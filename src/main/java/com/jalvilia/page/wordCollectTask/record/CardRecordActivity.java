/*
 * Shows a titled screen with two swipeable pages of card records for one task, both built for the
 * same task id with page indexes 0 and 1, and a tab strip kept in step with the pager. The task id
 * arrives as an intent extra written by createIntent and read back in initView under the same key;
 * without it the screen closes before any view is set up. initView then fills the views and
 * titles, sets up the title bar, and only afterwards builds the fragments and navigator, which
 * depend on those views and titles already being in place.
 */
package com.jalvilia.page.wordCollectTask.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.storyon.databinding.ActivityCardRecordBinding;
import com.jalvilia.util.TitleBarViewHolder;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CardRecordActivity extends BaseActivity<ActivityCardRecordBinding> {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Tab labels, filled in bindViews; the navigator adapter keeps this same list and takes its
     * tab count from its size, so it must hold one entry per fragment.
     */
    public List<String> titles = new ArrayList<String>();
    public List<Fragment> fragments = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;
    public CardRecordNavigatorAdapter navigatorAdapter;
    public TitleBarViewHolder titleBar;
    public String taskId;

    public static void start(Context context, String taskId) {
        context.startActivity(createIntent(context, taskId));
    }

    public static Intent createIntent(Context context, String taskId) {
        Intent intent = new Intent(context, CardRecordActivity.class);
        // The extra key here must match the one initView reads, or the screen will finish at once.
        intent.putExtra("taskId", taskId);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_record;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        // A missing or empty id closes the screen; the return is needed because finish does not
        // stop this method, and the later setup would otherwise run.
        if (taskId == null || taskId.isEmpty()) {
            finish();
            return;
        }
        bindViews();
        initTitle();
        initListener();
    }

    @Override
    public void initData() {

    }

    private void initTitle() {
        titleBar = new TitleBarViewHolder(this);
        titleBar.titleText.setText(getResources().getString(R.string.card_record));
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_comment);
        titles.add(getResources().getString(R.string.received_card));
        titles.add(getResources().getString(R.string.card_sent));
    }

    private void initListener() {
        // Index 0 pairs with the first title and 1 with the second, so the order of both lists
        // must stay aligned.
        fragments.add(CardRecordFragment.Companion.newInstance(0, taskId));
        fragments.add(CardRecordFragment.Companion.newInstance(1, taskId));
        fragmentAdapter = new BaseFragmentAdapter(fragments,
                getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        magicIndicator.canScrollHorizontally(1);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext()); //创建导航栏Navigator
        commonNavigator.setAdjustMode(true);
        //设置适配器
        navigatorAdapter = new CardRecordNavigatorAdapter(getApplicationContext(), titles, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        //设置Navigator到MagicIndicator
        magicIndicator.setNavigator(commonNavigator);
        //将MagicIndicator与ViewPager绑定
        ViewPagerHelper.bind(magicIndicator, viewPager);
        //刷新ViewPager
        fragmentAdapter.notifyDataSetChanged();
    }
}
