/*
 * Shows the topics the user follows, loaded through TopicListPresenter and drawn by a recycler
 * adapter over the shared data list. A load starts on create, on pull-to-refresh, from the empty
 * view's retry click, and whenever the SaveAttentionTopic event is posted. Results come back
 * through the TopicListView callbacks, which either replace the list contents or switch the empty
 * view to its empty or error state; cancelLoading also ends the refresh spinner. Tapping a row
 * opens that topic's info screen.
 */
package com.sky.sea.home.topic;

import delegate.TopicItemDelegate;

import presenters.TopicListPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import titlebar.TitleBarHolder;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import event.AppDataHolder;
import event.EventKey;

import widget.EmptyStateView;

import mvp.TopicListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 已关注的话题Activity
 */
public class TopicListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, TopicListView {

    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.srv_list)
    public SwipeRecyclerView srv_list;

    @ViewInject(R.id.fl_topic_list)
    public FrameLayout fl_special_list;

    private TitleBarHolder title;//标题布局封装对象
    /**
     * The adapter is built over this very list, so a successful load clears and refills it in
     * place and then notifies.
     */
    private List<GetAttentionTopicListResponse> data = new ArrayList<>(); // 已关注话题的数据源
    private BaseRecyclerAdapter adapter;
    private TopicListPresenter presenter;
    private EmptyStateView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_layout); // 页面布局
        ViewUtils.inject(this);
        presenter = new TopicListPresenter(this);
        initTitle(); // 标题栏
        initAllView(); // 初始化布局
        initListener(); // 事件监听
        initData(); // 数据初始化，后台接口用户已关注话题
        initObserver();
    }

    private void initAllView() {
        // The retry click of the empty or error view sends the same request as the first load.
        emptyView = new EmptyStateView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.init();
        // The state view is added into the list's frame so its content, empty and error states
        // show in that area.
        fl_special_list.addView(emptyView.getView());

        // Over-scroll bounce and drag are turned off, while pull-to-refresh still reaches
        // onRefresh through the listener set next.
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        srl.setOnRefreshListener(this);
        srv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<GetAttentionTopicListResponse>(this, data);
        adapter.addItemViewDelegate(new TopicItemDelegate(this));
        srv_list.setAdapter(adapter);
        srv_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_list.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        // Taps on the same view within 500 ms are ignored; the switch has no cases, so any other
        // tap does nothing.
        if (ClickUtils.isFastClick(v.getId(), 500L)) { // 500毫秒防抖动
            return;
        }
        switch (v.getId()) {
            // 各种点击事件监听
            default:
                break;
        }
    }

    /**
     * 标题栏封装过后直接调用
     */
    private void initTitle() {
        title = new TitleBarHolder(this);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);

        title.rightView.setVisibility(View.VISIBLE);
        title.titleView.setText(R.string.my_following); // 标题名：已关注
    }

    public static Intent getIntent(Context context) { // 创建跳转到本Activity的Intent
        return new Intent(context, TopicListActivity.class);
    }

    /**
     * 加载已关注的话题
     */
    private void initData() {
        // A new, empty request is built each time. First load, refresh, retry and the event
        // observer all use this one method.
        GetAttentionTopicListRequest data = new GetAttentionTopicListRequest();
        presenter.loadAttentionTopics(data); // MVP模式，加载用户关注的话题
    }

    @Override
    public void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> datas) {
        // A null or empty result shows the empty state and leaves any earlier rows in data
        // untouched; only a non-empty result clears and refills the list.
        if (datas != null && datas.size() > 0) {
            emptyView.showContent();
            data.clear();
            data.addAll(datas);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.showEmpty();
        }
    }

    @Override
    public void getAttentionTopicListError() {
        emptyView.showError();
    }

    /**
     * 关注话题的条目添加点击事件
     */
    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used directly as an index into data, and the title
                // argument is passed as an empty string.
                startActivity(TopicInfoActivity.getIntent(TopicListActivity.this, data.get(position).getTopicId(), ""));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also ends the pull-to-refresh animation, so one call closes both the loading dialog and
        // a pull refresh.
        srl.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("My_focus_page", this.getClass().getSimpleName()));
        }
    }

    private void initObserver() {
        // Each post of the SaveAttentionTopic event reloads the list, observed with this activity
        // as the lifecycle owner.
        AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.SaveAttentionTopic).observe(this, o -> initData());
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
