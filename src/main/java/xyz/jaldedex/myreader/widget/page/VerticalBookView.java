/*
 * Draws one page of a reader chapter and maps touches on it back to the text. Title lines are
 * centred, and body lines are drawn either whole or one character at a time with spread-out
 * spacing. As it draws, the view stores each character's screen box in the page's TxtLine/TxtChar
 * data, so later touches can be matched to characters. Paints, margins and spacing come from the
 * shared DrawConfig singleton through init(), which runs again on each setTxtPage. A long press
 * finds the paragraph under the finger and posts one SelectRangeEvent for each page of the chapter
 * that holds that paragraph. Each attached view gets that event through EventBus, and the one
 * showing the matching page highlights the paragraph and draws its start and end pins.
 */
package xyz.jaldedex.myreader.widget.page;

import event.ClearSelectEvent;
import event.ParagraphSelectEvent;
import event.SelectRangeEvent;

import reader.ChapterDataManager;
import reader.ContentHelper;
import util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pointsculture.funflip.R;
import com.sky.novel.bean.ChapterBean;
import com.jalvilia.page.read.BookView.SelectMode;
import com.jalvilia.page.read.ClickArea;
import com.jalvilia.page.read.ParagraphMark;
import com.jalvilia.page.read.ReadCallback;
import com.jalvilia.page.read.TxtChar;
import com.jalvilia.page.read.TxtLine;
import com.jalvilia.net.response.NovelBean;
import com.sky.sea.MainApplication;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.util.ChapterNumberUtil;
import com.jalvilia.util.CollectionUtils2;
import com.sky.sea.util.PageDrawUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.AppLogger;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.jaldedex.myreader.entity.Setting;

public class VerticalBookView extends View {

    /**
     * Receives taps, icon clicks and long-press results, and is set through setCallBack.
     * clearSelect and the SelectRangeEvent handler call it without a null check, so it must be set
     * before any selection can happen.
     */
    private ReadCallback mTouchListener;
    // 阅读器的配置
    public Setting mSettingManager = DrawConfig.getInstance().mSettingManager;

    // 绘制内容的宽
    public int mVisibleWidth;
    // 屏幕的宽高
    public int mDisplayWidth;
    public int mDisplayHeight;

    // 当前绘制页面
    private TxtPage mCurPage;
    /**
     * Copied from the current chapter. Only "zh_CN" sends justified lines to drawScaledText; any
     * other value, or none, uses drawScaledTextForOtherLang.
     */
    private String languageCode;
    //绘图的画笔
    public TextPaint mTextPaint;
    public TextPaint mTitlePaint;
    public int mTextColor;
    public Paint mBatteryPaint;

    public TextPaint mTipPaint;
    /**
     * Drawn in front of lines that start a paragraph; its measured width moves the first character
     * of those lines to the right.
     */
    public String indent;

    // 间距
    public float mTextInterval;// 行间距
    public float mTextPara; // 段落间距
    public float mTitlePara; // 标题的段落间距
    public float mTitleInterval;// 标题间距

    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginTop;
    public int mMarginBottom;
    // 标题距离顶部的大小
    private int TITLE_TOP;

    private NovelBean mCollBook;
    private TxtChapter mCurChapter;

    /**
     * Becomes true once a drag passes the touch slop, and stays true until the next ACTION_DOWN.
     */
    private boolean isMove = false;
    /**
     * The raw screen Y minus the view-local Y of the latest touch, which is the view's vertical
     * offset on screen. The long-press runnable passes it on as the popup offset.
     */
    public int moveYLength = 0;
    /**
     * One ParagraphMark is added for each tag drawn, placed at the centre of the tag's hit box.
     */
    private List<ParagraphMark> positions=new ArrayList<>();
    private int mTagBitmapWidth;
    /**
     * The paragraph id of the last tag hit found by isOnTouchArea, later passed to onIconClick; it
     * stays -1 until a tag is hit.
     */
    public int selectPhagraphIndex = -1;
    private int mTagBitmapHeight;
    private ChapterBean chapterBean;

    private TextPaint mIconPaint;

    public int tagNumberresId = R.drawable.icon_tag_number_day;

    private ContentHelper contentHelper=new ContentHelper();
    /**
     * When true, onDraw paints only the background, and onTouchEvent takes every event without
     * acting on it.
     */
    private boolean isAd;
    /**
     * The two ends of the current selection. While the first one is set, mLongPressRunnable will
     * not start a new selection.
     */
    private TxtChar firstSelectTxtChar=null;
    public TxtChar fakeFirstSelectTxtChar=null;
    private TxtChar lastSelectTxtChar=null;
    public TxtChar fakeLastSelectTxtChar=null;
    private static final int LONG_PRESS_TIMEOUT = 500; // 长按的时间，毫秒
    /**
     * These tap zones are built on the first ACTION_UP from mViewWidth and mViewHeight and are not
     * rebuilt afterwards, so they keep the sizes of that moment.
     */
    private RectF mCenterRect = null;
    private RectF leftRect=null;
    private RectF rightRect=null;
    private static final String TAG = VerticalBookView.class.getSimpleName();
    private int mViewWidth = 0; // 当前View的宽
    private int mViewHeight = 0; // 当前View的高

    /**
     * Reset when a selection is cleared; both clear methods do nothing while it is null.
     */
    private Path mSelectTextPath=new Path();

    /**
     * Hit boxes of the tags drawn in the current frame. onDraw clears the list first, and
     * drawTagBitmap fills it again.
     */
    public List<ClickArea> clickBeanList=new ArrayList<>();
    private List<Rect> customRectList=new ArrayList<>();
    private List<Integer> phagraphList=new ArrayList<Integer>();
    private float tagDesc=0;
    private int mStartX = 0;
    private int mStartY = 0;
    private boolean isLongPress=false;//是否长按
    /**
     * Holds what onTouch returned at ACTION_DOWN. While it is false, every other event of that
     * gesture is consumed without handling.
     */
    private boolean canTouch=true;//是否未拦截touch事件
    /**
     * The current page's lines that belong to the selected paragraph, filled by the
     * SelectRangeEvent handler.
     */
    private List<TxtLine> mSelectLines = new ArrayList<>(); // 选中的文本行
    private Paint mTextSelectPaint=null;
    private List<TxtLine> mLinseData=null;
    private Paint mIconTextPaint=null;
    private int mStartResId = R.drawable.icon_check_start;
    private int mEndResId = R.drawable.icon_check_end;
    private String selectedString = "";
    /**
     * When true and mSelectLines is not empty, onDraw paints the highlight after the text.
     */
    private boolean drawSelect=false;
    /**
     * Copied from SelectRangeEvent. They decide whether this page draws the start pin (the page
     * where the paragraph begins) and the end pin (the page where it ends).
     */
    public boolean  drawFirstParagraph=false;
    public boolean drawLastParagraph=false;

