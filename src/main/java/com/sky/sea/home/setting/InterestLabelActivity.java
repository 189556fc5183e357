/*
 * Lets the user pick interest labels in one of two modes, chosen by the "flag" extra. Flag 0 is
 * the onboarding mode: choices are saved locally under "select_label" and the app moves on to
 * MainActivity. Any other flag is the settings mode: the OK action sends the selected ids to the
 * server through the presenter. Labels load for UserSession's user, and a click toggles an item's
 * select value between 0 and 1. A failed or empty label load skips straight to the main screen.
 */
package com.sky.sea.home.setting;

import delegate.InterestLabelItemDelegate;

import presenter.InterestLabelPresenter;

import session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.sky.sea.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import titlebar.TitleBarHolder;

import java.util.ArrayList;

import loading.LoadingDialog;

import prefs.SharedPrefs;

import widget.EmptyStateView;

import contract.InterestLabelPresenterContract;
import contract.InterestLabelView;

public class InterestLabelActivity extends BaseActivity implements InterestLabelView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private final int firstFlag = 0;
    private final int setFlag = 1;
    @ViewInject(R.id.srl_list)
    public SwipeRefreshLayout srl_list;
    @ViewInject(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.tv_finshed)
    public TextView tv_finshed;
    @ViewInject(R.id.ll_label_bottom)
    public LinearLayout ll_label_bottom;
    /**
     * Backing list shared with the adapter. Each label's getSelect() is 1 when selected and 0
     * otherwise.
     */
    private ArrayList<GetMyInterestLabelResponse.InterestLabel> data = new ArrayList<>();
    private InterestLabelPresenterContract presenter;
    private BaseRecyclerAdapter adapter;
    private TitleBarHolder titleUtil;
    /**
     * The launch extras, kept so that goMain can pass them on unchanged to MainActivity.
     */
    private Bundle bundle;
    /**
     * 0 selects the onboarding layout. Any other value selects the settings layout. It stays 0
     * when the extra is missing.
     */
    private int flag;
    private EmptyStateView emptyView;

    /**
     * 页面跳转
     */
    public static Intent getIntent(Context context, int flag) {
        Intent mIntent = new Intent(context, InterestLabelActivity.class);
        // This value is read back in onCreate as the flag field and controls the title bar, the
        // bottom bar and what the right title action does.
        mIntent.putExtra("flag", flag);
        return mIntent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_labe_layoutl);
        ViewUtils.inject(this);
        // Written on every open in either mode, before any label has been chosen.
        SharedPrefs.putBoolean("first_interst_Label", true);
        bundle = getIntent().getExtras();
        if (getIntent().hasExtra("flag"))
            flag = getIntent().getIntExtra("flag", 0);
        presenter = new InterestLabelPresenter(this);
        // initTitle must come before initListener, which uses titleUtil, and initAllView must come
        // before it too, because it creates the adapter.
        initTitle();
        initAllView();
        initListener();
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Interest_labe_page", getClass().getSimpleName()));
    }

    private void goMain() {
        Intent intent = MainActivity.getIntent(this);
        if (bundle != null) {
            // The forwarded extras include "flag" and anything else the launcher supplied.
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // come back here.
        finish();
    }

    private void initAllView() {
        // Only onboarding mode shows the bottom bar that holds tv_finshed.
        if (flag == 0) {
            ll_label_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_label_bottom.setVisibility(View.GONE);
        }
        emptyView = new EmptyStateView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        emptyView.showLoadingState();
        fl_content.addView(emptyView.getView());
        srl_list.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.color_red_ff6464),
                ContextCompat.getColor(this, R.color.color_green_8ec31f),
                ContextCompat.getColor(this, R.color.color_black_646f7f),
                ContextCompat.getColor(this, R.color.color_blue_4562e9));
        srl_list.setOnRefreshListener(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置自动换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置水平方向排列
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置主轴对齐方式，对应justifyContent
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        srv_list.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.addItemViewDelegate(new InterestLabelItemDelegate(this));
        srv_list.setAdapter(adapter);
    }

    private void initTitle() {
        titleUtil = new TitleBarHolder(this);
        if (flag == 0) {
            // INVISIBLE keeps the title bar's space in the layout while hiding it. The skip action
            // inside it stays hidden until at least one label is selected.
            titleUtil.titleLayout.setVisibility(View.INVISIBLE);
            titleUtil.rightText.setText(R.string.skip_this);
            titleUtil.rightText.setVisibility(View.GONE);
            titleUtil.rightText.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
            titleUtil.leftImage.setVisibility(View.GONE);
            titleUtil.titleText.setVisibility(View.GONE);
        } else {
            titleUtil.titleLayout.setVisibility(View.VISIBLE);
            titleUtil.rightText.setText("OK");
            titleUtil.rightText.setVisibility(View.VISIBLE);
            titleUtil.rightText.setTextColor(ContextCompat.getColor(this, R.color.red_e61937));
            titleUtil.leftImage.setImageResource(R.drawable.back);
            titleUtil.leftImage.setVisibility(View.VISIBLE);
            titleUtil.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            titleUtil.titleText.setVisibility(View.VISIBLE);
            titleUtil.titleText.setText(R.string.favorite_content_tag);
        }
        titleUtil.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In onboarding mode this action just leaves without storing anything. In settings
                // mode it joins the selected ids with commas; for example, ids 3 and 7 give "3,7,"
                // and then "3,7".
                if (flag == 0) {
                    goMain();
                } else {
                    String labelIds = "";
                    for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                        if (interestLabel.getSelect() == 1) {
                            labelIds = labelIds + interestLabel.getId() + ",";
                        }
                    }
                    // With nothing selected, no request is sent and the screen stays open.
                    if (labelIds.length() > 0) {
                        labelIds = labelIds.substring(0, labelIds.length() - 1);
                        presenter.saveMyInterestLabel(new SaveMyInterestLabelRequest(UserSession.getUserId(), labelIds));
                    }
                }
            }
        });
    }

    private void initData() {
        // Also called by pull-to-refresh and the empty-view retry. Each response replaces the
        // whole list.
        presenter.getMyInterestLabel(new GetMyInterestLabelRequest(UserSession.getUserId()));
    }


    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bounds check guards against a position that no longer matches the list.
                if (data.size() > position && position >= 0) {
                    // The whole list is redrawn, not just the row that changed.
                    data.get(position).setSelect(data.get(position).getSelect() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    if (flag == 0) {
                        // The loop stops at the first selected label. Each unselected label before
                        // it resets the "decide later" state, so the final state shows whether any
                        // label is selected at all.
                        for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                            if (interestLabel.getSelect() == 1) {
                                titleUtil.rightText.setVisibility(View.VISIBLE);
                                tv_finshed.setText(R.string.im_finished);
                                tv_finshed.setSelected(true);
                                break;
                            } else {
                                titleUtil.rightText.setVisibility(View.GONE);
                                tv_finshed.setText(R.string.decide_later);
                                tv_finshed.setSelected(false);
                            }
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.tv_finshed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finshed:
                String labelID = "";
                for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                    if (interestLabel.getSelect() == 1) {
                        labelID = labelID + interestLabel.getId() + ",";
                    }
                }
                // With nothing selected, "select_label" is left unchanged, and the app goes to the
                // main screen either way.
                if (labelID.length() > 0)
                    SharedPrefs.putString("select_label", labelID.substring(0, labelID.length() - 1));
                goMain();
                break;
        }
    }

    @Override
    public void getMyInterestLabelSuccess(GetMyInterestLabelResponse data) {
        // When the response is null, or has no labels, the screen shows a state briefly and then
        // leaves for the main screen at once in both modes.
        if (data != null) {
            if (data.getLabel() != null && data.getLabel().size() > 0) {
                emptyView.hide();
                this.data.clear();
                this.data.addAll(data.getLabel());
                adapter.notifyDataSetChanged();
            } else {
                emptyView.showEmptyState();
                goMain();
            }
        } else {
            emptyView.showErrorState();
            goMain();
        }
    }

    @Override
    public void getMyInterestLabelError() {
        emptyView.showErrorState();
        // A failed load never leaves the user stuck here, because it always continues to the main
        // screen.
        goMain();
    }

    @Override
    public void saveMyInterestLabelSuccess() {
        // Clears the locally stored selection once the server has saved it. Finishing returns to
        // the previous screen rather than opening MainActivity.
        SharedPrefs.putString("select_label", "");
        finish();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void msg(String s) {
        ToastUtils.show(this, s);
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(this, message);
    }

    @Override
    public void cancelLoading() {
        // Also stops the pull-to-refresh spinner. The null check covers a call that arrives before
        // view injection.
        LoadingDialog.dismiss();
        if (srl_list != null)
            srl_list.setRefreshing(false);
    }
}
