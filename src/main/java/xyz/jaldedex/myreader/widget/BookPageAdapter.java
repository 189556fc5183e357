/*
 * Builds the reader's pager pages from a list of TxtPage entries, choosing a layout from each
 * page's type. Type 0 is chapter text, 1 is a loading page, 3 and 4 are empty views, 5 is the
 * end-of-book page with recommendations, 6 is a horizontal video-ad page, and any other type gets
 * a native-ad page. Text and ad pages pass the book, the page and its chapter index from
 * ChapterDataManager to a BookView. Text pages also relay the BookView's touch events to
 * touchListener and may show a reward button and a balance view. Day or night styling is read from
 * DrawConfig's SettingManager each time a page is built, and each page's root view doubles as its
 * pager key.
 */
package xyz.jaldedex.myreader.widget;

import common.AppLogger;
import reader.ChapterDataManager;
import util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mcs.viewpager.PagerAdapter;
import com.pointsculture.funflip.R;
import com.sky.novel.bean.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadCallback;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.HorizontalAdVideoView;
import com.sky.novel.utils.NativeAdView;
import com.sky.sea.home.main.MainActivity;

import java.util.List;

import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class BookPageAdapter extends PagerAdapter {
    private static final String TAG = "BookPageAdapter";

    public Context context;
    /**
     * Holds the caller's list reference, not a copy; getCount and instantiateItem read its current
     * contents each time they run.
     */
    public List<TxtPage> txtPageList;
    public NovelBean mBook;
    /**
     * May be null; every relayed touch event checks it first.
     */
    public ReadCallback touchListener;

    public BookPageAdapter(Context context, List<TxtPage> txtPageList, NovelBean mBook, ReadCallback touchListener) {
        this.context = context;
        this.txtPageList = txtPageList;
        this.mBook = mBook;
        this.touchListener = touchListener;
    }
    /**
     * Leaves all fields null, so context, txtPageList and mBook must be assigned through the
     * public fields before the pager asks for a count or a page.
     */
    public BookPageAdapter() {}

    /**
     * Lets callers hide a view looked up with findViewById without checking it for null
     * themselves.
     */
    private void setVisibility(View v,int status){
        if(v!=null){
            v.setVisibility(status);
        }
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;
        // The position must be below txtPageList.size(), which is the count getCount reports.
        final TxtPage txtPage = txtPageList.get(position);
        int type = txtPage.type;
        // Case order does not matter here because every branch ends in break. The default branch
        // therefore covers only types other than 0, 1, 3, 4, 5 and 6.
        switch (type) {
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null);
                BookOverRecommend bookOverRecommend=view.findViewById(R.id.bookOverRecommend);
                TextView tv_more_book = view.findViewById(R.id.tv_more_book);
                TextView tv_over = view.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u = view.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end=view.findViewById(R.id.iv_end);
                View v_left_line=view.findViewById(R.id.v_left_line);
                View v_right_line=view.findViewById(R.id.v_right_line);

                // End-of-book page: the background, texts, end icon and divider lines are coloured
                // for the current day or night style.
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color333333));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_00c47d));
                    iv_end.setBackgroundResource(R.drawable.icon_end);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color333333));
                    v_left_line.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                    v_right_line.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                } else {
                    view.setBackgroundColor(context.getResources().getColor(R.color.color222222));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_03AB6D));
                    iv_end.setBackgroundResource(R.drawable.icon_end_night);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    v_left_line.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                    v_right_line.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                }

                // Theme is applied first and the list adapter notified, so any rows already
                // present are bound again before new recommendations load.
                bookOverRecommend.applyTheme();
                bookOverRecommend.adapter.notifyDataSetChanged();
                // When BookOverRecommend calls this listener, both the "recommend for you" heading
                // and the list are hidden, leaving only the end banner and the more-books link.
                bookOverRecommend.setBookOverRecommendListener(()->{
                    tv_recommend_for_u.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });
                // The book id is appended to an empty string so that it is passed as text.
                bookOverRecommend.loadRecommend(mBook.getNovelId() + "");
                tv_more_book.setOnClickListener(v -> {
                    // Opens MainActivity on its home tab.
                    context.startActivity(MainActivity.getIntent(context,MainActivity.TABHome));
                });
                break;
            default:
                // Native-ad page: the ad layout takes the reading background colour, so it blends
                // with the text pages around it.
                final View adView = LayoutInflater.from(context).inflate(R.layout.view_ad, null);
                RelativeLayout rlAd = (RelativeLayout) adView.findViewById(R.id.rl_ad);
                rlAd.setVisibility(View.VISIBLE);
                rlAd.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                NativeAdView adContainer = (NativeAdView) adView.findViewById(R.id.adContainer);
                TextView tvVipFree = adView.findViewById(R.id.tv_tips);
                tvVipFree.setText(context.getString(R.string.vip_card_free)+ ">");
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    tvVipFree.setTextColor(context.getResources().getColor(R.color.color7));
                }else {
                    tvVipFree.setTextColor(context.getResources().getColor(R.color.color5));
                }
                BookView bkView2 = (BookView) adView.findViewById(R.id.bookView);
                if (bkView2 != null) {
                    try {
                        // No chapter bean is given to this BookView. Any exception from building
                        // the page is logged, and the ad page is still shown.
                        bkView2.setTxtPage(mBook, ChapterDataManager.getInstance().getChapterIndex(txtPage.chapterPos), txtPage, null);
                    } catch (Exception e) {
                        AppLogger.debug(TAG,e.getMessage());
                    }
                }
                // The page's native ad is attached only while ReadActivity reports that ads are
                // open. Otherwise the container keeps no ad.
                if(ReadActivity.Companion.getOpenAd()) {
                    adContainer.setmNativeAd(txtPage.nativeAd);
                }
                tvVipFree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                view=adView;
                break;
            case 6:
                final View adView2 = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null);
                RelativeLayout rlRoot = (RelativeLayout) adView2.findViewById(R.id.rl_root);
                BookView bkview2 = (BookView) adView2.findViewById(R.id.bookView);
                if (bkview2 != null) {
                    try {
                        bkview2.setTxtPage(mBook, ChapterDataManager.getInstance().getChapterIndex(txtPage.chapterPos), txtPage, null);
                    } catch (Exception e) {
                        AppLogger.debug(TAG,e.getMessage());
                    }
                }
                // Horizontal video-ad page: the page text is drawn behind it in the same way as on
                // the native-ad page.
                HorizontalAdVideoView adVideoView = (HorizontalAdVideoView) adView2.findViewById(R.id.adVideoView);
                rlRoot.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                // The task title is set only when ChapterDataManager already holds this page's
                // chapter.
                if (ChapterDataManager.getInstance().getChapter(txtPageList.get(position).chapterPos) != null) {
                    adVideoView.setData(txtPageList.get(position).taskTitle);
                }
                adView2.setOnClickListener( v-> {
                });
                view=adView2;
                break;
            case 1:
                // Loading page: its background and text colours come from the current reading
                // settings.
                view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
                View rl=view.findViewById(R.id.rl_loading);
                TextView tv_loading=view.findViewById(R.id.tv_loading);
                rl.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                tv_loading.setTextColor(DrawConfig.getInstance().mSettingManager.getTextColor());
                break;
            case 3:
            case 4:
                // Types 3 and 4 get a bare View, so the pager still has a page object at that
                // position.
                view = new View(context);
                break;
            case 0:
                // chapterBean may be null when the chapter is not loaded. Every use below checks
                // it, and BookView receives it as it is.
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null);
                final ChapterBean chapterBean= ChapterDataManager.getInstance().getChapter(txtPageList.get(position).chapterPos);
                BookView bkview = (BookView) view.findViewById(R.id.bookView);

                View rl_reward=view.findViewById(R.id.rl_reward);
                ImageView iv_reward=view.findViewById(R.id.iv_reward);
                // The reward button starts hidden and is shown only by the test below, whatever
                // style is applied next.
                rl_reward.setVisibility(View.GONE);
                try {
                    if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_white);
                    }else {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                }catch (Exception e){

                }
                BalanceAdequateView balanceAdequateView = view.findViewById(R.id.balanceAdequateView);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_reward.getLayoutParams();

                //仅当章节末页下方剩余高度大于dpToPx(70)时才显示打赏按钮；
                if(txtPage.isLastPage && txtPage.position!=0 && (DrawConfig.getInstance().mVisibleHeight - txtPage.height > DensityUtils.dpToPx(70))){
                    if(chapterBean!=null && chapterBean.whetherToReward==1){
                        rl_reward.setVisibility(View.VISIBLE);
                        // The button is placed just under the text. For example, a page height of
                        // 900px at density 3 gives 900 + 174 = 1074px of top margin. The test
                        // above had required at least 211px of free height (70dp = 210px) below
                        // that text.
                        layoutParams.topMargin = txtPage.height + DensityUtils.dpToPx(58);
                        rl_reward.setLayoutParams(layoutParams);
                    }

                }

                if (bkview != null) {
                    try {
                        bkview.setTxtPage(mBook, ChapterDataManager.getInstance().getChapterIndex(txtPageList.get(position).chapterPos), txtPageList.get(position), chapterBean);
                    } catch (Exception e) {
                    }
                    // onTouch always returns true, consuming the touch. Every other event is
                    // logged and relayed to touchListener, except cancel, which is relayed without
                    // a log line.
                    bkview.setCallBack(new ReadCallback() {
                        @Override
                        public boolean onTouch() {
                            return true;
                        }

                        @Override
                        public void onLongPress(boolean isSelected, float x, float y, int cursor, int type) {
                            AppLogger.debug(TAG,"onLongPress");
                            if (touchListener != null) {
                                touchListener.onLongPress(isSelected, x, y, cursor, type);
                            }
                        }

                        @Override
                        public void onIconClick(int cursor, int type) {
                            AppLogger.debug(TAG,"onIconClick");
                            if (touchListener != null) {
                                touchListener.onIconClick(cursor, type);
                            }
                        }

                        @Override
                        public void center() {
                            AppLogger.debug(TAG,"center");
                            if (touchListener != null) {
                                touchListener.center();
                            }
                        }

                        @Override
                        public void prePage() {
                            AppLogger.debug(TAG,"prePage");
                            if (touchListener != null) {
                                touchListener.prePage();
                            }
                        }

                        @Override
                        public void nextPage() {
                            AppLogger.debug(TAG,"nextPage");
                            if (touchListener != null) {
                                touchListener.nextPage();
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            AppLogger.debug(TAG,"onTouchClearCursor");
                            if (touchListener != null) {
                                touchListener.onTouchClearCursor();
                            }
                        }

                        @Override
                        public void cancel() {
                            if (touchListener != null) {
                                touchListener.cancel();
                            }
                        }
                    });
                }

                // The balance view is shown only for a VIP chapter (getVip() == 1) whose full
                // content is not the literal string "true". Every other case, including a null
                // chapterBean, hides it through the null-safe helper.
                if(chapterBean!=null){

                    if(chapterBean.getVip() == 1 && balanceAdequateView!=null){

                        String fullContent=chapterBean.getFullContent();
                        chapterBean.getBalanceGold();
                        chapterBean.getGold();
                        if (fullContent!=null && !fullContent.equals("true")){
                            // Status 2 with updateUi(true) is used when the reader's unlock-chapter
                            // rewarded ad (the app's point-miss placement) is on and ready;
                            // otherwise status 3 with updateUi(false). If the context is not a
                            // ReadActivity, no status is set, but the view is still shown with the
                            // chapter data.
                            if(context instanceof ReadActivity){
                                if(ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()){
                                    balanceAdequateView.updateUi(true);
                                    balanceAdequateView.setStatus(2,txtPageList.get(position).chapterPos);
                                }else {
                                    balanceAdequateView.updateUi(false);
                                    balanceAdequateView.setStatus(3,txtPageList.get(position).chapterPos);
                                }

                            }
                            // Requires balanceAdequateView to be non-null, which the VIP test
                            // above already checked.
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapterBean);
                        }
                        else {
                            setVisibility(balanceAdequateView,View.GONE);
                        }
                    }
                    else {
                        setVisibility(balanceAdequateView,View.GONE);
                    }
                }
                else {
                    setVisibility(balanceAdequateView,View.GONE);
                }
                break;
        }
        // Every branch of the switch assigns view, so a page is always added. The same object is
        // returned as the key that isViewFromObject and destroyItem work with.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // Read live from the list, so the count follows whatever the list holds at the time of the
        // call.
        return txtPageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the same constant for every page object, so the answer never depends on which
        // page is asked about.
        return -2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page's root view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view added in instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
