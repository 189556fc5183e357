/*
 * Binds each TxtPage of a vertically scrolling reader list to a layout chosen by its type code: 0
 * a text page, 1 a loading row, 2 a native ad, 5 the end-of-book recommendation block, 6 a
 * video-ad page. Every row is tinted from the shared DrawConfig setting manager. Text pages fetch
 * their chapter from the ChapterDataManager singleton by the page's chapterPos. They also forward
 * reading gestures to the ReadCallback given at construction and decide whether to show the
 * BalanceAdequateView. Pages are read from txtPageList by adapter position, so that list must stay
 * in the adapter's item order.
 */
package xyz.jaldedex.myreader.widget;

import common.AppLogger;
import reader.ChapterDataManager;
import util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pointsculture.funflip.R;
import com.sky.novel.bean.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadCallback;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.sky.novel.utils.NativeAdView;
import com.sky.sea.util.IntentFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xyz.jaldedex.myreader.widget.page.AdVideoView;
import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;
import xyz.jaldedex.myreader.widget.page.VerticalBookView;

public class VerticalBookPageAdapter extends BaseMultiItemQuickAdapter<TxtPage, BaseViewHolder> {
    public Context context;
    /**
     * Indexed by holder adapter position in convert, so its order must match the adapter's items.
     */
    public List<TxtPage> txtPageList;
    public NovelBean mBook;
    /**
     * May be null; every forwarding method in convert checks it before calling.
     */
    public ReadCallback touchListener;
    private static final String TAG = "VerticalBookPageAdapter";

