/*
 * Shows a titled list of answer choices for scoring a translated chapter, with a points label, and
 * sends the chosen score. bindData stores the book, translation, chapter and points, then refills
 * the list the adapter already holds. A tap from a logged-in user marks that item selected, clears
 * the others and submits a SaveNovelTranslateScoreReq. Its callback opens a reward dialog showing
 * the points. Day or night styling is picked once, while the view is built.
 */
package com.jalvilia.page.read.view;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveNovelTranslateScoreReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.RewardPointDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends RelativeLayout {
    private RecyclerView recyclerView;
    private View divider;
    private LinearLayout container;
    private CommentAdapter adapter;
    /**
     * The adapter is given this exact list instance in initViews, so rows change only when this
     * list is changed in place.
     */
    private List answers = new ArrayList();
    private String translateId,bookId;
    private int points,chapterId;
    private TextView tvPoints,tvTop;
    public CommentView(Context context) {
        super(context);
        initViews();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Call after construction. Every tap later builds its request from the ids stored here and its
     * dialog from the points stored here.
     */
    public void bindData(String bookId,String translateId,String title, int points,int chapterId, List answers) {
        this.bookId = bookId;
        this.translateId = translateId;
        this.chapterId = chapterId;
        this.points = points;
        // When CollectionUtils2 reports the incoming list empty, it is replaced with a new empty
        // list, so the refill below just leaves no rows.
        if (CollectionUtils2.isEmpty(answers)) {
            answers = new ArrayList();
        }
        // Clearing and refilling keeps the adapter's reference valid; assigning a new list to the
        // field would leave the adapter showing the old rows.
        this.answers.clear();
        this.answers.addAll(answers);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (tvTop!=null) {
            tvTop.setText(title + "");
        }
        if (tvPoints!=null){
            // The points are passed to the rating_points string resource as text, e.g. 20 becomes
            // "20".
            tvPoints.setText(getContext().getString(R.string.rating_points,points+""));
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_answer, this);

        recyclerView = view.findViewById(R.id.recycler_view);
        divider = view.findViewById(R.id.view);
        container = view.findViewById(R.id.ll);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter(answers, new CommentAdapter.CommentClickListener() {
            @Override
            public void onItemClick(AnswerItem item) {
                // A user who is not logged in changes nothing: no selection is made and no request
                // is sent.
                if (!LoginUtil.INSTANCE.isLogin(getContext())) {
                    return;
                }
                // Single choice: both the select and click flags are cleared on every row before
                // the tapped row alone is marked selected.
                for (AnswerItem answerItem : (List<AnswerItem>) answers){
                    answerItem.select = false;
                    answerItem.click = false;
                }
                item.select = true;
                adapter.notifyDataSetChanged();

                // The score comes from the tapped item; the book, translation and chapter ids are
                // the ones from the last bindData.
                SaveNovelTranslateScoreReq req = new SaveNovelTranslateScoreReq(
                        bookId,translateId,
                        item.score,chapterId
                );
                // The response object is not inspected. Reaching this callback is enough to show
                // the reward.
                JavaToKotlinNet.INSTANCE.saveNovelTranslateScore(req,o -> showRewardDialog(o));
            }

            // RewardPointDialog needs an Activity, so with any other context neither the dialog
            // nor the thank-you toast appears.
            private void showRewardDialog(Object o) {
                if (getContext() instanceof Activity) {
                    new XPopup.Builder(getContext())
                            .asCustom(new RewardPointDialog((Activity) getContext(),points+""))
                            .show();
                    ToastUtils2.showShort(getContext(), R.string.thank_your_support);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // tvTop shows the title and tvPoints the points text; they come from tv_title and tv_top
        // respectively.
        tvTop = findViewById(R.id.tv_title);
        tvPoints = findViewById(R.id.tv_top);
        ImageView ivGold = findViewById(R.id.iv_gold);
        RelativeLayout rlTop = findViewById(R.id.rl_top);
        RelativeLayout rlAnswer = findViewById(R.id.rl_answer);
        // The theme is read only here, so a day/night switch after construction does not restyle
        // an existing view.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            rlTop.setBackgroundResource(R.drawable.bg_answer_top);
            rlAnswer.setBackgroundResource(R.drawable.bg_answer);
            ivGold.setImageResource(R.drawable.ic_answer_white);
            tvTop.setTextColor(getContext().getResources().getColor(R.color.black_333333));
            tvPoints.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlTop.setBackgroundResource(R.drawable.bg_answer_top_night);
            rlAnswer.setBackgroundResource(R.drawable.bg_answer_night);
            tvTop.setTextColor(getContext().getResources().getColor(R.color.color_707070));
            tvPoints.setTextColor(getContext().getResources().getColor(R.color.color_868179));
            ivGold.setImageResource(R.drawable.ic_answer_white_night);
        }
    }
}
