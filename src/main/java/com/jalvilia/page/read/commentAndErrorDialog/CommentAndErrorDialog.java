/*
 * Shows a bottom popup with tabs for one paragraph's comments and, when votes exist, its vote
 * list. The constructors record the activity, the chapter and the paragraph index, plus either a
 * user-selected-tab flag or a comment source. show subscribes to event-bus counters before
 * displaying. onCreate validates the index and then runs initViews, initListener, initData and
 * applyTheme in that order, because each step uses views or adapters set up by the one before it.
 * initData fills the shared fragments and tabTitles lists from a network response and notifies
 * both adapters. The class acts as its own LifecycleOwner so that bus observers follow the popup
 * from creation to dismissal.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import app.ui.view.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommentAndErrorDialog extends BaseBottomPopupView implements View.OnClickListener, LifecycleOwner {

    /**
     * -1 means no paragraph, and onCreate then dismisses immediately.
     */
    public int paragraphIndex = -1;
    public Paragraph paragraph;
    public FragmentActivity activity;

    public ImageView rightImage;
    public ImageView leftImage;

    public ViewPager viewPager;
    public TitleNavigatorAdapter navigatorAdapter;
    public MagicIndicator magicIndicator;
    /**
     * The navigator adapter holds this same list instance, and its entries must stay aligned index
     * by index with fragments.
     */
    public List tabTitles = new ArrayList<String>();

    public ChapterBean chapter;
    public String commentTitle;
    /**
     * Both counts start from the server response and are then adjusted by bus events.
     */
    public int commentNum = 0;
    public String voteTitle;
    public int voteNum = 0;
    public LinearLayout errorVoteLayout;
    /**
     * When true, initData does not automatically switch to the vote tab.
     */
    public boolean tabSelectedByUser = false;
    /**
     * Passed unchanged to the comment fragment; it stays empty unless the third constructor is
     * used.
     */
    public String commentSource = "";

    public CommentAndErrorDialog(@NonNull FragmentActivity context, int paragraphIndex, ChapterBean chapter, boolean tabSelectedByUser) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.tabSelectedByUser = tabSelectedByUser;
    }

    /**
     * Leaves tabSelectedByUser false and commentSource empty.
     */
    public CommentAndErrorDialog(@NonNull FragmentActivity context, int paragraphIndex, ChapterBean chapter) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
    }

    public CommentAndErrorDialog(@NonNull FragmentActivity context, int paragraphIndex, ChapterBean chapter, String commentSource) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.commentSource = commentSource;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_error_layout;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public int getPopupHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    public int getMaxHeight() {
        // A maxHeight of 0 means unset and falls back to 97% of the app height, for example 2000
        // px gives 1940.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.97f) : popupInfo.maxHeight;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Moving the lifecycle to RESUMED is what lets the bus observers registered in show begin
        // receiving events.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // An out-of-range index or a missing paragraph list dismisses the popup before any view is
        // looked up.
        if(paragraphIndex == -1 || chapter == null || chapter.getParagraphList() == null || paragraphIndex >= chapter.getParagraphList().size()){
            dismiss();
        }else{
            initViews();
            initListener();
            initData();
            // applyTheme expects a night flag, so the day setting is negated here.
            applyTheme(!ReadSettingUtil.INSTANCE.isDay());
        }
    }

    private void initData(){
        if(chapter == null){
            dismiss();
        }
        // Ids are sent as strings.
        // A null response leaves both tabs empty.
        JavaToKotlinNet.INSTANCE.getNovelParagraphCommentTopTabInfo(chapter.getNovelId()+"", chapter.getChapterNo()+"", paragraph.getParagraphId()+"", resp -> {
            if(resp == null)
                return;
            topTabInfo = resp;

            // Clearing before refilling keeps repeated responses from duplicating tabs. The
            // adapters hold these same lists, so notifying them is enough.
            fragments.clear();
            tabTitles.clear();

            commentNum = resp.commentInfo.commentNum;
            voteNum = resp.voteInfo.voteNum;
            commentTitle = activity.getString(R.string.comment) + "(" + commentNum + ")";
            voteTitle = activity.getString(R.string.vote) + "(" + voteNum + ")";
            // The comment fragment is always at index 0. The vote fragment occupies index 1 only
            // when the response reports votes.
            fragments.add(ParagraphCommentFragment.Companion.getInstance(paragraphIndex, chapter, tabSelectedByUser, resp.forbiddenInfo, commentSource));
            tabTitles.add(commentTitle);
            if (resp.voteInfo.voteNum > 0) {
                fragments.add(ErrorRewardedVoteFragment.Companion.getInstance(paragraphIndex, chapter, getMaxHeight()));
                tabTitles.add(voteTitle);
            }
            fragmentAdapter.notifyDataSetChanged();
            navigatorAdapter.notifyDataSetChanged();
            // With commentNum 0 and voteNum 3, page 1 is selected; that page exists because the
            // same vote condition added it above.
            if ((!tabSelectedByUser) && (resp.commentInfo.commentNum < 1) && (resp.voteInfo.voteNum > 0)) {
                magicIndicator.onPageSelected(1);
                viewPager.setCurrentItem(1);
            }
            return;
        });
    }

    public BaseFragmentAdapter fragmentAdapter;
    private void initListener() {
        // The adapter receives the same list instance that initData fills later, so it starts out
        // empty.
        List fragments = this.fragments;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        fragmentAdapter = new BaseFragmentAdapter(fragments, supportFragmentManager);
        viewPager.setAdapter(fragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        List tabTitles = this.tabTitles;
        ViewPager pager = this.viewPager;
        Context context = activity;
        // The normal and selected title colors are picked by the day setting.
        navigatorAdapter = new TitleNavigatorAdapter(getContext(),  tabTitles, pager,
                ReadSettingUtil.INSTANCE.isDay() ? context.getResources().getColor(R.color.color333333) : context.getResources().getColor(R.color.colorD4D4D4),
                ReadSettingUtil.INSTANCE.isDay() ? context.getResources().getColor(R.color.color_019118) : context.getResources().getColor(R.color.color_03AB6D));
        commonNavigator.setAdapter(navigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager in step on both swipes and tab taps.
        ViewPagerHelper.bind(magicIndicator, this.viewPager);

        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    public void applyTheme(boolean isNight){
        if(isNight){
            ImageViewUtils.setImageResource(rightImage, R.drawable.icon_error_rewarded_tip_night);
            ImageViewUtils.setImageResource(leftImage, R.drawable.icon_vote_under_night);
            magicIndicator.setBackgroundColor(activity.getResources().getColor(R.color.color_262626));
            errorVoteLayout.setBackground(activity.getResources().getDrawable(R.drawable.shape_top_round_dialog_bg_night));
        }else{
            ImageViewUtils.setImageResource(rightImage, R.drawable.icon_error_rewarded_tip);
            ImageViewUtils.setImageResource(leftImage, R.drawable.icon_vote_under);
            magicIndicator.setBackgroundColor(activity.getResources().getColor(R.color.white));
            errorVoteLayout.setBackground(activity.getResources().getDrawable(R.drawable.shape_top_round_dialog_bg));
        }
    }

    /**
     * Stays null until the first non-null response arrives; refreshTabTitles reads its vote count.
     */
    public GetNovelParagraphCommentTopTabInfoResp topTabInfo = null;

    public List<Fragment> fragments = new ArrayList<>();

    public final void initViews() {
        // Relies on onCreate having checked that paragraphIndex is within the paragraph list.
        paragraph = chapter.getParagraphList().get(paragraphIndex);
        errorVoteLayout = findViewById(R.id.ll_dialog_error_rewarded_vote_layout);
        this.magicIndicator = findViewById(R.id.magic_indicator);
        MagicIndicator indicator = this.magicIndicator;
        indicator.canScrollHorizontally(1);
        this.viewPager = findViewById(R.id.vp_dialog);
        this.rightImage = findViewById(R.id.title_iv_right_image);
        this.leftImage = findViewById(R.id.title_iv_left_image);
    }

    /**
     * Each observer is tied to this popup's lifecycle rather than the activity's.
     */
    private void subscribeEvents() {
        LiveEventBus.get("Error_Rewarded_List")//获赏金列表
                .observe(this, o -> {
                    // A count of zero is ignored, so the previous vote number stays.
                    if (o != null && o instanceof Integer) {
                        int tempVoteNum = (int) o;
                        if (tempVoteNum != 0) {
                            voteNum = tempVoteNum;
                            refreshTabTitles();
                            navigatorAdapter.notifyDataSetChanged();
                        }
                    }
                });

        LiveEventBus.get("Paragraph_Comment_Number")//评论数量加一
                .observe(this, o -> {
                    commentNum++;
                    // Also notifies other listeners of the increase, with true marking it as an
                    // addition for this paragraph.
                    LiveEventBus.get("Add_OrReduce_Paragraph_Correction_Num").post(new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, true));
                    refreshTabTitles();
                    navigatorAdapter.notifyDataSetChanged();
                });
        LiveEventBus.get("Paragraph_Comment_Number_Reduce")//评论数量减一
                .observe(this, o -> {
                    // The count never drops below zero.
                    commentNum = commentNum > 0 ? commentNum - 1 : commentNum;
                    LiveEventBus.get("Add_OrReduce_Paragraph_Correction_Num").post(new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, false));
                    refreshTabTitles();
                    navigatorAdapter.notifyDataSetChanged();
                });
    }
    /**
     * Rebuilds the titles from the current counts. Whether the vote tab appears depends on the
     * initial response's vote count, not on the updated voteNum, so the number of titles keeps
     * matching the fragments. For example, with 0 initial votes and an event reporting 5, only the
     * comment tab remains.
     */
    public final void refreshTabTitles() {
        commentTitle = activity.getString(R.string.comment) + "(" + commentNum + ")";
        voteTitle = activity.getString(R.string.vote) + "(" + voteNum + ")";
        tabTitles.clear();

        tabTitles.add(commentTitle);
        if (topTabInfo.voteInfo.voteNum > 0) {
            tabTitles.add(voteTitle);
        }
    }

    @Override
    public void onClick(View view) {
        // The left icon closes the popup and the right icon opens the instructions web page.
        int vid = view.getId();
        if(vid == R.id.title_iv_left_image){
            dismiss();
        }else if(vid == R.id.title_iv_right_image){
            H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_error_Instructions_page"));
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Set to RESUMED in onCreate and DESTROYED in dismiss; the bus observers follow these states.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void dismiss() {
        // Marking the lifecycle destroyed first stops the bus observers before the popup goes
        // away.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.dismiss();
        try {
            // Each fragment is removed from the activity's manager in its own committed
            // transaction. Any exception is printed and swallowed so that dismissal still
            // completes.
            if (!CollectionUtils2.isEmpty(fragments)) {
                for (Fragment sourceFragment : fragments) {
                    activity.getSupportFragmentManager().beginTransaction().remove(sourceFragment).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public BasePopupView show() {
        // Observers are registered on every call, before the activity check. They receive events
        // only after onCreate moves the lifecycle to RESUMED.
        subscribeEvents();
        // Returns null instead of showing when the activity is finishing or destroyed.
        if (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) {
            return super.show();
        } else {
            return null;
        }
    }
}
