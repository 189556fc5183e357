/*
 * Shows recommended novels at the end of a book and lets the reader load another batch.
 * loadRecommend requests the first batch for a novel id through JavaToKotlinNet, and
 * handleRecommendResponse fills the shared novelList behind the adapter and tells the listener
 * when there is nothing to show. Each batch received appends its novel ids to novelIds, which
 * refreshRecommend sends along with the stored book id. applyTheme re-reads colours and drawables
 * from ReadSettingUtil.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RecommendedListBottomReq;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

public class BookOverRecommend extends LinearLayout {

    public RecyclerView recyclerView;
    public BookOverRecommendAdapter adapter;
    public RelativeLayout changeLayout;
    public TextView changeText;
    /**
     * This is the same list instance given to the adapter, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter on the old one.
     */
    public List novelList = new ArrayList<>();
    public Context context;
    /**
     * Holds the comma-joined ids of every batch received. It starts empty and is never reset in
     * this class, not even by loadRecommend.
     */
    public String novelIds = "";
    public String bookId;
    public VerticalBookPageAdapter.BookOverRecommendListener listener;
    public LinearLayout recommendLayout;

    public BookOverRecommend(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BookOverRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BookOverRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 刷新字体颜色
     */
    public void applyTheme() {
        // Depends on initViews having filled the views. The change icon goes on the right at its
        // intrinsic bounds.
        recommendLayout.setBackgroundResource(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.bgDrawableId());
        changeLayout.setBackgroundResource(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.endChangeDrawableId());
        changeText.setTextColor(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.endChangeTextColorId());
        changeText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context.getResources().getDrawable(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.endChangeIconId()), null);
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_over_recommend, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        changeLayout = view.findViewById(R.id.rl_change);
        changeText = view.findViewById(R.id.tv_change_text);
        recommendLayout = view.findViewById(R.id.ll_recommend);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BookOverRecommendAdapter(novelList);
        recyclerView.setAdapter(adapter);
        changeLayout.setOnClickListener(this::onChangeClick);
    }

    /**
     * 通过bean构建novelIds
     */
    public final void buildNovelIds(List<NovelBean> recommendNovels){
        // Example: novelIds "" with ids 5 and 7 becomes ",5,7" and then "5,7". A later batch with
        // 9 gives "5,7,9", because a leading comma appears only when novelIds started empty.
        for (int i = 0; i < recommendNovels.size(); i++) {
            NovelBean recommend = recommendNovels.get(i);
            novelIds = novelIds + ","+ recommend.getNovelId();
        }
        if ( novelIds.startsWith("," ) && novelIds.length()>1){
            novelIds = novelIds.substring(1);
        }
    }

    /**
     * 处理网络请求的响应
     */
    public final void handleRecommendResponse(RecommendedListBottomResp recommendedListBottomResp){
        // A null response reports noData only when nothing is shown yet, so a list already on
        // screen is kept.
        if (recommendedListBottomResp == null) {
            if (novelList.isEmpty()) {
                if (listener != null)
                    listener.noData();
            }
            return;
        }
        // noData fires only when both the new batch and the current list are empty. An empty batch
        // with a list on screen leaves that list unchanged.
        if (recommendedListBottomResp.novelList.isEmpty() && novelList.isEmpty()) {
            if (listener != null)
                listener.noData();
        }

        // A non-empty batch replaces the shown list entirely and adds its ids to novelIds.
        if (!recommendedListBottomResp.novelList.isEmpty()){
            buildNovelIds(recommendedListBottomResp.novelList);
            novelList.clear();  // 清空原有数据
            novelList.addAll(recommendedListBottomResp.novelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新推荐列表
     */
    public final void updateNovelList(RecommendedListBottomResp recommendedListBottomResp){
        // Unlike handleRecommendResponse, this never calls noData. A null or empty batch simply
        // keeps the current one.
        if (recommendedListBottomResp != null && !recommendedListBottomResp.novelList.isEmpty()){
            buildNovelIds(recommendedListBottomResp.novelList);
            novelList.clear();  // 清空原有数据
            novelList.addAll(recommendedListBottomResp.novelList);
            adapter.notifyDataSetChanged();
        }
    }

    //更换一批
    public final void onChangeClick(View view) {
        // The request is sent asynchronously; the Firebase event is logged with an empty bundle
        // right after it is sent.
        refreshRecommend();
        App.fireBaseInstance.logEvent("ReadEnd_recomm_click", new Bundle());
    }

    public void loadRecommend(String novelId) {
        bookId = novelId;
        // bookId is reused by refreshRecommend. The first request sends an empty string as the
        // second field.
        adapter.ReadBookNovelID = novelId;
        RecommendedListBottomReq recommendedListBottomReq = new RecommendedListBottomReq(novelId, "");
        JavaToKotlinNet.INSTANCE.recommendedListBottom(recommendedListBottomReq,this::handleRecommendResponse);
    }

    public void setBookOverRecommendListener(VerticalBookPageAdapter.BookOverRecommendListener listener) {
        this.listener = listener;
    }

    public final void refreshRecommend() {
        // bookId is null until loadRecommend has run.
        RecommendedListBottomReq recommendedListBottomReq = new RecommendedListBottomReq(bookId, novelIds);
        JavaToKotlinNet.INSTANCE.recommendedListBottom(recommendedListBottomReq,this::updateNovelList);
    }



}
