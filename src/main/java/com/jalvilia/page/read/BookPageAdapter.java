/*
 * Builds the reader's pager pages from a list of TxtPage items, inflating a different layout for
 * each page type: loading, chapter text, end-of-book recommendations, answer, comment, video ad,
 * native ad and MREC ad. Chapter-based pages look up their ChapterBean and cached chapter in the
 * ChapterLoader singleton by the page's chapterNo, and take their colours from ReadSettingUtil's
 * day or night theme. BookView touch and paging events are relayed to the ReadCallback given to
 * the constructor. Chapter pages can also show an ad-free reward strip and a locked-chapter
 * balance view. Their reward button fetches a points configuration over the network and then opens
 * GiveRewardDialog, whose submit goes to RewardSubmitHandler.
 */
package com.jalvilia.page.read;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.tools.LogUtil;
import com.mcs.viewpager.PagerAdapter;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;
import com.jalvilia.page.subscribe.SubscribeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.IExposureCallback;
import com.jalvilia.widget.NativeAdView;
import com.jalvilia.widget.RewardAdFreeView;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.mrec.MrecAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.views.LoadingDailog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Random;

/**
 * Pager adapter whose pages are plain Views, so the object returned by instantiateItem is the page
 * view itself.
 */
public class BookPageAdapter extends PagerAdapter {

    public Context context;
    /**
     * Raw list that is held by reference; instantiateItem casts every element to TxtPage, so
     * anything else here fails with a ClassCastException.
     */
    public List items;
    public static final String logTag = "BookPageAdapter";

    public NovelBean novel;
    /**
     * May be null; every forwarded event in instantiateItem checks for null before using it.
     */
    public ReadCallback callback;
    public Random random = new Random();

    /**
     * Read from MMKV once, when the adapter is built, and defaults to 100 when the key has never
     * been stored.
     */
    public int rewardRatio = MMKVUtils.INSTANCE.getInt("reward_ratio", 100);

    public BookPageAdapter(Context context, List items, NovelBean novel, ReadCallback callback) {
        this.context = context;
        this.items = items;
        this.novel = novel;
        this.callback = callback;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem added, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Follows whatever the shared items list holds at the moment of the call.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same View it added to the
        // container.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE：刷新时重新创建页面
        return -2;
    }

