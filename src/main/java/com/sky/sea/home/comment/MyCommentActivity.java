/*
 * Shows the user's comments and the replies to them in two tabs, each of which swaps its fragment
 * into fl_content. The caller passes each tab's red-dot flag through getIntent. Opening a tab
 * hides its dot, and the selected tab and both dots' visibility are saved, so a recreated screen
 * shows them as they were. Views are injected by annotation after the layout is set.
 */
package com.sky.sea.home.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseActivity;

import titlebar.TitleBarHolder;

/**
 * The other version's "my comments" page: two tabs, the user's comments (MyCommentFragment) and the
 * replies to them (CommentRespondedFragment), each with a red dot when the server marked it new. The
 * tabs' fragments are made by class name.
 */
public class MyCommentActivity extends BaseActivity {

    /**
     * Class names are listed by tab index: 0 for comments, 1 for replies. showTab instantiates the
     * one at its index through the fragment factory, so each class needs a public no-argument
     * constructor.
     */
    private static final String[] TAB_FRAGMENTS = {
            "com.sky.sea.home.comment.MyCommentFragment",
            "com.sky.sea.home.comment.CommentRespondedFragment"};

    @ViewInject(R.id.tv_tab_comment)
    private TextView tv_tab_comment;
    @ViewInject(R.id.tv_tab_reply)
    private TextView tv_tab_reply;
    @ViewInject(R.id.v_comment_dot)
    private View v_comment_dot;
    @ViewInject(R.id.v_reply_dot)
    private View v_reply_dot;

    /**
     * Index of the open tab, kept across recreation through the saved state.
     */
    private int currentTab;

    /** commentDot, replyDot: "1" when that tab has something new. */
    public static Intent getIntent(Context context, String commentDot, String replyDot) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra("commentDot", commentDot);
        intent.putExtra("replyDot", replyDot);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_layout);
        // Injection must come after setContentView, because the annotated ids are looked up in
        // that layout.
        ViewUtils.inject(this);
        TitleBarHolder title = new TitleBarHolder(this);
        title.titleText.setText(R.string.my_comments);
        title.backButton.setOnClickListener(v -> finish());
        v_comment_dot.setVisibility("1".equals(getIntent().getStringExtra("commentDot")) ? View.VISIBLE : View.GONE);
        v_reply_dot.setVisibility("1".equals(getIntent().getStringExtra("replyDot")) ? View.VISIBLE : View.GONE);
        // After recreation, the fragment manager puts the last tab's fragment back itself, so only
        // the tab and dot states are restored here; calling showTab instead would replace that
        // fragment with a fresh one.
        if (savedInstanceState == null) {
            showTab(0);
        } else {
            currentTab = savedInstanceState.getInt("currentTab");
            tv_tab_comment.setSelected(currentTab == 0);
            tv_tab_reply.setSelected(currentTab == 1);
            // The saved dot states override the intent's flags, which still hold the values from
            // when the screen first opened, before any tab hid its dot.
            v_comment_dot.setVisibility(savedInstanceState.getBoolean("commentDotShown") ? View.VISIBLE : View.GONE);
            v_reply_dot.setVisibility(savedInstanceState.getBoolean("replyDotShown") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentTab", currentTab);
        outState.putBoolean("commentDotShown", v_comment_dot.getVisibility() == View.VISIBLE);
        outState.putBoolean("replyDotShown", v_reply_dot.getVisibility() == View.VISIBLE);
    }

    @OnClick({R.id.tv_tab_comment, R.id.tv_tab_reply})
    public void onClick(View view) {
        showTab(view.getId() == R.id.tv_tab_reply ? 1 : 0);
    }

    private void showTab(int index) {
        currentTab = index;
        tv_tab_comment.setSelected(index == 0);
        tv_tab_reply.setSelected(index == 1);
        (index == 0 ? v_comment_dot : v_reply_dot).setVisibility(View.GONE);
        // A new fragment is created on every tap, even on the tab that is already open, and
        // replace drops the previous one.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), TAB_FRAGMENTS[index]);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
