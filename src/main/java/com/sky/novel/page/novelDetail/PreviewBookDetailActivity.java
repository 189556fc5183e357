/*
 * Shows a book's detail screen and keeps it in step with the presenter that fetches and changes
 * the book's data. Each resume, except one that follows a tag tap, asks the presenter for the
 * novel's detail. The presenter answers through the view callbacks below, which fill the header,
 * cover, blurred background, rating, tags and shelf button. respData and respNovelBean hold the
 * last response and its novel, and every click handler checks them first, so taps before the first
 * response do nothing. Reading or opening the chapter list stores the chapter list in CacheStore
 * under "chapterBeans" before starting the next screen.
 */
package com.sky.novel.page.novelDetail;

import com.jalvilia.util.CacheStore;
import com.jalvilia.util.HtmlUtils;
import common.LoginChecker;
import com.jalvilia.widget.dialog.ShareDialogLauncher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.dialog.ReportAllDialog;
import com.jalvilia.page.novelDetail.ChapterActivity;
import com.jalvilia.page.read.ReadActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.sky.sea.util.ToastUtils;
import display.DensityUtil;
import com.sky.sea.util.ClickUtils;
import com.jalvilia.widget.InnerTag;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

import presenter.PreviewBookDetailView;
import presenter.PreviewBookDetailPresenter;

import widget.StarBarView;

import event.AppDataHolder;
import event.EventKey;

import session.UserSession;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import blur.BlurBuilder;

import storage.NovelRepository;
import storage.ChapterRepository;

/**
 * Serves as the view for PreviewBookDetailPresenter: the presenter is created with this activity
 * and reports back through the onXxxSuccess methods.
 */
public class PreviewBookDetailActivity extends BaseActivity implements PreviewBookDetailView {
    /**
     * Intent extra key for the novel id; both open overloads write it, and onCreate reads it back
     * with getLongExtra and a default of -1.
     */
    public static String NOVELID = "novelId";
    private RecyclerView rv_shuping, rv_guess_u_like;
    private TextView tv_title,tv_name,tv_point_empty,tv_comment_state;
    private RoundImageView iv_bookphoto;
    private TextView tv_bookname,tv_bookauthor,tv_bookstatus,tv_bookwordsnum,tvnewchaper,tvRead,tv_comments,tv_shupingCounter,tv_point,tv_point_fen,tv_price,tv_price2,tv_give_reward;
    private ExpandTextView tv_description;
    private ImageView iv_back,iv_bg,iv_more,iv_top_more,iv_share,iv_download;
    private RelativeLayout rl_title,start_bar_layout,rl_more;
    private LinearLayout ll_novelmenu,ll_shuping,ll_price,ll_download,ll_share,ll_more;
    private StarBarView star_bar;
    private Context mContext;
    private InnerTag innerTagView;
    private NestedScrollView nestedScrollView;
    private TextView tvDpAddBookShelf;
    private int commendPerson;
    private LinearLayout ll_toShuping,llBack;
    private boolean isAutoAddToMyCollect;//true-进去直接添加到书架,false-不
    private PreviewBookDetailPresenter mPreviewBookDetailPresenter;
    /**
     * Latest detail response; null until the first onGetNovelDetailInfoSuccess. Its collect flag
     * is also changed locally by the add and remove callbacks, so the shelf button picks the
     * opposite call on the next tap.
     */
    private GetNovelDetailInfoResp respData;
    /**
     * Novel taken from the response; it is the object that gets extra fields copied in, is saved
     * locally and is passed to ChapterActivity and ReadActivity.
     */
    private NovelBean respNovelBean;
    /**
     * Holds "-1" when the intent carried no id, because onCreate appends the getLongExtra default;
     * loadNovelInfo skips both "" and "-1".
     */
    private String novelId="";
    private int score = 0;
    private List<ArticleCommentResponse> commentListData = new ArrayList<>();
    private ArrayList<NovelBean> guessULikeBooks = new ArrayList<>();
    /**
     * Set by the InnerTag callback so the next onResume skips one reload; onResume clears it
     * again.
     */
    private boolean backFromGuessULike = false;
    /**
     * True while the title bar shows its white background with dark icons; read when a response
     * arrives to pick the matching gold share icon.
     */
    private boolean isBlaclk = false;