    /**
     * Branches on page.type: 1 loading, 0 chapter text, 5 end of book, 3 answer, 4 comment, 6
     * video ad, 7 MREC ad, and any other value a native ad. Most paths add the view to the
     * container and return it. Type 3 with no answerView or no ChapterBean, and type 4 with no
     * commentView, return the view without adding it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        TxtPage page = (TxtPage) items.get(position);
        int pageType = page.type;
        if (pageType == 1) {// 加载中
            // Inflating with a null root means the layout root's own layout_* attributes are
            // dropped; the container applies its defaults when the view is added.
            itemView = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
            RelativeLayout rlLoading = itemView.findViewById(R.id.rl_loading);
            TextView tvLoading = itemView.findViewById(R.id.tv_loading);
            rlLoading.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            tvLoading.setTextColor(ReadSettingUtil.INSTANCE.textColorId());
        } else if (pageType == 0) {//章节默认布局
            itemView = LayoutInflater.from(context).inflate(R.layout.view_book, null);
            // Can be null when the loader has no bean for this chapter; the reward, ad-free and
            // balance logic below all check for that.
            ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean((((TxtPage) items.get(position)).chapterNo));
            BookView bvBook = itemView.findViewById(R.id.bookView);
            TextView tvReward = itemView.findViewById(R.id.tv_reward);
            RelativeLayout rlReward = itemView.findViewById(R.id.rl_reward);
            ImageView ivReward = itemView.findViewById(R.id.iv_reward);
            RewardAdFreeView rewardAdFreeView = itemView.findViewById(R.id.rewardAdFreeView);

            // Both start hidden. Only the ad-free view can be shown again below, and only on an
            // end-of-chapter page that passes every check.
            rlReward.setVisibility(View.GONE);
            rewardAdFreeView.setVisibility(View.GONE);
            // Any exception while theming is caught and ignored, so the page still builds with the
            // layout's default look.
            try {
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    rlReward.setBackgroundResource(R.drawable.bg_give_reward_new);
                    tvReward.setTextColor(context.getResources().getColor(R.color.white));
                    ivReward.setImageResource(R.drawable.icon_vote_integral_white);
                } else {
                    rlReward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                    tvReward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                    ivReward.setImageResource(R.drawable.icon_vote_integral_black_night);
                }
            } catch (Exception e) {
            }
            BalanceAdequateView balanceAdequateView = itemView.findViewById(R.id.balanceAdequateView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlReward.getLayoutParams();
            // The ad-free strip is offered only on the last page of a chapter.
            if (page.endOfChapter) {
                int topMargin = page.blankHeight;
                // Needs more than 75dp between blankHeight and the bottom of the content. Example:
                // contentHeight 1600px, blankHeight 1300px, and 75dp = 225px at density 3 gives
                // 300 > 225, so the strip may show.
                if (ReaderConfigManager.getInstance().contentHeight - topMargin > ScreenUtils.dip2px(context, 75f)) {
                    // Also needs free minutes on the chapter, no ad-free period running, and a
                    // reward ad ready for the "novel_chapter_bottom_ad_free" placement.
                    if (chapterBean != null && chapterBean.freeMinutes > 0 && !isAdFreeActive() && RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {
                        // Moves the strip a further 75dp down. With the numbers above, topMargin
                        // goes from 1300 to 1525px.
                        topMargin += ScreenUtils.dip2px(App.instance, 75f);
                        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) rewardAdFreeView.getLayoutParams();
                        adParams.topMargin = topMargin;

                        rewardAdFreeView.isDay(ReadSettingUtil.INSTANCE.isDay());
                        rewardAdFreeView.setTime(chapterBean.freeMinutes + "");
                        rewardAdFreeView.setVisibility(View.VISIBLE);
                        rewardAdFreeView.setLayoutParams(adParams);
                    }
                }
            }
            // Both listeners are set whether or not the views are shown. The reward click passes a
            // possibly null bean, which onRewardClick ignores.
            rewardAdFreeView.setOnClickListener(v -> {
                showAdFreeDialog(v);
            });
            rlReward.setOnClickListener(v -> {
                onRewardClick(chapterBean, v);
            });
            if (bvBook != null) {
                try {
                    // Binding failures are swallowed, so a broken chapter still yields a page,
                    // just without the expected text.
                    bvBook.setChapterData(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position), chapterBean);
                } catch (Exception e) {
                }
                // Wraps the outer callback: each event is logged and then forwarded only when
                // callback is non-null.
                bvBook.setCallBack(new ReadCallback() {
                    @Override
                    public void cancel() {
                        LogUtil.INSTANCE.e(getLogTag(), "cancel");
                        if (callback != null) {
                            callback.cancel();
                        }
                    }

                    @Override
                    public void center() {
                        LogUtil.INSTANCE.e(getLogTag(), "center");
                        if (callback != null) {
                            callback.center();
                        }
                    }

                    @Override
                    public void nextPage() {
                        LogUtil.INSTANCE.e(getLogTag(), "nextPage");
                        if (callback != null) {
                            callback.nextPage();
                        }
                    }

                    @Override
                    public void onIconClick(int i, int j) {
                        LogUtil.INSTANCE.e(getLogTag(), "onIconClick");
                        if (callback != null) {
                            callback.onIconClick(i, j);
                        }
                    }

                    @Override
                    public void onLongPress(boolean b, float x, float y, int c, int d) {
                        LogUtil.INSTANCE.e(getLogTag(), "onLongPress");
                        if (callback != null) {
                            callback.onLongPress(b, x, y, c, d);
                        }
                    }

                    @Override
                    public void onTouchClearCursor() {
                        LogUtil.INSTANCE.e(getLogTag(), "onTouchClearCursor");
                        if (callback != null) {
                            callback.onTouchClearCursor();
                        }
                    }

                    @Override
                    public void prePage() {
                        LogUtil.INSTANCE.e(getLogTag(), "prePage");
                        if (callback != null) {
                            callback.prePage();
                        }
                    }

                    // Always reports the touch as consumed and is never forwarded to the outer
                    // callback.
                    @Override
                    public boolean onTouch() {
                        return true;
                    }

                });
            }
            if (chapterBean != null) {
                //隐藏付费额度不够
                if (chapterBean.getVip() == 1 && balanceAdequateView != null) {
                    String isLocked = chapterBean.getFullContent();
                    chapterBean.getBalanceGold();
                    chapterBean.getGold();
                    // Shown when fullContent is any non-null value other than "true". For example,
                    // "false" shows it, while "true" or null hide it.
                    if(isLocked != null && !isLocked.equals("true")){
                        // The point state is set only when the adapter lives in a ReadActivity;
                        // otherwise the view is still shown with its data but no state.
                        if(this.context instanceof ReadActivity){
                            ReadActivity readActivity = (ReadActivity) this.context;
                            // State 2 with the auto-pay layout hidden when the
                            // "novel_chapter_point_miss" placement is enabled and a reward ad is
                            // ready; otherwise state 3 with auto-pay shown.
                            if(ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()){
                                balanceAdequateView.hideAutoPayLayout(true);
                                balanceAdequateView.setPointState(2, ((TxtPage) items.get(position)).chapterNo);
                            } else {
                                balanceAdequateView.hideAutoPayLayout(false);
                                balanceAdequateView.setPointState(3, ((TxtPage) items.get(position)).chapterNo);
                            }
                        }
                        balanceAdequateView.setVisibility(View.VISIBLE);
                        balanceAdequateView.setData(chapterBean);
                    }else{
                        // setViewVisibility tolerates a layout that has no balanceAdequateView.
                        setViewVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setViewVisibility(balanceAdequateView, View.GONE);
                }
            } else {
                setViewVisibility(balanceAdequateView, View.GONE);
            }
        } else if (pageType == 5) {// 完结推荐
            itemView = LayoutInflater.from(context).inflate(R.layout.view_book_over, null);
            ExposureLayout exposureLayout = itemView.findViewById(R.id.exposureLayout);
            // ExposureLayout decides when the page counts as seen, using this time limit and share
            // of the view on screen; it then logs the Firebase event with an empty bundle.
            exposureLayout.setTimeLimit(2000);
            exposureLayout.setShowRatio(0.5f);
            exposureLayout.setExposureCallback(new IExposureCallback() {
                @Override
                public void show() {
                    App.fireBaseInstance.logEvent("ReadEnd_recomm_show", new Bundle());
                }
            });
            BookOverRecommend recommend = itemView.findViewById(R.id.bookOverRecommend);

            TextView tvMoreBook = itemView.findViewById(R.id.tv_more_book);
            TextView tvOver = itemView.findViewById(R.id.tv_over);
            TextView recommendForU = itemView.findViewById(R.id.tv_recommend_for_u);
            ImageView ivEnd = itemView.findViewById(R.id.iv_end);
            View leftLine = itemView.findViewById(R.id.v_left_line);
            View rightLine = itemView.findViewById(R.id.v_right_line);
            LinearLayout rlRoot = itemView.findViewById(R.id.rl);
            // The end page takes every colour, icon and line tint from the current reading theme.
            ReadSettingUtil readSettingUtil = ReadSettingUtil.INSTANCE;
            itemView.setBackgroundColor(readSettingUtil.bgColorId());
            rlRoot.setBackgroundColor(readSettingUtil.bgColorId());

            ivEnd.setImageResource(readSettingUtil.endDrawableId());
            tvMoreBook.setTextColor(readSettingUtil.endMoreBookTextColorId());
            tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(readSettingUtil.endMoreBookIconId()), null);
            leftLine.setBackgroundColor(readSettingUtil.endLineColorId());
            rightLine.setBackgroundColor(readSettingUtil.endLineColorId());
            if (readSettingUtil.isDay()) {
                tvOver.setTextColor(context.getResources().getColor(R.color.color333333));
                recommendForU.setTextColor(context.getResources().getColor(R.color.color333333));
            } else {
                tvOver.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                recommendForU.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            }
            // Re-themes the recommendation list and refreshes its adapter before loading. The load
            // uses novel's id, so this branch needs a non-null novel.
            recommend.applyTheme();
            recommend.adapter.notifyDataSetChanged();
            recommend.loadRecommend(novel.getNovelId() + "");
            // When BookOverRecommend invokes its listener, both the heading and the list are
            // hidden.
            recommend.setBookOverRecommendListener(() -> {
                recommendForU.setVisibility(View.GONE);
                recommend.setVisibility(View.GONE);
            });

            // Opens the home screen on its novel tab.
            tvMoreBook.setOnClickListener(v -> {
                openHome(v);
            });
        } else if (pageType == 3) {//横向答题布局
            itemView = LayoutInflater.from(context).inflate(R.layout.view_answer_horizontal, null);
            RelativeLayout rlAnswer = itemView.findViewById(R.id.rl);
            rlAnswer.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            BookView bvBook = itemView.findViewById(R.id.bookView);
            AnswerView answerView = itemView.findViewById(R.id.answerView);
            // Without an answer view, or below without a ChapterBean, the page is hidden and
            // returned without being added to the container.
            if (answerView == null) {
                itemView.setVisibility(View.GONE);
                return itemView;
            } else {
                ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean((((TxtPage) items.get(position)).chapterNo));
                if (chapterBean == null) {
                    itemView.setVisibility(View.GONE);
                    return itemView;
                } else {
                    // Answers are filled only inside the bookView check, so a layout without
                    // bookView leaves the answer view unfilled.
                    if (bvBook != null) {
                        try {

                            // The question text and answers come from the page, while the ids,
                            // question id and reward gold come from the chapter bean; exceptions
                            // are logged.
                            answerView.updateAnswers(novel.getNovelId() + "",
                                    chapterBean.getNovelChapterId() + "", chapterBean.questionId, page.questionContent, page.answerList,chapterBean.rewardGold);
                            bvBook.setChapter(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position));

                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getLogTag(), e.getMessage());
                        }
                    }
                }
            }
        } else if (pageType == 4) {//横向评论布局
            itemView = LayoutInflater.from(context).inflate(R.layout.view_comment_horizontal, null);
            CommentView bvComment = itemView.findViewById(R.id.commentView);
            RelativeLayout rlComment = itemView.findViewById(R.id.rl);
            rlComment.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            // Returned without being added to the container when the layout has no comment view.
            if (bvComment == null) {
                return itemView;
            } else {
                BookView bvBook = itemView.findViewById(R.id.bookView);
                try {
                    if (bvBook != null) {
                        bvBook.setChapter(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position));
                    }
                ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean((((TxtPage) items.get(position)).chapterNo));
                    // With no ChapterBean, the view is added and returned early, skipping the
                    // comment binding.
                    if (chapterBean == null) {
                        (container).addView(itemView);
                        return itemView;
                    } else {
                        // bindData runs only with a non-null novel, using the rating title, reward
                        // gold, id and comment answers carried by the page.
                        if (novel != null) {
                            bvComment.bindData(novel.getNovelId() + "", chapterBean.getNovelChapterId() + "", page.translateScoreTitle, page.translateScoreRewardGold, page.translateScoreId, page.answerListComment);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(logTag, e.getMessage());
                }
            }
        } else if (pageType == 6) {//横向视频广告
            itemView = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null);
            RelativeLayout rlRoot = itemView.findViewById(R.id.rl_root);
            BookView bookView = itemView.findViewById(R.id.bookView);
            if (bookView != null) {
                try {
                    // This page type binds chapter text with no ChapterBean, and any failure is
                    // ignored.
                    bookView.setChapterData(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position), null);
                } catch (Exception e) {

                }
            }
            HorizontalAdVideoView adVideoView = itemView.findViewById(R.id.adVideoView);
            rlRoot.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            // The video ad gets the page's task title only when the chapter has a bean.
            if (ChapterLoader.getInstance().getChapterBean((((TxtPage) items.get(position)).chapterNo)) != null) {
                adVideoView.setData((((TxtPage) items.get(position)).taskTitle));
            }
            // An empty click listener makes the page clickable, so it consumes taps that reach it
            // instead of leaving them to its parent.
            itemView.setOnClickListener(view -> {
            });
        } else if (pageType != 7) {//广告
            itemView = LayoutInflater.from(context).inflate(R.layout.view_ad, null);
            RelativeLayout rlAd = itemView.findViewById(R.id.rl_ad);
            rlAd.setVisibility(View.VISIBLE);
            rlAd.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            NativeAdView adContainer = itemView.findViewById(R.id.adContainer);
            TextView tvTips = itemView.findViewById(R.id.tv_tips);
            // Tip text is the localized string followed by ">", coloured for day or night.
            tvTips.setText(context.getString(R.string.vip_card_free) + ">");
            if (ReadSettingUtil.INSTANCE.isDay()) {
                tvTips.setTextColor(context.getResources().getColor(R.color.color7));
            } else {
                tvTips.setTextColor(context.getResources().getColor(R.color.color5));
            }
            BookView bvBook = itemView.findViewById(R.id.bookView);
            if (bvBook != null) {
                try {
                    bvBook.setChapter(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position));
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(getLogTag(), e.getMessage());
                }
            }
            // Ads load only when ReadActivity's shared openAd flag is set.
            if(ReadActivity.Companion.getOpenAd()){
                adContainer.reloadAd();
            }
            // The chapter and page index are stored on ReadActivity before the fast-click check,
            // so even a rejected double tap updates them. The subscription screen opens only for a
            // logged-in user.
            tvTips.setOnClickListener(v -> {
                ReadActivity.Companion.setClickBuyPointChapter(page.chapterNo);
                ReadActivity.Companion.setClickPage(page.pageIndex);
                if(ClickUtil2.isFastClick(v.getId())){
                    return;
                }
                if(LoginUtil.INSTANCE.isLogin(context)){
                
                    SubscribeActivity.Companion.open(context);
                }
            });
        } else {//广告
            itemView = LayoutInflater.from(context).inflate(R.layout.view_ad_mrec, null);
            RelativeLayout rlAd = itemView.findViewById(R.id.rl_ad);
            rlAd.setVisibility(View.VISIBLE);
            rlAd.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
            LinearLayout adContainer = itemView.findViewById(R.id.adContainer);
            TextView tvTips = itemView.findViewById(R.id.tv_tips);
            tvTips.setText(context.getString(R.string.vip_card_free) + ">");
            if (ReadSettingUtil.INSTANCE.isDay()) {
                tvTips.setTextColor(context.getResources().getColor(R.color.color7));
            } else {
                tvTips.setTextColor(context.getResources().getColor(R.color.color5));
            }
            BookView bvBook = itemView.findViewById(R.id.bookView);
            if (bvBook != null) {
                try {
                    bvBook.setChapter(novel, ChapterLoader.getInstance().getCachedChapter(((TxtPage) items.get(position)).chapterNo), (TxtPage) items.get(position));
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(getLogTag(), e.getMessage());
                }
            }
            if(ReadActivity.Companion.getOpenAd()){
                // Fetches a ready MREC view for the "novel_unite_mrec" placement; null means
                // nothing is shown.
                View ad = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");
                if (ad != null) {
                    // A View can have only one parent, and addView would throw
                    // IllegalStateException if the ad were still attached to an earlier page.
                    if (ad.getParent() != null) {
                        ((ViewGroup) (ad.getParent())).removeView(ad);
                    }
                    adContainer.addView(ad);
                }
            }
            tvTips.setOnClickListener(v -> {
                ReadActivity.Companion.setClickBuyPointChapter(page.chapterNo);
                ReadActivity.Companion.setClickPage(page.pageIndex);
                if(ClickUtil2.isFastClick(v.getId())){
                    return;
                }
                if(LoginUtil.INSTANCE.isLogin(context)){
                    SubscribeActivity.Companion.open(context);
                }
            });
        }
        (container).addView(itemView);
        return itemView;
    }

    /**
     * The end time is in epoch milliseconds. The default of 0 means no period was stored, so the
     * result is false. Example: an end time of now + 600000 keeps this true for ten minutes.
     */
    public final boolean isAdFreeActive() {
        return System.currentTimeMillis() < MMKVUtils.INSTANCE.getLong("chapter_bottom_ad_free_endtime", 0L);
    }

