/*
 * Shows a chapter quiz: a title, a points line and a list of answers drawn by AnswerAdapter. The
 * view is its own LifecycleOwner; attaching moves its registry to CREATED and subscribes to the
 * relifeevent bus, detaching moves it to DESTROYED. Picking an answer while logged in records the
 * time, locks every answer, marks the pick and sends it with the novel, chapter and event ids set
 * by updateAnswers; a non-null reply opens a reward dialog. A relifeevent whose value equals the
 * current eventId unlocks the answers for another try.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.AnswerRewardDialog;
import com.belsavan.ad.utils.SPUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.ReadCounter;

import java.util.ArrayList;
import java.util.List;

public class AnswerView extends RelativeLayout implements LifecycleOwner  {

    public RecyclerView recyclerView;
    public AnswerAdapter adapter;
    /**
     * Shared with the adapter, which holds this same list object.
     */
    public List<AnswerItem> answerList = new ArrayList<>();

    public RelativeLayout topLayout;
    public RelativeLayout answerLayout;
    public TextView topPointsView;
    public TextView titleView;
    public ImageView goldIcon;
    public int eventId;
    public String novelId;
    public String chapterId;
    public View dividerView;
    public LinearLayout contentLayout;
    /**
     * Starts at 0 and becomes 1 after any relifeevent; copied into each answer response before the
     * reward dialog opens.
     */
    public int answerCount = 0;
    /**
     * Its state follows attach and detach and is the lifecycle handed to the event bus observer.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public AnswerView(Context context) {
        super(context);
        initAnswerViews();
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnswerViews();
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnswerViews();
    }

    private void initAnswerViews() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_answer, this);

        recyclerView = view.findViewById(R.id.recycler_view);
        dividerView = view.findViewById(R.id.view);
        contentLayout = view.findViewById(R.id.ll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnswerAdapter(answerList, new AnswerAdapter.OnAnswerClickListener() {
            @Override
            public void onAnswerClick(AnswerItem answerItem) {
                // Without login the tap does nothing and the answers stay clickable.
                if(!LoginUtil.INSTANCE.isLogin(getContext())){
                    return;
                }
                // Stores the pick time under the answer_time key.
                SPUtils.putLong("answer_time",System.currentTimeMillis());
                // Every item is deselected and locked so only one answer can be chosen until a
                // matching relifeevent unlocks them.
                for(AnswerItem item:answerList){
                    item.select=false;
                    item.click=false;
                }
                answerItem.select=true;
                adapter.notifyDataSetChanged();
                // Uses the ids from the latest updateAnswers call; before any call novelId and
                // chapterId are null and eventId is 0.
                SaveChapterQuestionAnswerReq req=new SaveChapterQuestionAnswerReq(novelId,chapterId,eventId,answerItem.answerId,answerItem.rightAnswer);
                JavaToKotlinNet.INSTANCE.saveChapterQuestionAnswer(req, response -> {
                    // A null response shows no dialog and the answers stay locked.
                    if(response==null){
                        return;
                    }
                    // count is 0 on a first attempt and 1 once any relifeevent has arrived.
                    response.count = answerCount;
                    AnswerRewardDialog.Companion.showBaseRewardDialog(getContext(), true,false,false,eventId, response);

                    return;
                });
            }
        });
        recyclerView.setAdapter(adapter);

        // Looked up on this view, which holds the layout inflated above.
        titleView=findViewById(R.id.tv_title);
        topPointsView=findViewById(R.id.tv_top);
        goldIcon=findViewById(R.id.iv_gold);
        topLayout=findViewById(R.id.rl_top);
        answerLayout=findViewById(R.id.rl_answer);

    }

    public void registerEventObserver() {
        LiveEventBus.get("relifeevent", ReadCounter.class).observe(this, i -> {//订阅消息
            try {
                // Set before the id check, so an event for another question also counts.
                answerCount = 1;
                // Only an event for this question clears the pick and makes every answer clickable
                // again.
                if (i.value == eventId) {
                    for (AnswerItem item : answerList) {
                        item.select = false;
                        item.click = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        });
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach also calls registerEventObserver with this view as the owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerEventObserver();
    }

    public void updateAnswers(String novelId,String chapterId,int eventId,String title,List<AnswerItem> data,int point) {
        this.eventId=eventId;
        this.novelId=novelId;
        this.chapterId=chapterId;
        List<AnswerItem> answerData=data;
        // A null or empty list becomes an empty one, so the adapter shows no rows.
        if(CollectionUtils2.isEmpty(data)){
            answerData=new ArrayList<>();
        }
        // Cleared and refilled in place because the adapter holds this list object, not a copy.
        answerList.clear();
        answerList.addAll(answerData);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        if(titleView!=null){
            // A null title is shown as the text null.
            titleView.setText(""+title);
        }
        if(topPointsView!=null){
            // A point of 5 fills the string resource's placeholder with "5".
            topPointsView.setText(getContext().getString(R.string.correct_answer_points,""+point));
        }

        // Day or night styling; an exception is printed and leaves the remaining styling undone.
        try {
            if(ReadSettingUtil.INSTANCE.isDay()){
                topLayout.setBackgroundResource(R.drawable.bg_answer_top);
                answerLayout.setBackgroundResource(R.drawable.bg_answer);
                goldIcon.setImageResource(R.drawable.ic_answer_white);
                titleView.setTextColor(getContext().getResources().getColor(R.color.black_333333));
                topPointsView.setTextColor(getContext().getResources().getColor(R.color.white));
            }else{
                topLayout.setBackgroundResource(R.drawable.bg_answer_top_night);
                answerLayout.setBackgroundResource(R.drawable.bg_answer_night);
                titleView.setTextColor(getContext().getResources().getColor(R.color.color_707070));
                topPointsView.setTextColor(getContext().getResources().getColor(R.color.color_868179));
                goldIcon.setImageResource(R.drawable.ic_answer_white_night);

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }



}