    /**
     * Binds every view field. It must run after setContentView and before initListener, because
     * the listeners and callbacks dereference these fields.
     */
    private void initAllView() {
        ll_download = findViewById(R.id.ll_download);
        iv_download = findViewById(R.id.iv_download);
        iv_top_more = findViewById(R.id.iv_top_more);
        iv_share = findViewById(R.id.iv_share);
        tv_name = findViewById(R.id.tv_name);
        iv_more = findViewById(R.id.iv_more);
        rl_more = findViewById(R.id.rl_more);
        tvDpAddBookShelf = findViewById(R.id.tvDpAddBookShelf);
        tvRead = findViewById(R.id.tv_read);
        llBack = findViewById(R.id.ll_back);
        ll_share = findViewById(R.id.ll_share);
        ll_more = findViewById(R.id.ll_more);
        nestedScrollView = findViewById(R.id.svDpContent);
        iv_back = findViewById(R.id.iv_back);
        rl_title = findViewById(R.id.rl_title);
        iv_bookphoto = findViewById(R.id.iv_bookphoto);

        tv_bookname = findViewById(R.id.tv_bookname);
        tv_title = findViewById(R.id.tv_title);
        tv_bookauthor = findViewById(R.id.tv_bookauthor);
        tv_bookstatus = findViewById(R.id.tv_bookstatus);
        tv_bookwordsnum = findViewById(R.id.tv_bookwordsnum);
        tv_description = findViewById(R.id.tv_description);
        tvnewchaper = findViewById(R.id.tvnewchaper);
        ll_novelmenu = findViewById(R.id.ll_novelmenu);
        tv_point = findViewById(R.id.tv_point);
        tv_point_fen = findViewById(R.id.tv_point_fen);

        iv_bg = findViewById(R.id.iv_bg);

        innerTagView = findViewById(R.id.outTagView);
        // The tag view reports a tap through this callback, so returning from the screen it opened
        // does not refetch the book.
        innerTagView.setCallback(this::markBackFromGuessULike);
        tv_price = findViewById(R.id.tv_price);
        tv_price2 = findViewById(R.id.tv_price2);
        ll_price = findViewById(R.id.ll_price);
        // Draws the original price struck through; the price row itself is hidden later once a
        // novel arrives.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price.getPaint().setAntiAlias(true);
    }
    /**
     * Attaches the click and scroll listeners. Each click handler bails out until a response is
     * loaded, and several also require login through LoginChecker.
     */
    private void initListener() {
        llBack.setOnClickListener((v) -> finish());
        ll_share.setOnClickListener((v) -> {
            if(respData!=null){
                if(LoginChecker.checkLogin(this)){
                    // Sharing needs a loaded response and a logged-in user; the share switch and
                    // gold value come from the response.
                    ShareDialogLauncher.showShareDialog(PreviewBookDetailActivity.this,novelId+"",false,respData.getShareSwitch(),respData.getNovelGold());
                }
            }
        });
        ll_more.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(novelId) && null != respNovelBean) {
                // Returns early when ClickUtils reports a repeated fast tap on this view id, so
                // the report dialog is not opened twice.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                if(LoginChecker.checkLogin(this)){
                    // Reports the book or its author using the id, name, author id and author
                    // homepage name of the loaded novel.
                    ReportAllDialog.Companion.open(
                            this,
                            "novel_detail_report_book_or_author",
                            respNovelBean.getNovelId() + "",
                            respNovelBean.getName(),
                            respNovelBean.authorId + "",
                            respNovelBean.homePageName
                    );
                }
            }
        });
        tvDpAddBookShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (respData != null) {
                    String isCollect = "1";//是否收藏
                    // Only a collect flag of exactly "1" leads to removal; any other value,
                    // including null or "0", leads to an add. For example, after
                    // onRemoveMyCollectSuccess sets "0", the next tap adds.
                    if (isCollect.equals(respData.isCollect())) {
                        mPreviewBookDetailPresenter.removeMyCollect(mContext, UserSession.getUserToken(), novelId);
                    } else {
                        mPreviewBookDetailPresenter.addToMyCollect(mContext, UserSession.getUserToken(), novelId);
                    }
                }
            }
        });

        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(tvRead.getId())) {return;}
                if (respData!=null) {
                    // The presenter picks the chapter to open and reports it through
                    // onDoReadingSuccess, which saves the novel and starts the reader.
                    mPreviewBookDetailPresenter.doReading(mContext, UserSession.getUserToken(), novelId,"");
                }
            }
        });

        ll_novelmenu.setOnClickListener((v) ->{
            if (respData!=null && respNovelBean!=null) {
                // The chapter list is handed over through CacheStore rather than the intent; only
                // the book and the history chapter id travel as extras.
                List<ChapterBean> beans = respData.getChapterList();
                CacheStore.getInstance().put("chapterBeans", beans);
                Intent intent = new Intent(mContext, ChapterActivity.class);
                // The share switch and gold value are copied into the bean before it is put in the
                // intent, so the chapter screen receives them with the book.
                respNovelBean.shareSwitch=respData.getShareSwitch();
                respNovelBean.novelGold=respData.getNovelGold();
                intent.putExtra("novelBean", respNovelBean);
                // Passes the response's history chapter id so the chapter list can point at the
                // last read chapter.
                intent.putExtra("chapterId",respData.getHistoryChapterId());
                mContext.startActivity(intent);
            }
        } );
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public float scrollThresholdPx;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // The threshold is 180dp, converted by dp2px into pixels for this screen. It
                    // is recomputed on every scroll event.
                    scrollThresholdPx=DensityUtil.dp2px(PreviewBookDetailActivity.this,180.0F);
                    // Until the content scrolls past the threshold, the bar stays transparent with
                    // white icons and a hidden title. Beyond it, the bar turns white with dark
                    // icons and shows the title.
                    if (scrollY <= scrollThresholdPx) {
                        rl_title.setBackgroundColor(Color.TRANSPARENT);
                        tv_title.setTextColor(getResources().getColor(R.color.white));
                        iv_back.setImageResource(R.drawable.icon_random_white);
                        iv_top_more.setImageResource(R.drawable.ic_more_new);
                        iv_download.setImageResource(R.drawable.ic_download_white);
                        // A share switch of 1 selects the gold share icon. The same test in the
                        // other branch picks the dark gold variant.
                        if (null != respData && respData.getShareSwitch() == 1) {
                            iv_share.setImageResource(R.drawable.icon_share_add_gold);
                        } else {
                            iv_share.setImageResource(R.drawable.icon_share);
                        }
                        tv_title.setVisibility(View.INVISIBLE);
                        isBlaclk=false;
                    } else {
                        rl_title.setBackgroundColor(Color.parseColor("#ffffff"));
                        tv_title.setTextColor(getResources().getColor(R.color.title_title_tv_color2));
                        iv_top_more.setImageResource(R.drawable.ic_more_black_new);
                        iv_download.setImageResource(R.drawable.ic_download_black);
                        if (null != respData && respData.getShareSwitch() == 1) {
                            iv_share.setImageResource(R.drawable.icon_share_gold_black);
                        } else {
                            iv_share.setImageResource(R.drawable.icon_share_black);
                        }
                        tv_title.setVisibility(View.VISIBLE);
                        iv_back.setImageResource(R.drawable.back);
                        isBlaclk=true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void markBackFromGuessULike() {
        this.backFromGuessULike = true;
    }

    /**
     * Called from onResume. A missing id, which reaches here as "-1", requests nothing.
     */
    private void loadNovelInfo() {
        if (!TextUtils.isEmpty(novelId) && !TextUtils.equals("-1", novelId)) {
            mPreviewBookDetailPresenter.getNovelDetailInfo(mContext, "", novelId);
            if (isAutoAddToMyCollect) {
                // Runs on every reload while the auto-add flag is set, not only on the first one.
                mPreviewBookDetailPresenter.addToMyCollect(mContext, UserSession.getUserToken(), novelId);
            }
        }
    }
   /**
    * Only the novel id travels in the intent; the screen fetches everything else itself in
    * onResume.
    */
   public static void open(Context context, NovelBean bean){
       Intent intent = new Intent(context, PreviewBookDetailActivity.class);
       intent.putExtra(PreviewBookDetailActivity.NOVELID, bean.getNovelId());
       context.startActivity(intent);
   }


    /**
     * Runs after a successful add. It posts the novel on the AddToBookrack event when loaded,
     * switches the button to its added look and sets the collect flag to "1", so the next tap
     * removes the book.
     */
    @Override
    public void onAddToMyCollectSuccess(List<String> novelIds, String optForToast) {
        if (null != respNovelBean) {
            AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.AddToBookrack).postValue(respNovelBean);
        }
        tvDpAddBookShelf.setText(R.string.string_is_addbookshelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(this, R.drawable.button_book_isadd));

        if (respData!=null) {
            respData.setCollect("1");
        }
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.addToMyCollectSuccess));
    }

    /**
     * The presenter and mContext are set up here, before any load. The first load happens in
     * onResume, which follows onCreate, so all fields are ready by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_book_detail);
        // The long id becomes a string by concatenation: 42 becomes "42", and a missing extra
        // becomes "-1".
        novelId = getIntent().getLongExtra(NOVELID, -1) + "";
        mPreviewBookDetailPresenter = new PreviewBookDetailPresenter(this);
        mContext=this;
        initAllView();
        initListener();
    }


    /**
     * Runs only when a response, a chapter and a novel are all present; otherwise the tap has no
     * effect.
     */
    @Override
    public void onDoReadingSuccess(ChapterBean chapterBean) {
        if (null != respData && null != chapterBean && null != respNovelBean) {
            List<ChapterBean> beans = respData.getChapterList();
            // The app's ChapterActivity and ReadActivity both read the list under this key.
            CacheStore.getInstance().put("chapterBeans", beans);
            // The locally stored copy, if any, supplies the last read position, so the reader
            // resumes where the user stopped.
            NovelBean novelBean = NovelRepository.getInstance().findById(respNovelBean.getNovelId());
            if(null!=novelBean){
                respNovelBean.setLastReadPosition(novelBean.getLastReadPosition());
            }
            // The chosen chapter's number and id become the novel's history before it is saved.
            respNovelBean.setHisttoryChapterNum(chapterBean.getChapterNo());
            respNovelBean.setHistoryChapterId( chapterBean.getNovelChapterId());
            respNovelBean.shareSwitch=respData.getShareSwitch();
            respNovelBean.novelGold=respData.getNovelGold();

            NovelRepository.getInstance().save(respNovelBean);
            ReadActivity.open(PreviewBookDetailActivity.this, respNovelBean);
            // This screen is removed once the reader is launched.
            finish();
        }
    }

    @Override
    public void onGetNovelDetailInfoSuccess(GetNovelDetailInfoResp data) {
        // Ignores responses that arrive after the screen has closed, so no views are updated and
        // Glide is not called for a finished activity.
        if(isDestroyed()||isFinishing()){
            return;
        }
        respData = data;
        if (respData!=null) {

            // Only a share switch of 1 changes the share icon here; the variant follows the title
            // bar state recorded in isBlaclk.
            if(data.getShareSwitch()==1){
                if(isBlaclk){
                    iv_share.setImageResource(R.drawable.icon_share_gold_black);
                }else{
                    iv_share.setImageResource(R.drawable.icon_share_add_gold);
                }

            }
            tvnewchaper.setText(data.getLastChapterTitle());
            // Only "1" switches the button to its added look; other values leave the layout's
            // default look.
            if (!TextUtils.isEmpty(data.isCollect())) {
                if("1".equals(data.isCollect())){
                    tvDpAddBookShelf.setText(R.string.string_is_addbookshelf);
                    tvDpAddBookShelf.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
                    tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(this, R.drawable.button_book_isadd));
                }
            }
            NovelBean novel = data.getNovelInfo();
            if (null != novel) {
                // 本地没有该书时才保存
                NovelBean novelBean = NovelRepository.getInstance().findById(novel.getNovelId());
                if(null==novelBean){
                    NovelRepository.getInstance().save(novel);
                }
                // The chapter list is saved every time a response arrives, unlike the novel, which
                // is saved only when absent.
                ChapterRepository.getInstance().saveChapters(novel.getNovelId(), data.getChapterList());
                respNovelBean = novel;
                tv_bookname.setText(novel.getName());

                tv_name.setText(novel.getName());
                tv_title.setText(novel.getName());

                tv_bookauthor.setText(novel.getAuthor());

                tv_bookwordsnum.setText(novel.getWordsStr());
                if (!TextUtils.isEmpty(novel.getSummary())) {
                    // The summary is set only while the description is still empty, so reloads on
                    // each resume do not reset the expandable text.
                    if(tv_description.getText()==null||tv_description.getText().isEmpty()){
                        tv_description.updateText(HtmlUtils.INSTANCE.formatText(novel.getSummary()));
                    }
                }
                // Status 1, 2 and 3 map to the serializing, finished and stopped labels; any other
                // value leaves the label unchanged.
                switch (novel.getStatus()) {
                    case 1:
                        tv_bookstatus.setText(R.string.state_serialize);
                        break;
                    case 2:
                        tv_bookstatus.setText(R.string.state_end);
                        break;
                    case 3:
                        tv_bookstatus.setText(R.string.state_stop);
                        break;
                    default:
                        break;
                }
                Glide.with(mContext).load(novel.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(iv_bookphoto);
                // A second load feeds a custom target. It puts the cover bitmap in the photo view
                // and a fast blurred copy in the background view, and ignores drawables that are
                // not BitmapDrawable.
                Glide.with(mContext).load(novel.getPhoto())
                        .error(novel.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull  Drawable resource,  @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                                if (!(resource instanceof BitmapDrawable)) {
                                    return;
                                }
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                iv_bookphoto.setImageBitmap(bitmap);
                                Bitmap fastblur = BlurBuilder.with(mContext).bitmap(bitmap)
                                        .radius(10)
                                        .scale(9)
                                        .policy(BlurBuilder.BlurPolicy.FAST_BLUR)
                                        .blur();
                                iv_bg.setImageBitmap(fastblur);
                            }

                            @Override
                            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                            }
                        });
            }

            // Shows the average score only when at least one person has rated the book; with zero
            // raters it shows "0".
            commendPerson=data.getCommendPerson();
            if (data.getCommendPerson() > 0) {
                tv_point.setText(data.getAverageScore());

            }else{
                tv_point.setText("0");
            }


            if(innerTagView!=null){
                // Passes the response's label list to the tag view, which renders the tags.
                innerTagView.setArticleTagList(respData.getLabelList());
            }
            //价格
            if(null!=novel){
                // Whenever a novel is present, the price row is hidden.
                ll_price.setVisibility( View.GONE);
                //隐藏和显示更多按钮
                if(null!=iv_more){
                    // The more icon is shown only when authonIsHomePage equals 1; otherwise it is
                    // hidden.
                    if(novel.authonIsHomePage==1){
                        iv_more.setVisibility(View.VISIBLE);
                        rl_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }else{
                        iv_more.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     * Mirrors the add callback: it posts RemoveToBookrack, restores the add-to-shelf look and sets
     * the collect flag to "0", so the next tap adds. No toast is shown.
     */
    @Override
    public void onRemoveMyCollectSuccess(List<String> novelIds, String optForToast) {
        if (null != respNovelBean) {
            AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.RemoveToBookrack).postValue(respNovelBean);
        }
        tvDpAddBookShelf.setText(R.string.string_addBookShelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(this, R.color.color_019118));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(this, R.drawable.button_book_addbookshelf));
        if (respData!=null) {
            respData.setCollect("0");
        }
    }

    /**
     * Reloads the book on every resume, including the first one after onCreate. The exception is a
     * single skip after a tag tap: the flag becomes true, the next resume clears it without
     * loading, and the resume after that loads again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.backFromGuessULike) {
            this.backFromGuessULike = false;
        } else {
            this.loadNovelInfo();
        }

    }

    /**
     * Writes the id under the same key as the other open overload.
     */
    public static void open(Context mContext, Long novelId) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra(PreviewBookDetailActivity.NOVELID, novelId);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