    /**
     * Null-safe, so optional views missing from a layout are skipped.
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Static accessor used by the anonymous callback inside instantiateItem for its log tag.
     */
    public static String getLogTag() {
        return logTag;
    }

    public final void openHome(View view) {
        Intent intent = HomeActivity.Companion.getIntent(context, "Tab_Novel");
        context.startActivity(intent);
    }

    /**
     * Debounced by the clicked view's id. On a successful reward, posts true on the
     * "chapter_bottom_ad_free_succ" bus and makes the strip INVISIBLE, which keeps its space in
     * the layout.
     */
    public final void showAdFreeDialog(View view) {
        if(ClickUtil2.isFastClick(view.getId())){
            return;
        }
        AdRewardLoadingDialog.Companion.showDialong(context, "novel_chapter_bottom_ad_free", ReadSettingUtil.INSTANCE.isDay(), r -> {
            if(r){
                LiveEventBus.get("chapter_bottom_ad_free_succ").post(true);
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Checks run in order: fast click, null bean, then login. Only a logged-in user gets the
     * loading dialog and the reward configuration request, whose callback continues in
     * showRewardDialog.
     */
    public final void onRewardClick(ChapterBean bean, View view) {
        if(ClickUtil2.isFastClick(view.getId())){
            return;
        }
        if(bean == null){
            return;
        }
        if(LoginUtil.INSTANCE.isLogin(context)){
            LoadingDailog.show(context, R.string.loading);
            JavaToKotlinNet.INSTANCE.rewardConfiguration(new RewardConfigurationReq(), data -> {
                showRewardDialog(bean, data);
            });
        }
    }

    public final void showRewardDialog(ChapterBean bean, PointsConfiguration data) {
        // Dismissed first so the loading dialog closes even when the request returned no data.
        LoadingDailog.dismiss();
        if (data != null) {
            try {
                LoadingDailog.dismiss();
                // Skips the popup when the hosting Activity is finishing or destroyed, since a
                // dialog cannot attach to its window then.
                if (context instanceof Activity) {
                    if(((Activity) context).isFinishing() || ((Activity)context).isDestroyed()){
                        return;
                    }
                }
                // Stores the novel, chapter and source on HomeActivity's shared static fields
                // before the dialog opens.
                HomeActivity.Companion.setNovelId(bean.getNovelId() + "");
                HomeActivity.Companion.setNovelChapterId(bean.getNovelChapterId() + "");
                HomeActivity.Companion.setSource("novel_reading_tip");
                // The popup cannot be dismissed by an outside touch. Its submit is handled by a
                // RewardSubmitHandler that holds this adapter and the chapter bean, and any
                // exception is only printed.
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false).setPopupCallback(new ReadActivity.XPOPLifeCallBack())
                        .asCustom(new GiveRewardDialog(context, bean.getNovelId() + "", data, new RewardSubmitHandler(this, bean), "read"))
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