    /**
     * Each constructor calls init, so paints and margins are ready even before setTxtPage is
     * called.
     */
    public VerticalBookView(Context context){
        super(context);
        init();
    }
    public VerticalBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs
            , int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init();
    }
    /**
     * 根据选中的首尾字符确定跨页的选中文本
     */
    private void adjudgeContent() {
        // The result is reset first, so if neither case below matches, the selection spans no text
        // from a neighbouring page.
        selectedString = "";
        if(mCurPage.lines==null||mCurPage.lines.isEmpty()){
            return;
        }
        String lastLine = mCurPage.getLine(mCurPage.lines.size()-1 );
        String firstLine = mCurPage.getLine(0 );

        // If the last selected character equals the last character of the page's last line, the
        // paragraph goes on past this page, so departAfterContent is used. Otherwise, if the first
        // selected character equals the first character of the page's first line, and is not code
        // 12288, departBeforeContent is used. When both match, the "after" case wins.
        if (lastSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartAfterContent()) && !TextUtils.isEmpty(lastLine) && lastLine.charAt(lastLine.length()-1) == lastSelectTxtChar.getChardata()) {
            selectedString = mCurPage.departAfterContent;
        } else if (firstSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartBeforeContent()) && !TextUtils.isEmpty(firstLine) && firstLine.charAt(0) == firstSelectTxtChar.getChardata() && firstSelectTxtChar.getChardata() != (char)12288) {
            selectedString = mCurPage.departBeforeContent;
        }
    }

    /**
     * Only for type-0 pages at position 0. It finds the chapter in the shared chapterList by
     * chapterPos. If full content is "true", content and paragraphs exist, showAutoPay is 1 and
     * there is tip text, the tip is split on "|". For "1|text" it shows "text" as a toast; for
     * "0|text" it shows nothing. In both cases the two flags are cleared, so the check fires at
     * most once per chapter. Exceptions are caught and only printed.
     */
    private void alertToast(TxtPage txtPage){
        if(txtPage==null){
            return;
        }
        try {
            if (txtPage.type != 0) {
                return;
            }
            List<ChapterBean> tempChapterBeans=ChapterDataManager.getInstance().chapterList;

            if(CollectionUtils2.isEmpty(tempChapterBeans)){
                return;
            }
            int pos = txtPage.chapterPos;
            //第一页
            if(txtPage.position==0){
                if((pos>-1&&pos< tempChapterBeans.size())&&tempChapterBeans.get(pos)!=null){
                    if(!TextUtils.isEmpty(tempChapterBeans.get(pos).getFullContent())&&(tempChapterBeans.get(pos).getFullContent().equals("true"))&&
                            (!TextUtils.isEmpty(tempChapterBeans.get(pos).getContent()))&&(!tempChapterBeans.get(pos).getParagraphList().isEmpty())
                            &&(tempChapterBeans.get(pos).getShowAutoPay()==1)&&(!TextUtils.isEmpty(tempChapterBeans.get(pos).getShowTipByVipPay()))){
                        String[] tips=tempChapterBeans.get(pos).getShowTipByVipPay().split("\\|");
                        if(tips.length>1){
                            if("1".equals(tips[0])){
                                if(getContext()!=null){
                                    ToastUtils.show(getContext(),""+tips[1]);

                                }else {
                                    ToastUtils.show(MainApplication.getInstance(),""+tips[1]);

                                }
                            }
                        }
                        tempChapterBeans.get(pos).setShowAutoPay(0);
                        tempChapterBeans.get(pos).setShowTipByVipPay("");

                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Clears the selection without conditions and without telling the listener, unlike
     * clearSelect. drawSelectBg then repaints the old line areas, which are now drawn without the
     * highlight because drawSelect is false.
     */
    private void clearHighLight() {
        try{
            if (mSelectTextPath != null) {
                removeCallbacks(mLongPressRunnable);
                firstSelectTxtChar=null;
                mSelectTextPath.reset();
                drawSelect=false;
                isLongPress=false;
                drawSelectBg();
            }

        }catch (Exception e){

        }

    }

    /**
     * Does nothing during a long press, so a selection just made by the long press survives the
     * rest of that gesture. When it does act, it also calls onTouchClearCursor on the listener.
     */
    private void clearSelect() {
        try{
            if (mSelectTextPath != null && !isLongPress) {
                isLongPress=false;
                removeCallbacks(mLongPressRunnable);
                firstSelectTxtChar=null;
                mSelectTextPath.reset();
                mTouchListener.onTouchClearCursor();
                drawSelect=false;
                drawSelectBg();


            }
        }catch (Exception e){

        }

    }


    /**
     * 绘制背景
     *
     * @param canvas
     */
    private synchronized void drawBackground(Canvas canvas) {
        //绘制背景
        int bgColor = DrawConfig.getInstance().mBgColor;
        // The whole canvas is filled with the shared background colour first, so nothing from the
        // previous frame shows through under the text.
        canvas.drawColor(bgColor);

        //绘制阅读区域
        drawContent(canvas);

    }

    /**
     * 绘制内容
     *
     * @param canvas
     */
    private void drawContent(Canvas canvas) {

        // Returns at once for a null canvas.
        if(canvas==null){
            return;
        }

        float top = DensityUtils.dp2px(10);
        float textTotalWidth;

        if (!mSettingManager.isShowStatusBar()) {
            if(mCollBook.getChapterTotalNum()>0) {
                String percent = "0";
                top=mTipPaint.getFontMetrics().top;
                // refreshPageInfo runs only when the status bar is hidden and the book reports at
                // least one chapter.
                PageDrawUtils.refreshPageInfo();
                textTotalWidth = mTipPaint.measureText(percent);
            }

        }
        else {
            String percent = "0";
            float screenCornerYBottom;
            screenCornerYBottom = mTipPaint.getFontMetrics().bottom;
            textTotalWidth = mTipPaint.measureText(percent);
        }

    }


    /**
     * Checks the tag boxes in the order they were added and skips null entries. The first box that
     * holds the point wins, and its paragraph id is written to selectPhagraphIndex, even when this
     * is called on ACTION_DOWN.
     */
    private boolean isOnTouchArea(int touchX, int touchY) {
        // 循环 mTagBitmapRect
        for (ClickArea mTagBitmapRect : clickBeanList) {
            if(mTagBitmapRect ==null||mTagBitmapRect.getRect()==null){
                continue;
            }

            if (mTagBitmapRect.getRect().contains(touchX, touchY)) {
                // 如果点击的坐标在tag 区域内，返回true
                selectPhagraphIndex=mTagBitmapRect.getParagraphId();
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the drawable at its natural size and saves that size in mTagBitmapWidth and
     * mTagBitmapHeight; callers read those fields right after the call, so the call must come
     * first. Before Lollipop the drawable is wrapped with DrawableCompat. A drawable with no
     * natural size (-1) makes createBitmap throw.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        int Width = drawable.getIntrinsicWidth();
        int Height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapHeight=Height;
        mTagBitmapWidth=Width;
        return bitmap; // 返回的是 bitmap
    }

    /**
     * Draws the drawable at three quarters of its natural size, with integer truncation: 40x32
     * becomes 30x24. The scaled size is saved in the tag fields, and drawTagBitmap uses it for the
     * hit box.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int bmpWidth) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        int Width = drawable.getIntrinsicWidth();
        int Height = drawable.getIntrinsicHeight();
        // 缩小到原尺寸的3/4
        int scaledWidth = (int) (Width * 0.75F);
        int scaledHeight = (int) (Height * 0.75F);
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapWidth=scaledWidth;
        mTagBitmapHeight=scaledHeight;
        return bitmap;
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        alertToast(mCurPage);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * clickBeanList is emptied before the early returns, so tag boxes from an older frame cannot
     * catch taps once the page is gone.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clickBeanList.clear();
        if (mCurPage == null||mCollBook==null||mCurChapter==null) {
            return;
        }
        if (mVisibleWidth > 0) {
            drawBackground(canvas);
            if(isAd){
                return;
            }

            // The first baseline starts at minus the font's top, so the tallest glyph of the first
            // line touches y = 0.
            float top = -mTextPaint.getFontMetrics().top;
            Paint.FontMetrics titleFontMetrics = mTitlePaint.getFontMetrics();
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // How far each line moves down: text size plus line spacing, or text size plus
            // paragraph spacing. With size 48 and spacing 20, a line moves down 68 px. The title
            // paragraph gap uses mTitlePara together with the body text size.
            float contentHeight = mTextInterval + mTextPaint.getTextSize();
            float paragraphHei = mTextPara + mTextPaint.getTextSize();
            float titleContentHeight = mTitleInterval + mTitlePaint.getTextSize();
            float titleParagraphHei = mTitlePara + mTextPaint.getTextSize();

            float characterX;
            float characterY;
            float bottom;
            float height;
            //画标题
            int charCount=0;
            int lineIndex=0;
            for (lineIndex = 0; lineIndex < mCurPage.titleLines; ++lineIndex) {
                String line = mCurPage.lines.get(lineIndex);
                int lineLength = line.length();
                mTitlePaint.setColor(mTextColor);
                if (lineIndex == 0) {
                    top += TITLE_TOP;
                }
                // 标题居中
                float starX= (int) (mDisplayWidth - mTitlePaint.measureText(line)) / 2;
                canvas.drawText(line,starX,top,mTitlePaint);

                characterY=top;
                bottom=characterY+mTitlePaint.getFontMetrics().descent;
                height = Math.abs(titleFontMetrics.ascent) + Math.abs(titleFontMetrics.descent);
                List<TxtLine> tempLines=mCurPage.txtLists;
                if(tempLines!=null) {
                    // txtLists must have an entry for each title line. Each title character gets a
                    // box from bottom minus (ascent + descent) to bottom, and x moves on by the
                    // stored character width.
                    for (TxtChar txtChar : tempLines.get(lineIndex).getCharsData()) {
                        characterX = starX + txtChar.getCharWidth();
                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x = (int) starX;
                        topLeft.y = (int) (characterY);

                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x = (int) starX;
                        bottomLeft.y = (int) (bottom);

                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x = (int) (characterX);
                        topRight.y = (int) (bottom - height);

                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x = (int) characterX;
                        bottomRight.y = (int) bottom;
                        charCount = charCount + 1;
                        txtChar.setIndex(charCount);
                        txtChar.setRect(new Rect(topLeft.x, topRight.y, topRight.x, bottomRight.y));
                        starX=characterX;
                    }
                }

                // 判断是否是最后一行，如果是，则为标题的段落间距
                if (lineIndex == mCurPage.titleLines - 1) {
                    top += titleParagraphHei;
                } else {
                    top += titleContentHeight;
                }
            }

            // If a line has no TxtLine entry, the mode from the previous line carries over.
            SelectMode oldSelectMode=SelectMode.Normal;
            // 内容部分
            for (int index = lineIndex; index < mCurPage.lines.size(); ++index) {
                String line = mCurPage.lines.get(index);
                if(index<mCurPage.txtLists.size()){
                    if(mCurPage.txtLists.get(index)!=null){
                        oldSelectMode=mCurPage.txtLists.get(index).getSelectionMode();
                    }
                }
                // get() throws if either list is shorter than lines. A correctionNum above 0 means
                // a tag with that count is drawn after the line.
                int correctionNum = mCurPage.correctionNums.get(index);
                int phagraphListNumber = mCurPage.phagraphListNumbers.get(index);

                int lineLength = line.length();
                mTextPaint.setColor(mTextColor);
                tagDesc=0;
                // In non-tight layout, a StaticLayout at the visible width measures the natural
                // width of the line's first wrapped line. This width tells the justified path how
                // much space is left to share out.
                if(!mSettingManager.isTightCom()){
                    StaticLayout staticLayout =  new StaticLayout(line, mTextPaint, mVisibleWidth, Layout.Alignment.ALIGN_NORMAL, 0.0F, 0.0F, false);
                    float paramspacing=Layout.getDesiredWidth(line, staticLayout.getLineStart(0),staticLayout.getLineEnd(0) ,mTextPaint);

                    // Lines that need justifying are drawn one character at a time, and the page's
                    // TxtLine for this index is rebuilt. This must happen before the box loop
                    // below, which reads that rebuilt entry.
                    if(ChapterDataManager.needJustify(line)){
                        if(!TextUtils.isEmpty(languageCode)&&"zh_CN".equals(languageCode)){
                            drawScaledText(canvas,line,paramspacing,mTextPaint,top,index,mCurPage.txtLists);
                        }else {
                            drawScaledTextForOtherLang(canvas,line,paramspacing,mTextPaint,top,index,mCurPage.txtLists);

                        }

                    }else {
                        canvas.drawText(line, mMarginLeft, top, getChoicePaint(oldSelectMode));

                        // A tag is drawn when the count is positive and either there is no
                        // chapterBean or its commentSwitch is 1. Otherwise the first box already
                        // added this frame for the same paragraph is removed. The loop stops right
                        // after list.remove, so no ConcurrentModificationException occurs.
                        if(correctionNum>0){
                            if(chapterBean!=null){
                                if(chapterBean.commentSwitch==1){
                                    drawTagBitmap(canvas,top,contentHeight,line,correctionNum,phagraphListNumber);
                                }else {
                                    Iterator<ClickArea> iterator =clickBeanList.iterator();
                                    while (iterator.hasNext()) {
                                        ClickArea tempClickBean = iterator.next();
                                        if(tempClickBean.getParagraphId()==phagraphListNumber){
                                            clickBeanList.remove(tempClickBean);
                                            break;
                                        }
                                    }
                                }
                            }else {
                                drawTagBitmap(canvas,top,contentHeight,line,correctionNum,phagraphListNumber);

                            }

                        }else {
                            Iterator<ClickArea> iterator =clickBeanList.iterator();
                            while (iterator.hasNext()) {
                                ClickArea tempClickBean = iterator.next();
                                if(tempClickBean.getParagraphId()==phagraphListNumber){
                                    clickBeanList.remove(tempClickBean);
                                    break;
                                }
                            }
                        }

                    }
                }else {

                    // Tight layout draws the line in one call, with no justification and no tags.
                    canvas.drawText(line, mMarginLeft, top, mTextPaint);

                }



                // Body character boxes start at the left margin, plus the indent width for a
                // paragraph start. For justified lines the stored widths include the added gaps,
                // so the boxes follow the spread-out glyphs.
                characterX=mMarginLeft;
                if(ChapterDataManager.isParagraphStart(line)){
                    characterX=characterX+Layout.getDesiredWidth(indent,mTextPaint);//这里是距离左边框的距离
                }
                // tagDesc is reset to 0 for each line, so characterY is the baseline.
                characterY=top-tagDesc;
                bottom=characterY+mTextPaint.getFontMetrics().descent;
                //取绝对值，因为ascent一般为负值，表示baseline上部算长的距离，descent则值baseline下部算长的距离，都取绝对值，相加就是行高，buttom-行高就是文字在bitmap内头部的位置（top）
                height = Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent);
                List<TxtLine> tempLines=mCurPage.txtLists;
                if(tempLines!=null){
                    // Each box runs from characterX to characterX plus the stored width: width 40
                    // at x 60 covers 60..100, and the next character starts at 100.
                    for (TxtChar txtChar : tempLines.get(index).getCharsData()) {
                        float nextX = txtChar.getCharWidth() + characterX;//加上字符的宽，计算字符右边的坐标
                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x = (int) characterX;
                        //减去字符的高，计算bitmap的头部坐标位置
                        topLeft.y = (int) (bottom-height);

                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x = (int) characterX;
                        bottomLeft.y = (int) (bottom);

                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x = (int) (nextX);
                        topRight.y = (int) (bottom-height);

                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x = (int) nextX;
                        bottomRight.y = (int) (bottom);
                        charCount=charCount+1;
                        txtChar.setIndex(charCount);
                        characterX = nextX;

                    }

                }

                // A line ending in "\n" closes a paragraph, so the next line drops by the
                // paragraph gap instead of the line gap.
                if (line.endsWith("\n")) {
                    top += paragraphHei;
                } else {
                    top += contentHeight;
                }


            }
            // The highlight is painted last, so it lies on top of the text drawn above.
            if(drawSelect&&!mSelectLines.isEmpty()){
                drawMoveSelectText(canvas);
            }

        }
    }



    /**
     * Every attached view clears its own highlight, so one post clears a selection that spans
     * several pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearSelectEvent event) {

        clearHighLight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectRangeEvent event) {
        // Only the view whose page position and chapter match the event reacts. It needs boxes
        // from an earlier onDraw, and at least one line of the paragraph with characters, or
        // get(0) throws.
        if(mCurPage.position==event.pageIndex&&mCurPage.chapterPos==event.chapterIndex){
            drawFirstParagraph=event.showHighlight;
            drawLastParagraph=event.showEnd;


            mSelectLines.clear();
            for (TxtLine line : mCurPage.txtLists) {
                if(line.getParagraphId()==event.paragraphId){
                    mSelectLines.add(line);
                }
            }
            firstSelectTxtChar=mSelectLines.get(0).getCharsData().get(0);
            List<TxtChar> tempChars=mSelectLines.get(mSelectLines.size()-1)
                    .getCharsData();
            lastSelectTxtChar=tempChars.get(tempChars.size()-1 );
            drawSelect=true;
            // Setting isLongPress stops clearSelect and the tap-zone clears from removing this
            // selection during the rest of the gesture.
            isLongPress=true;
            int tempStartLeft=firstSelectTxtChar.getTopLeftPosition().x;
            int tempEndLeft=lastSelectTxtChar.getTopLeftPosition().x;

            int tempStartBottom=firstSelectTxtChar.getBottomLeftPosition().y;
            int tempEndBottom=lastSelectTxtChar.getBottomLeftPosition().y;

            Bitmap tempBitmap= getBitmapFromVectorDrawable(getContext(),mStartResId );

            float starY;
            float starX;
            // The popup x is the midpoint between the left edges of the first and last selected
            // characters, plus 12dp. Start 100 and end 500 give 300 + 12dp, whichever side the
            // start is on.
            float tempI=tempStartLeft-tempEndLeft;
            if(tempI>0){
                //开始的图钉在结束图钉右边
                int offMidX=(tempStartLeft-tempEndLeft)/2;
                starX=tempEndLeft+ offMidX+DensityUtils.dp2px(12);

            }else {
                //开始的图钉在结束图钉左边
                int offMidX=(tempEndLeft-tempStartLeft)/2;
                starX=tempStartLeft+ offMidX+DensityUtils.dp2px(12);

            }
            // If the first line's bottom, minus one font size and 60dp, is below 0, there is no
            // room above. The popup then goes below, at bottom plus 3/5 of the pin height. Bottom
            // 150, font 48 and 60dp = 180 px give -78, so it goes below. Otherwise it sits one
            // font size plus 5dp above the bottom. event.offsetY is added in both cases.
            int tempScree=tempStartBottom-DensityUtils.sp2px(
                    DrawConfig.getInstance().mSettingManager.getReadWordSize())-DensityUtils.dp2px(60);
            if(tempScree<0){
                // 上方空间不足，显示在选中文字下方
                starY=tempStartBottom+tempBitmap.getHeight()*3/5+event.offsetY;

            }else {
                starY=tempStartBottom-DensityUtils.sp2px(
                        DrawConfig.getInstance().mSettingManager.getReadWordSize())-DensityUtils.dp2px(
                        5)+event.offsetY;

            }
            // Only the page holding the paragraph start, and only for a long-press event, opens
            // the popup. A cursor-driven event calls the listener directly; otherwise showPop
            // works it out again when the context is an Activity.
            if(drawFirstParagraph&&event.longPress){
                if(event.fromCursor){
                    mTouchListener.onLongPress(false,starX,starY
                            ,mSelectLines.get(0).getParagraphIndex(),mCurPage.chapterPos);

                }else {
                    if(getContext() instanceof Activity){
                        showPop(starX,mSelectLines.get(0).getParagraphIndex(), getHeight()-event.offsetY);
                    }

                }

            }
            drawSelectBg();

        }

    }

    /**
     * Takes the selection start character for this page from ChapterDataManager, sets it as
     * firstSelectTxtChar, and places the popup one font size plus 5dp above its bottom, shifted by
     * offsetY.
     */
    public void showPop(float x, int paragraphIndex, int offsetY) {
        firstSelectTxtChar=ChapterDataManager.getInstance().getSelectStartChar(mCurPage);
        float y=firstSelectTxtChar.getBottomLeftPosition().y-offsetY-DensityUtils.sp2px(
                DrawConfig.getInstance().mSettingManager.getReadWordSize())-DensityUtils.dp2px(5);
        mTouchListener.onLongPress(false,x,y,paragraphIndex,mCurPage.chapterPos);
    }


    /**
     * Draws the start pin if this page begins the paragraph, then one rectangle per selected line
     * from its first character's top-left to its last character's bottom-right, then the end pin
     * if the page ends the paragraph. Lines with no characters are skipped.
     */
    private void drawOaleSeletLinesBg(Canvas canvas){
        if(drawFirstParagraph){
            drawStartBitmap(canvas);
        }
        for (int i = 0; i < mSelectLines.size(); ++i) {

            TxtLine curLine = mSelectLines.get(i);
            if(curLine.getCharsData()!=null&&curLine.getCharsData().size()>0){
                TxtChar firstChar=curLine.getCharsData().get(0);
                TxtChar lastChar=curLine.getCharsData().get(curLine.getCharsData().size()-1);
                RectF rect = new RectF(firstChar.getTopLeftPosition().x, firstChar.getTopLeftPosition().y,
                        lastChar.getTopRightPosition().x, lastChar.getBottomRightPosition().y);
                canvas.drawRect(rect,mTextSelectPaint);
            }

        }
        if(drawLastParagraph){
            drawEndBitmap(canvas);
        }

    }

    /**
     * This and drawSelectLines just hand on to drawOaleSeletLinesBg.
     */
    private void drawMoveSelectText(Canvas canvas) {
        drawSelectLines(canvas);
    }

    private void drawSelectLines(Canvas canvas) {
        drawOaleSeletLinesBg(canvas);
    }


    /**
     * 两端对齐逐字绘制一行文本，并记录每个字符的宽度
     *
     * @param canvas     画布
     * @param line       行文本
     * @param paramspacing 行文本的宽度
     * @param paint 画笔
     * @param y     基线Y坐标
     * @param index 行号
     * @param chartLine 当前页的行数据
     */
    private void drawScaledText(Canvas canvas, String line, float paramspacing,
                                TextPaint paint, float y, int index, List<TxtLine> chartLine) {
        //当行所占长度
        float startX = mMarginLeft;

        // The selection mode is read only when index is inside chartLine.
        SelectMode selectMode=SelectMode.Normal;
        if(chartLine!=null&&index<chartLine.size()&&index>-1){
            selectMode=chartLine.get(index).getSelectionMode();
        }

        // A paragraph start draws the indent on its own and then drops getIntent() characters from
        // line, so those characters are not drawn a second time. This relies on the indent string
        // matching that count.
        if (ChapterDataManager.isParagraphStart(line)) {
            canvas.drawText(indent, startX, y, getChoicePaint(selectMode));
            startX =startX+ Layout.getDesiredWidth(indent, paint);
            line = line.substring(mSettingManager.getIntent());

        }
        // The number of gaps between characters. For a one-character line it is 0, and the float
        // division below gives Infinity, or NaN when there is no spare space.
        int length = line.length() - 1;
        //基线Y
        float baseLineY = y;

        TxtLine txtLine = new TxtLine();
        if(chartLine!=null){
            txtLine.setParagraphIndex(chartLine.get(index).getParagraphIndex());
            txtLine.setParagraphId(chartLine.get(index).getParagraphId());
        }
        txtLine.setCharsData(new ArrayList<>());
        //每个字符的间隔
        paramspacing =((mDisplayWidth-(mMarginLeft+mMarginRight))-paramspacing)/length;
        for (int i = 0; i < line.length(); ++i) {//逐个字符绘制
            String charString = String.valueOf(line.charAt(i));//提取字符
            float charWidth = Layout.getDesiredWidth(charString, paint);//根据画笔测量字符宽度
            canvas.drawText(charString, startX, baseLineY, getChoicePaint(selectMode));

            TxtChar txtChar = new TxtChar();
            txtChar.setChardata(line.toCharArray()[i]);
            if (i ==0) {
                txtChar.setCharWidth(charWidth+paramspacing/2);
            }
            if (i == length) {
                txtChar.setCharWidth(charWidth+paramspacing/2);
            }
            // The stored width is glyph width plus gap, so the boxes worked out in onDraw follow
            // on from each other with no holes.
            txtChar.setCharWidth(charWidth+paramspacing);
            txtLine.getCharsData().add(txtChar);
            startX=startX+(charWidth+paramspacing);
        }
        // Replaces the page's TxtLine for this line with the rebuilt one, keeping its paragraph
        // index and id. This happens on every draw, so the character data always matches the
        // latest layout.
        if(chartLine!=null){
            chartLine.set(index, txtLine);
        }


    }
    /**
     * 逐字绘制一行文本（不调整字间距），并记录每个字符的宽度
     *
     * @param canvas     画布
     * @param line       行文本
     * @param paramspacing 行文本的宽度
     * @param paint 画笔
     * @param y     基线Y坐标
     * @param index 行号
     * @param chartLine 当前页的行数据
     */
    private void drawScaledTextForOtherLang(Canvas canvas, String line, float paramspacing,
                                            TextPaint paint, float y, int index, List<TxtLine> chartLine) {
        //当行所占长度
        float startX = mMarginLeft;

        SelectMode selectMode=SelectMode.Normal;
        if(chartLine!=null&&index<chartLine.size()&&index>-1){
            selectMode=chartLine.get(index).getSelectionMode();
        }

        if (ChapterDataManager.isParagraphStart(line)) {
            canvas.drawText(indent, startX, y, getChoicePaint(selectMode));
            startX =startX+ Layout.getDesiredWidth(indent, paint);
            line = line.substring(mSettingManager.getIntent());

        }

        // The gap is forced to 0, so characters sit at their natural widths. They are still drawn
        // one by one so that each gets its own TxtChar.
        int length = line.length() - 1;
        //基线Y
        float baseLineY = y;

        TxtLine txtLine = new TxtLine();
        if(chartLine!=null){
            txtLine.setParagraphIndex(chartLine.get(index).getParagraphIndex());
            txtLine.setParagraphId(chartLine.get(index).getParagraphId());
        }
        txtLine.setCharsData(new ArrayList<>());
        //每个字符的间隔
        paramspacing=0;
        for (int i = 0; i < line.length(); ++i) {//逐个字符绘制
            String charString = String.valueOf(line.charAt(i));//提取字符
            float charWidth = Layout.getDesiredWidth(charString, paint);//根据画笔测量字符宽度
            canvas.drawText(charString, startX, baseLineY, getChoicePaint(selectMode));

            TxtChar txtChar = new TxtChar();
            txtChar.setChardata(line.toCharArray()[i]);
            if (i ==0) {
                txtChar.setCharWidth(charWidth+paramspacing);
            }
            if (i == length) {
                txtChar.setCharWidth(charWidth+paramspacing);
            }
            txtChar.setCharWidth(charWidth+paramspacing);
            txtLine.getCharsData().add(txtChar);
            startX=startX+(charWidth+paramspacing);
        }
        // Rebuilds the page's TxtLine for this line in the same way as the justified path.
        if(chartLine!=null){
            chartLine.set(index, txtLine);
        }


    }
    /**
     * Returns mTextPaint for every mode, so the selection mode does not change how text is
     * painted.
     */
    private TextPaint getChoicePaint(SelectMode selectionMode) {
        return mTextPaint;
    }

    /**
     * Stores the page to show and runs init again, so paints and margins follow the current
     * DrawConfig. chapterBean keeps whatever value it had before.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter curChapter, TxtPage curPage, boolean isAd) {
        mCollBook = collBook;
        mCurChapter = curChapter;
        if(mCurChapter!=null){

            languageCode=mCurChapter.languageCode;
        }
        mCurPage = curPage;

        this.isAd=isAd;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        init();
    }

    /**
     * Also stores chapterBean; its commentSwitch decides in onDraw whether tags are drawn.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter curChapter, TxtPage curPage, boolean isAd,
                           ChapterBean chapterBean) {
        mCollBook = collBook;
        this.chapterBean = chapterBean;
        mCurChapter = curChapter;
        mCurPage = curPage;
        if(mCurChapter!=null){

            languageCode=mCurChapter.languageCode;
        }

        this.isAd=isAd;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        init();
    }

    /**
     * Copies object references from the DrawConfig singleton, so the paints are shared.
     * mTitlePaint.setColor and mTextPaint.setColor in onDraw change the shared objects.
     */
    private void init() {

        //绘制文字
        mTextPaint =  DrawConfig.getInstance().mTextPaint;
        mMarginTop = DrawConfig.getInstance().mMarginTop;
        mMarginBottom =  DrawConfig.getInstance().mMarginBottom;
        mMarginLeft = DrawConfig.getInstance().mMarginLeft;
        mMarginRight = DrawConfig.getInstance().mMarginRight;
        mTextInterval = DrawConfig.getInstance().mTextInterval;
        mTitleInterval = DrawConfig.getInstance().mTitleInterval;
        mTextPara = DrawConfig.getInstance().mTextPara;
        mTitlePara = DrawConfig.getInstance().mTitlePara;
        mTitlePaint = DrawConfig.getInstance().mTitlePaint;
        DrawConfig.getInstance();
        // A fixed pixel value, not scaled by screen density.
        TITLE_TOP = 30;
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        mTextColor = DrawConfig.getInstance().mTextColor;
        indent = DrawConfig.getInstance().indent;
        mIconPaint=DrawConfig.getInstance().mIconPaint;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        mBatteryPaint = DrawConfig.getInstance().mBatteryPaint;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        mTextSelectPaint=DrawConfig.getInstance().mTextSelectPaint;
        mIconTextPaint=DrawConfig.getInstance().mIconTextPaint;
    }

    public void setCallBack(ReadCallback callBack) {
        mTouchListener = callBack;

    }

    /**
     * Saves the size for the tap zones, then re-initialises DrawConfig from the Activity context
     * and reads back the visible width. Tap zones already built keep their old size.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        mViewWidth = w;
        mViewHeight = h;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().init(activity);
            mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        }
    }


    /**
     * Always returns true, so the view keeps the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //拦截view 的事件，防止传递下去
        if(isAd){
            return true;
        }
        // If onTouch returned false at ACTION_DOWN, the rest of that gesture is consumed without
        // handling until the next ACTION_DOWN.
        if(!canTouch&&(event.getAction()!=MotionEvent.ACTION_DOWN)){
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Saves the view's screen offset for the long-press runnable.
        moveYLength=(int) event.getRawY()-y;

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // A press on a tag never starts the long-press timer. Elsewhere the timer starts
                // only if onTouch returns true, and onTouch is then called again to set canTouch,
                // so it is called twice per press.
                boolean boo=isOnTouchArea(x, y);
                if(!boo){
                    if(mTouchListener!=null&&mTouchListener.onTouch()){
                        //未被拦截
                        postDelayed(mLongPressRunnable, LONG_PRESS_TIMEOUT);

                    }
                }

                isLongPress=false;
                if(mTouchListener!=null){
                    canTouch=mTouchListener.onTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断是否大于最小滑动值。
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMove) {
                    isMove = Math.abs(mStartX - event.getX()) > slop
                            || Math.abs(mStartY - event.getY()) > slop;
                }

                // 如果移动了，则移除长按监听。
                if (isMove) {
                    // isLongPress is set to false first so that clearSelect's guard lets it clear,
                    // which also cancels the pending long press.
                    isLongPress=false;
                    AppLogger.d(TAG,"move clear select");
                    clearSelect();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // The view is split into thirds: 1080 wide gives left 0-360, centre 360-720
                    // and right 720-1080.
                    if (mCenterRect == null) {
                        mCenterRect = new RectF(mViewWidth / 3, 0, mViewWidth * 2 / 3, mViewHeight);
                    }
                    if (leftRect == null) {
                        leftRect = new RectF(0, 0, mViewWidth / 3, mViewHeight);
                    }
                    if (rightRect == null) {
                        rightRect = new RectF(mViewWidth * 2 / 3, 0, mViewWidth, mViewHeight);
                    }
                    // Cancels the pending long press, so a short tap never selects.
                    removeCallbacks(mLongPressRunnable);
                    // The tag check uses the press-down point, not the lift point. It returns only
                    // when a listener is set.
                    if (isOnTouchArea(mStartX, mStartY)) {
                        // 如果点击的坐标在定义好的区域内
                        if (mTouchListener != null) {
                            // 回调不为空
                            mTouchListener.onIconClick(selectPhagraphIndex,mCurPage.chapterPos);
                            return true; // 返回true
                        }
                    }
                    //默认中心判断

                    if (mCenterRect.contains(x, y)) {
                        if(!drawSelect){
                            if (mTouchListener != null) {
                                mTouchListener.center();
                            }

                        }else {
                            if(!isLongPress){
                                EventBus.getDefault().post(new ClearSelectEvent());

                            }
                        }
                        return true;

                    }else  if((leftRect!=null)&&(leftRect.contains(x, y))){
                        if(!isLongPress){

                            EventBus.getDefault().post(new ClearSelectEvent());

                        }
                        return true;
                    }else {
                        if((rightRect!=null)&&(rightRect.contains(x, y))){
                            if(!isLongPress){

                                EventBus.getDefault().post(new ClearSelectEvent());

                            }
                            return true;
                        }
                    }

                } else {

                    // A drag ends by clearing any selection that did not come from a long press.
                    clearSelect();
                }

                // Reached after a drag, or after a tap outside all three zones, such as a finger
                // lifted outside the view. A tap that leaves a selection behind clears it.
                if ((firstSelectTxtChar != null)||
                        (lastSelectTxtChar != null)) {

                    if (!isMove&&!isLongPress) {
                        removeCallbacks(mLongPressRunnable);
                        clearSelect();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pending long press.
                removeCallbacks(mLongPressRunnable);
                break;
        }
        return true;
    }

    private Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {

            // Runs 500 ms after a press. It does nothing while a selection already exists or no
            // page is set.
            if(firstSelectTxtChar!=null){
                return;
            }
            if(mCurPage==null){
                return;
            }

            AppLogger.d(TAG,mCurPage.chapterPos+":"+mCurPage.position);
            // Presses at x or y of 0 or less are ignored.
            if(mStartX>0&&mStartY>0){
                isLongPress=false;
                TxtChar firstTxtChart= ChapterDataManager.getInstance().findTxtChar(mCurPage
                        ,mStartX,mStartY);
                TxtLine firstTxtLine=ChapterDataManager.getInstance().findTxtLine(mCurPage
                        ,mStartX,mStartY);

                // Paragraph id 0 is never selectable.
                if((firstTxtLine!=null)&&(firstTxtLine.getParagraphId() == 0)){
                    //第一行不给选中
                    isLongPress=false;
                    return;
                }
                if(firstTxtChart!=null){
                    if(firstTxtLine!=null){
                        // Other views drop their highlights first. Then the paragraph's first and
                        // last characters are taken as the selection ends.
                        EventBus.getDefault().post(new ClearSelectEvent());
                        isLongPress=false;
                        firstSelectTxtChar= ChapterDataManager.getInstance().getParagraphFirstChar(mCurPage,firstTxtChart);

                        lastSelectTxtChar=ChapterDataManager.getInstance().getParagraphLastChar(mCurPage,firstTxtChart);
                        List<TxtPage> txtPageList=new ArrayList<>();
                        if(mCurChapter.getTxtPageList()!=null){
                            // Collects, in chapter order, each page whose lines include this
                            // paragraph.
                            for (TxtPage txtPage : mCurChapter.getTxtPageList()) {
                                boolean isFind=false;
                                List<TxtLine> tempLines=txtPage.txtLists;
                                if(tempLines!=null){
                                    for (TxtLine tempLine : tempLines) {
                                        if(tempLine.getParagraphId()==firstTxtLine.getParagraphId()){
                                            isFind=true;
                                            break;
                                        }
                                    }
                                    if(isFind){
                                        txtPageList.add(txtPage);

                                    }

                                }
                            }
                        }

                        for (int i = 0; i < txtPageList.size(); ++i) {

                            boolean isCurrentShow=false;
                            if((txtPageList.get(i).chapterPos==mCurPage.chapterPos)&&
                                    (txtPageList.get(i).position==mCurPage.position)){
                                isCurrentShow=true;
                            }

                            // Posts one event per page, with flags that mark the first and last
                            // page and whether that page is the one shown here. For a paragraph on
                            // pages 4 and 5, page 4 gets first=true and last=false, and page 5 the
                            // reverse. A paragraph on one page gets both true.
                            EventBus.getDefault().post(new SelectRangeEvent(firstTxtLine.getParagraphId()
                                    ,txtPageList.get(i).position,txtPageList.get(i).chapterPos
                                    ,i==0,i==(txtPageList.size()-1),moveYLength,txtPageList.size(),isCurrentShow));

                        }

                    }


                }
            }

        }
    };

    /**
     * Asks for a redraw of each selected line's box. After a clear this removes the old highlight;
     * after a new selection it shows the new one.
     */
    private void drawSelectBg() {
        List<TxtLine> tempSelectLines=mSelectLines;
        if(tempSelectLines==null){
            return;
        }
        for (int i = 0; i < tempSelectLines.size(); ++i) {

            TxtLine curLine = tempSelectLines.get(i);
            if(curLine.getCharsData()!=null&&curLine.getCharsData().size()>0){
                TxtChar firstChar=curLine.getCharsData().get(0);
                TxtChar lastChar=curLine.getCharsData().get(curLine.getCharsData().size()-1);

                Rect rect = new Rect(firstChar.getTopLeftPosition().x, firstChar.getTopLeftPosition().y,
                        lastChar.getTopRightPosition().x,lastChar.getBottomRightPosition().y);
                invalidate(rect);
            }
        }
    }

    /**
     * Uses the first selected line that has characters, or index 0 if none do, and returns that
     * index. It sets firstSelectTxtChar, which blocks further long presses until the selection is
     * cleared. The pin sits 7dp left of the first character, with its bottom on the character's
     * bottom. It uses the mTagBitmapHeight that the bitmap call just before it set.
     */
    private int drawStartBitmap(Canvas canvas){
        int lineCount=0;
        for (int i = 0; i < mSelectLines.size(); ++i) {

            TxtLine curLine = mSelectLines.get(i);
            if(curLine.getCharsData()!=null&&curLine.getCharsData().size()>0){
                lineCount=i;
                break;
            }

        }



        List<TxtChar> tempChars= mSelectLines.get(lineCount).getCharsData();
        if(tempChars==null||tempChars.isEmpty()){
            return lineCount;
        }
        TxtChar firstChar= tempChars.get(0);
        firstSelectTxtChar=firstChar;
        Bitmap bitmap=getBitmapFromVectorDrawable(getContext(),mStartResId );

        float left = firstChar.getTopLeftPosition().x-DensityUtils.dp2px(7);
        int lastBottom=tempChars.get(tempChars.size()-1).getBottomRightPosition().y;
        int firstTop=tempChars.get(0).getTopLeftPosition().y;
        // 起始图钉画在首字符左侧，底部与文字底部对齐
        canvas.drawBitmap(bitmap,left, firstChar.getBottomRightPosition().y-mTagBitmapHeight, mIconTextPaint);
        return lineCount;
    }
    /**
     * Uses the last selected line that has characters. The pin's top is set to the last
     * character's top, and its left edge is the character's right edge minus 3/5 of the pin width:
     * right edge 900 and pin width 40 give 876.
     */
    private void drawEndBitmap(Canvas canvas){
        int lineCount=0;

        if(mSelectLines.isEmpty()){
            return;
        }

        for (int i = (mSelectLines.size()-1); i >-1; --i) {

            TxtLine curLine = mSelectLines.get(i);
            if(curLine.getCharsData()!=null&&curLine.getCharsData().size()>0){
                lineCount=i;
                break;
            }

        }
        if(mSelectLines.get(lineCount).getCharsData()!=null&&(!mSelectLines.get(lineCount).getCharsData().isEmpty())){

            TxtChar lastChar= mSelectLines.get(lineCount).getCharsData()
                    .get(mSelectLines.get(lineCount).getCharsData().size()-1);
            lastSelectTxtChar=lastChar;
            Bitmap bitmap=getBitmapFromVectorDrawable(getContext(),mEndResId );

            int left=lastChar.getBottomRightPosition().x-mTagBitmapWidth*3/5;
            int lastBottom=mSelectLines.get(lineCount).getCharsData().get(mSelectLines.get(lineCount).getCharsData().size()-1).getBottomRightPosition().y;
            int firstTop=mSelectLines.get(lineCount).getCharsData().get(0).getTopLeftPosition().y;

            //结束的bitmap在文字的右边
            canvas.drawBitmap(bitmap,left
                    , lastChar.getTopRightPosition().y, mIconTextPaint);

        }



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParagraphSelectEvent event) {

        // Views with no chapter ignore the event. Each attached view with a chapter posts its own
        // set of SelectRangeEvents, with offset 0 and the last flag false, and without clearing
        // other views first.
        if(mCurChapter==null){
            return;
        }
        List<TxtPage> txtPageList=new ArrayList<>();
        if(mCurChapter.getTxtPageList()!=null){
            for (TxtPage txtPage : mCurChapter.getTxtPageList()) {
                boolean isFind=false;
                List<TxtLine> tempLines=txtPage.txtLists;
                if(tempLines!=null){
                    for (TxtLine tempLine : tempLines) {
                        if(tempLine.getParagraphId()==event.paragraphId){
                            isFind=true;
                            break;
                        }
                    }
                    if(isFind){
                        txtPageList.add(txtPage);

                    }

                }
            }
        }

        for (int i = 0; i < txtPageList.size(); ++i) {

            boolean isCurrentShow=false;
            if((txtPageList.get(i).chapterPos==mCurPage.chapterPos)&&
                    (txtPageList.get(i).position==mCurPage.position)){
                isCurrentShow=true;
            }

            EventBus.getDefault().post(new SelectRangeEvent(event.paragraphId
                    ,txtPageList.get(i).position,txtPageList.get(i).chapterPos
                    ,i==0,i==(txtPageList.size()-1),0,txtPageList.size(),isCurrentShow,false));

        }

    }




    /**
     * Places a count tag just after the line's text plus one space. The bitmap call must come
     * before the hit box is built, because the box reads the scaled size it saves. For margin 40,
     * line width 800 and a 30x24 tag, the box spans x 840..900. With tempY at 485, its top is 485
     * - 16 = 469 and its bottom is 469 + 48 = 517. This box is taller than the tag, so it is
     * easier to tap. Returns tempY.
     */
    private float drawTagBitmap(Canvas canvas,float y,float contentHeight,String line,int correctionNum,int phagraphListNumber){

        int bmpWidth=(int)(mMarginLeft+Layout.getDesiredWidth(line+" ",mTextPaint));
        // The tag sits 5dp above the line's baseline.
        float tempY=y-DensityUtils.dp2px(5);

        Bitmap tagBitmap=getBitmapFromVectorDrawable(getContext(),DrawConfig.getInstance().tagNumberresId , bmpWidth);

        // The image starts 1dp after the width of the line plus a space, while the hit box starts
        // right at the end of the line.
        float bmpStartX=mMarginLeft+Layout.getDesiredWidth(line+" ",mTextPaint)+DensityUtils.dp2px(1);
        int tagHeight=mTagBitmapWidth/4;
        // 标签的点击区域
        Rect rect=new Rect((int) (mMarginLeft+Layout.getDesiredWidth(line,mTextPaint))
                , (int) (tempY- (mTagBitmapHeight*2/3)), (int) (mMarginLeft+Layout.getDesiredWidth(line,mTextPaint)+mTagBitmapWidth*2)
                , (int) (tempY-(mTagBitmapHeight*2/3)+mTagBitmapHeight*2));
        // Marks the centre of the tag's hit box for this paragraph.
        positions.add(new ParagraphMark((int) (mMarginLeft+Layout.getDesiredWidth(line,mTextPaint)+(mTagBitmapWidth/2)), (int) (tempY-(mTagBitmapHeight*2/3)+mTagBitmapHeight), phagraphListNumber));

        customRectList.add(rect);
        phagraphList.add(phagraphListNumber);

        // The list is cleared at the start of each draw; isOnTouchArea uses the first match in
        // insertion order.
        clickBeanList.add(new ClickArea(phagraphListNumber,rect));

        canvas.drawBitmap(tagBitmap,bmpStartX,tempY-(mTagBitmapHeight*2/3), mIconPaint);

        String number=ChapterNumberUtil.formatCount(correctionNum);

        float centerX=Layout.getDesiredWidth(number,mIconPaint);
        // The count is drawn 2/5 of the free width into the tag, with its baseline 1dp below
        // tempY.
        canvas.drawText(number,bmpStartX+(mTagBitmapWidth-centerX)*2/5,tempY+DensityUtils.dp2px(1),mIconPaint);
        return tempY;
    }



}