    public VerticalBookPageAdapter(Context context, List<TxtPage> txtPageList, NovelBean mBook, ReadCallback touchListener) {
        super(txtPageList);
        this.context = context;
        this.txtPageList = txtPageList;
        this.mBook = mBook;
        this.touchListener = touchListener;
        // Registers one layout per type code; convert's switch handles exactly these five codes
        // (0, 1, 2, 5, 6), so a new page type needs both a layout here and a case there.
        addItemType(0, R.layout.view_vertical_book);
        addItemType(1, R.layout.view_loading);
        addItemType(2, R.layout.view_ad_vertical);
        addItemType(5, R.layout.view_book_over);
        addItemType(6, R.layout.view_ad_video_vertical);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TxtPage item) {
        // Used to index txtPageList; the page found at this index is expected to be the same page
        // as item.
        int pos = holder.getAdapterPosition();
        switch (item.type) {
            case 0:
                //设置页面参数
                ChapterBean chapter = ChapterDataManager.getInstance().getChapter(txtPageList.get(pos).chapterPos);
                VerticalBookView bookView = holder.getView(R.id.bookView);
                TextView tvReward = (TextView) holder.getView(R.id.tv_reward);
                RelativeLayout relativeLayout = holder.getView(R.id.rl_content_container);
                relativeLayout.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bookView.getLayoutParams();
                RecyclerView.LayoutParams lparams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
                // Only a last page whose position is not 0 gets a fixed size: the book view takes
                // the page's own height instead of filling the row.
                if (item.isLastPage && item.position != 0) {
                    params.height = item.height;
                    bookView.setLayoutParams(params);
                    //可视区域剩余高度足够且章节有打赏时，额外预留70dp给打赏控件
                    if ((DrawConfig.getInstance().mVisibleHeight - item.height > DensityUtils.dp2px(70)) && chapter != null && chapter.whetherToReward == 1) {
                        // Example, if mVisibleHeight is 2000 px, item.height 1200 px and dp2px(70)
                        // gives 210 px: the gap of 800 exceeds 210, so a reward chapter's row
                        // becomes 1410 px; with item.height 1850 the gap is 150 and the row stays
                        // 1850.
                        lparams.height = item.height + DensityUtils.dp2px(70);
                    } else {
                        lparams.height = item.height;
                    }
                } else {
                    // Every other page fills the parent in both the book view and the row;
                    // resetting both matters because a recycled holder may still carry the fixed
                    // height set for an earlier last page.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    bookView.setLayoutParams(params);
                }
                BalanceAdequateView balanceAdequateView = holder.getView(R.id.balanceAdequateView);
                //设置txt基本样式
                bookView.setTxtPage(mBook, ChapterDataManager.getInstance().getChapterIndex(txtPageList.get(pos).chapterPos), txtPageList.get(pos), false, chapter);
                // 将页面的触摸事件转发给外部监听
                bookView.setCallBack(new ReadCallback() {
                    @Override
                    public boolean onTouch() {
                        // Consumes the touch without forwarding it or logging it.
                        return true;
                    }


                    @Override
                    public void onLongPress(boolean isTextSelectState, float parentHeightCoefficient, float lineTopHeightPercent, int touchType, int pos) {
                        AppLogger.i(TAG, "onLongPress");
                        if (touchListener != null) {
                            touchListener.onLongPress(isTextSelectState, parentHeightCoefficient, lineTopHeightPercent, touchType, pos);
                        }

                    }

                    @Override
                    public void onIconClick(int type, int pos) {
                        AppLogger.i(TAG, "onIconClick");
                        if (touchListener != null) {
                            touchListener.onIconClick(type, pos);
                        }
                    }


                    @Override
                    public void nextPage() {
                        AppLogger.i(TAG, "nextPage");
                        if (touchListener != null) {
                            touchListener.nextPage();
                        }
                    }

                    @Override
                    public void center() {
                        AppLogger.i(TAG, "center");
                        if (touchListener != null) {
                            touchListener.center();
                        }
                    }

                    @Override
                    public void onTouchClearCursor() {
                        AppLogger.i(TAG, "onTouchClearCursor");
                        if (touchListener != null) {
                            touchListener.onTouchClearCursor();
                        }
                    }

                    @Override
                    public void prePage() {
                        AppLogger.i(TAG, "prePage");
                        if (touchListener != null) {
                            touchListener.prePage();
                        }
                    }

                    @Override
                    public void cancel() {
                        if (touchListener != null) {
                            touchListener.cancel();
                        }
                    }
                });
                // Each branch sets the balance view's visibility, so a recycled row never keeps
                // the state bound for an earlier chapter. The view is shown only for a VIP chapter
                // (getVip() == 1) whose full content is non-null and not the string "true".
                if (chapter != null) {
                    if (chapter.getVip() == 1 && balanceAdequateView != null) {
                        String fullContent = ((chapter.getFullContent()));
                        chapter.getBalanceGold();
                        chapter.getGold();
                        if (fullContent != null && !fullContent.equals("true")) {
                            // Status 2 when the reader's unlock-chapter rewarded ad (the app's
                            // point-miss placement) is on and ready, else 3; outside ReadActivity
                            // the view is shown without a status update.
                            if (context instanceof ReadActivity) {
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()) {
                                    balanceAdequateView.updateUi(true);
                                    balanceAdequateView.setStatus(2, txtPageList.get(pos).chapterPos);
                                } else {
                                    balanceAdequateView.updateUi(false);
                                    balanceAdequateView.setStatus(3, txtPageList.get(pos).chapterPos);
                                }
                            }
                            // Shown whether or not the context is ReadActivity; setData binds the
                            // chapter after any status update above.
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapter);
                        } else {
                            setVisibility(balanceAdequateView, View.GONE);
                        }
                    } else {
                        // Also reached when the view lookup returned null, which the helper
                        // tolerates.
                        setVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setVisibility(balanceAdequateView, View.GONE);
                }

                break;
            case 1:
                RelativeLayout rlLoading = holder.getView(R.id.rl_loading);
                TextView tvLoading = holder.getView(R.id.tv_loading);
                // The loading row takes the current background and text colors on every bind, so a
                // theme change appears once the row is rebound.
                rlLoading.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                tvLoading.setTextColor(DrawConfig.getInstance().mSettingManager.getTextColor());
                break;
            case 2:
                RelativeLayout rl_ad = holder.getView(R.id.rl_ad);
                rl_ad.setVisibility(View.VISIBLE);
                rl_ad.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                NativeAdView nativeAdView = holder.getView(R.id.adContainer);
                // Only when ReadActivity's companion getOpenAd() is true is null handed to the
                // native ad view; otherwise the view keeps what it already holds.
                if (ReadActivity.Companion.getOpenAd()) nativeAdView.setmNativeAd(null);
                break;
            case 5:
                View rl = holder.getView(R.id.rl);
                BookOverRecommend bookOverRecommend = rl.findViewById(R.id.bookOverRecommend);
                TextView tvMore = rl.findViewById(R.id.tv_more_book);
                TextView tvOver = rl.findViewById(R.id.tv_over);
                TextView tvRecommend = rl.findViewById(R.id.tv_recommend_for_u);
                ImageView ivEnd = rl.findViewById(R.id.iv_end);
                View leftLine = rl.findViewById(R.id.v_left_line);
                View rightLine = rl.findViewById(R.id.v_right_line);
                // Day and night styles pick fixed color and icon resources here, unlike the other
                // row types, which use the setting manager's current colors.
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    rl.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
                    tvOver.setTextColor(context.getResources().getColor(R.color.color333333));
                    tvMore.setTextColor(context.getResources().getColor(R.color.color_00c47d));
                    tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_more_books), null);
                    ivEnd.setImageResource(R.drawable.icon_end);
                    tvRecommend.setTextColor(context.getResources().getColor(R.color.color333333));
                    leftLine.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                    rightLine.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                } else {
                    rl.setBackgroundColor(context.getResources().getColor(R.color.color222222));
                    tvOver.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    tvMore.setTextColor(context.getResources().getColor(R.color.color_03AB6D));
                    tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_more_book_night), null);
                    ivEnd.setImageResource(R.drawable.icon_end_night);
                    tvRecommend.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    rightLine.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                    leftLine.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                }
                // After the surrounding views are tinted, the recommendation block re-themes
                // itself and its adapter is refreshed so existing items redraw in the new style.
                bookOverRecommend.applyTheme();
                bookOverRecommend.adapter.notifyDataSetChanged();
                // When this callback fires, both the recommendation heading and the list are
                // hidden, leaving the rest of the block in place.
                bookOverRecommend.setBookOverRecommendListener(() -> {
                    tvRecommend.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });
                // Requests recommendations for the current novel on every bind, passing its id as
                // a string; mBook must be non-null here.
                bookOverRecommend.loadRecommend(mBook.getNovelId()+"");
                tvMore.setOnClickListener(v -> {
                    // The more-books link opens the book store using the adapter's context.
                    IntentFactory.openBookStore(context);
                });
                break;
            case 6:
                //广告样式的view
                AdVideoView adVideoView = holder.getView(R.id.adVideoView);
                //背景设置成阅读页面的背景
                LinearLayout adPageLayout = holder.getView(R.id.rl);
                adPageLayout.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                //设置当前的label
                adVideoView.setData(txtPageList.get(pos).taskTitle);

                break;
        }
    }

    //控制BalanceAdequateView的显隐
    private void setVisibility(View balanceAdequateView, int visibility) {
        // Skips the change when the view is absent, so callers need not check for null.
        if (balanceAdequateView != null) {
            balanceAdequateView.setVisibility(visibility);
        }

    }

    /**
     * Single-method callback with no arguments, so a lambda can implement it.
     */
    public interface BookOverRecommendListener {
        void noData();
    }

}
