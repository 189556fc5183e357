/*
 * Draws one page of a chapter as a custom Android view and handles touches on it: a centered title
 * block, then body lines drawn one character at a time with per-character styles, comment badges
 * after paragraphs, and a paragraph highlight with start and end cursor bitmaps. Layout values and
 * paints come from the ReaderConfigManager singleton through applyReadSettings, and bindChapter
 * supplies the page to show. onDraw draws the page and also writes each TxtChar's width, corner
 * points and index, which hit tests, cursors and highlight rectangles read afterwards. A long
 * press picks a paragraph and posts one "High_Light_Event" per page holding it over LiveEventBus.
 * Each instance observes that key through its own lifecycle and, when an event names its page,
 * fills highlightLines and redraws.
 */
package com.jalvilia.page.read.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.BarUtils;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.App;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.ClickArea;
import com.jalvilia.page.read.ReadCallback;
import com.jalvilia.page.read.ReaderConfigManager;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.TxtChapter;
import com.jalvilia.page.read.TxtChar;
import com.jalvilia.page.read.TxtLine;
import com.jalvilia.page.read.TxtPage;
import com.jalvilia.page.read.ChapterLoader;
import com.jalvilia.page.read.ParagraphMark;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.ChapterNumberUtil;
import com.belsavan.ad.utils.ScreenUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import event.SelectRangeEvent;

/**
 * Implements LifecycleOwner so the LiveEventBus observers added in registerEventBus are bound to
 * this view; the registry moves to CREATED on attach, through START/RESUME or PAUSE/STOP as window
 * visibility changes, and to DESTROYED on detach.
 */
public class VerticalBookView extends View implements LifecycleOwner
{
    public static final String TAG = "VerticalBookView";
    public LifecycleRegistry lifecycleRegistry;
    /**
     * Receives one ParagraphMark per comment badge drawn, holding a point just right of the icon's
     * left edge and the paragraph id.
     */
    public List<ParagraphMark> commentBounds = new ArrayList<>();
    /**
     * startChar and endChar bound the current selection; a null startChar is what lets
     * longPressRunnable start a new one.
     */
    public TxtChar startChar = null;
    public TxtChar hoverChar = null;
    public TxtChar endChar = null;
    public TxtChar pendingChar = null;

    /**
     * lineHeight, paddingTop and lineGap are filled by applyReadSettings from the config's
     * topPadding, bottomPadding and screenHeight values respectively.
     */
    public int lineHeight;
    public int paddingTop;
    public int lineGap;
    public TextPaint commentPaint;
    public TextPaint pageNumberPaint;
    public Paint iconPaint;
    public int textColor;     // 初始文字颜色
    public int leftPadding;   // 左内边距
    /**
     * viewHeight holds the config's contentWidth; onDraw uses it as the StaticLayout width and
     * skips all drawing while it is zero or less.
     */
    public int viewHeight;
    /**
     * Screen width from the config; titles are centered against it and justified lines are spread
     * to it.
     */
    public int viewWidth;
    /**
     * Extra offset added before the first title line only; set to 30 raw pixels in
     * applyReadSettings, not scaled by density.
     */
    public int defaultMargin;
    public float titleSpacing;  // 标题行间距
    public TextPaint titlePaint;   // 标题 Paint
    /**
     * Loaded from the config's extraLineSpacing; added to the text size to step down after a body
     * line that ends with "\n".
     */
    public float paragraphSpacing;

    /**
     * Loaded from the config's paragraphSpacing; added to the text size to step down after a body
     * line that doesn't end with "\n", and passed to drawCommentIcon.
     */
    public float firstLineOffset;
    /**
     * Added to the title text size to step from the last title line to the first body line.
     */
    public float bottomSpacing;
    /**
     * The three tap zones are each built once, on the first ACTION_UP without movement, from the
     * surface size at that moment.
     */
    public RectF leftArea = null;
    public RectF centerArea = null;
    public RectF rightArea = null;
    /**
     * Overwritten by every loadIcon and loadScaledIcon call, so cursor and badge math uses the
     * size of the bitmap loaded most recently.
     */
    public int iconHeight;
    public int iconWidth;
    public TxtPage currentPage;
    public NovelBean novel;
    public TxtChapter txtChapter;
    /**
     * commentRectList and commentIds grow together, one entry each per badge drawn, so equal
     * positions describe the same badge.
     */
    public List<Rect> commentRectList ;
    public List<Integer> commentIds ;
    public String indentString;
    public String language;
    /**
     * Loaded from the config's endPadding; subtracted, along with leftPadding, from the width a
     * justified line is spread across.
     */
    public int indentWidth;
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    public Path selectionPath = new Path();
    /**
     * Cleared at the start of every onDraw and refilled by drawCommentIcon, so icon hit tests
     * match the last drawn frame.
     */
    public List<ClickArea> clickableRegions = new ArrayList<>();
    public ReadCallback callback;
    /**
     * Reset to zero before each body line and subtracted when the line's bottom edge is computed.
     */
    public float baselineOffset = 0f;
    /**
     * Position of the last ACTION_DOWN in view coordinates; the long press and icon hit tests read
     * this rather than the lift position.
     */
    public int downX = 0;
    public int downY = 0;
    /**
     * Raw screen Y minus view Y, i.e. how far the view sits down the screen; forwarded in
     * SelectRangeEvent so menus can be placed in screen space.
     */
    public int rawYOffset = 0;
    /**
     * Set once movement passes the touch slop and stays set until the next ACTION_DOWN.
     */
    public boolean moved = false;
    /**
     * When true, onDraw paints only the background and onTouchEvent consumes every event without
     * acting.
     */
    public boolean readOnly;
    /**
     * Set by a long press and by onHighlightEvent; while true, cancelSelection does nothing and
     * taps don't broadcast "Clear_High_Light".
     */
    public boolean highlightActive = false;
    /**
     * Result of callback.onTouch at ACTION_DOWN; when false, every later event of the gesture is
     * consumed without handling.
     */
    public boolean allowTouch=true;
    /**
     * Lines of the current page that belong to the highlighted paragraph, filled by
     * onHighlightEvent and read by the overlay drawing and invalidateSelection.
     */
    public List<TxtLine> highlightLines = new ArrayList<>();
    public Paint highlightPaint = null;
    public List<RectF> pendingRects = null;
    public TextPaint textPaint;
    public Paint cursorPaint = null;
    public int startCursorRes=R.drawable.icon_check_start;
    public int endCursorRes=R.drawable.icon_check_end;
    public ChapterBean chapterBean;
    /**
     * Set by updateCommentLabel to the page's paragraph text or previous paragraph text, or to ""
     * when neither matches the selection ends.
     */
    public String commentLabel="";
    /**
     * hasHighlight gates the whole overlay in onDraw; showHighlight and showEndCursor, copied from
     * each SelectRangeEvent, decide which cursor bitmaps are drawn.
     */
    public boolean hasHighlight=false;
    public boolean showHighlight=false;
    public boolean showEndCursor=false;

    /**
     * All three constructors do the same setup, so a view inflated from XML gets the same
     * lifecycle registry, comment lists and config values as one built in code.
     */
    public VerticalBookView(Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        commentRectList= new ArrayList<>();
        commentIds= new ArrayList<>();
        applyReadSettings();
    }

    // 长按后选中所在段落，并通知包含该段落的各页高亮
    public Runnable longPressRunnable = () -> {
        // Runs 500 ms after ACTION_DOWN unless removed first; acts only when no selection start is
        // set and a page is bound.
        if(startChar==null){
            if (currentPage != null) {
                LogUtil.INSTANCE.e(TAG,currentPage.chapterNo+":"+currentPage.pageIndex);
                // A press at x or y of exactly zero starts no selection.
                if(downX>0&&downY>0) {
                    highlightActive = true;
                    TxtChar longPress = ChapterLoader.getInstance().findCharAt(currentPage, downX, downY);
                    TxtLine textLine =ChapterLoader.getInstance().findLineAt(currentPage, downX, downY);
                    // Lines whose paragraph id is 0 can't be selected; the flag is dropped and
                    // nothing is posted.
                    if(textLine!=null&&textLine.getParagraphId()==0){
                        highlightActive = false;
                        return;
                    }
                    if (longPress != null&&textLine!=null) {
                        // Every observing view resets its old highlight before the new per-page
                        // events go out.
                        LiveEventBus.get("Clear_High_Light").post("");
                        highlightActive = true;
                        // The selection is widened from the pressed character to line heads found
                        // by ChapterLoader, then the comment label is matched against those ends.
                        startChar = ChapterLoader.getInstance().findPrevLineHead(currentPage, longPress);
                        endChar = ChapterLoader.getInstance().findNextLineHead(currentPage, longPress);
                        updateCommentLabel();
                        // Collects each page of the chapter that has a line in this paragraph,
                        // once per page because of the break; a paragraph spanning pages 3 and 4
                        // yields those two pages.
                        List<TxtPage> gotoPages=new ArrayList<>();
                        if (txtChapter.getPages() != null) {
                            for (TxtPage page : txtChapter.getPages()) {
                                if (page.txtLines != null) {
                                    for (TxtLine line : page.txtLines) {
                                        if (line.getParagraphId() == textLine.getParagraphId()) {
                                            gotoPages.add(page);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // One event per page, in chapter order, each carrying whether it is the
                        // first and last page of the run, the page count, the view's screen offset
                        // and whether it is the pressed page; in the two-page example page 3 is
                        // first and page 4 is last.
                        for(int i=0;i<gotoPages.size();i++){
                            final boolean isFirst = i == 0;
                            final boolean isLast = i == gotoPages.size() - 1;
                            boolean isCurrentPage = (gotoPages.get(i).chapterNo== currentPage.chapterNo &&
                                    gotoPages.get(i).pageIndex== currentPage.pageIndex);
                            LiveEventBus.get("High_Light_Event").post(new SelectRangeEvent(textLine.getParagraphId(), gotoPages.get(i).pageIndex,
                                    gotoPages.get(i).chapterNo,
                                    isFirst,isLast,rawYOffset,gotoPages.size(),
                                    isCurrentPage));
                        }
                    }
                }

            }
        }

    };
    /**
     * Paragraph id of the comment icon hit most recently by hitTestIcon; -1 until one is hit.
     */
    public int currentIconIndex = -1;
    public VerticalBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lifecycleRegistry = new LifecycleRegistry(this);
        commentRectList= new ArrayList<>();
        commentIds= new ArrayList<>();
        applyReadSettings();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lifecycleRegistry = new LifecycleRegistry(this);
        commentRectList= new ArrayList<>();
        commentIds= new ArrayList<>();
        applyReadSettings();
    }

    /**
     * Draws a mid-paragraph line for the zh_CN language, spreading its characters so the line
     * fills the width. The text argument only decides the indent and the gap count; the glyphs
     * come from the TxtLine's character data, each styled by its char type.
     */
    private void drawJustifiedLine(Canvas canvas, String text, float textW,
                                   TextPaint paint, float startY, int index,List<TxtLine> lines) {
        TxtLine txtLine=null;
        float startX = leftPadding;
        BookView.SelectMode selectMode= BookView.SelectMode.Normal;
        // An index outside the list leaves txtLine null and selectMode at Normal.
        if(lines!=null&&index<lines.size()&&index>-1) {
            selectMode = lines.get(index).getSelectionMode();
            txtLine = lines.get(index);
        }
        // The indent is drawn as the configured indentString in normal style, and drawing starts
        // after its measured width.
        if (ChapterLoader.startsWithIndent(text)) {
            // 正常绘制缩进部分（比如段落缩进）
            String indentText = indentString;
            canvas.drawText(indentText, startX, startY, getNormalPaint(selectMode));
            startX += Layout.getDesiredWidth(indentText, paint);
            // Cuts the count of leading characters given by ReadSettingUtil.INSTANCE.intent() so
            // only body characters count toward the gaps.
            text = text.substring(ReadSettingUtil.INSTANCE.intent()); // 去除缩进字符
        }
        // Last character index of the remaining text, used as the number of gaps between
        // characters.
        int length = text.length()-1;
        if(lines!=null){
            txtLine.setParagraphIndex(lines.get(index).getParagraphIndex());
            txtLine.setParagraphId(lines.get(index).getParagraphId());

        float textWidth =textW;
            // Spare width shared out per gap; with viewWidth 1080, leftPadding 40, indentWidth 40,
            // textW 960 and 21 characters, spaceWidth = (1080 - 80 - 960) / 20 = 2.
            float spaceWidth = (viewWidth-(leftPadding+indentWidth) - textWidth) / length;
            float lineSpecingTop = 0f;
            float lineSpecingBase = 0f;
            float x = startX;
            if(txtLine.getCharsData()!=null&&txtLine.getCharsData().size()>0) {
                for (int i = 0; i < txtLine.getCharsData().size(); i++) {
                    String charText = String.valueOf(txtLine.getCharsData().get(i).getChardata());
                    TextPaint charPaint = getTextPaintForType(selectMode,txtLine.getCharsData().get(i).getCharType());
                    float charWidth = Layout.getDesiredWidth(charText, charPaint);
                    canvas.drawText(charText, x, startY, charPaint);
                    if(i==0){
                        txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingTop+spaceWidth/2);
                    }
                    if(i==length){
                        txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingBase+spaceWidth/2);
                    }
                    // The stored width includes the added gap, so the hit-box pass in onDraw,
                    // which sums stored widths, lines up with the glyphs as drawn.
                    txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingBase+spaceWidth);
                    x += charWidth + lineSpecingBase + spaceWidth;
                }
            }
            // Writes the line back into the page's list at the same index.
            lines.set(index, txtLine);
        }
    }
    private void drawSelectionOverlay(Canvas canvas) {
        // 绘制选区
        drawSelectionLayer(canvas);
    }

    /**
     * Chooses the label text by matching the selection ends to the page edges: when endChar equals
     * the last character of the page's last line, the page's paragraph text is used; otherwise,
     * when startChar equals the first character of its first line and isn't the ideographic space
     * U+3000, the previous paragraph's text is used. The match compares single characters only.
     */
    private void updateCommentLabel() {
        this.commentLabel = "";
        if (this.currentPage != null && this.currentPage.lines != null && !this.currentPage.lines.isEmpty()) {

            String lastLineText = this.currentPage.getLineText(this.currentPage.lines.size() - 1);
            String firstLineText = this.currentPage.getLineText(0);

            if (this.endChar != null && !TextUtils.isEmpty(this.currentPage.paragraphText) &&
                    !TextUtils.isEmpty(lastLineText) && lastLineText.charAt(lastLineText.length() - 1) == this.endChar.getChardata()) {

                this.commentLabel = this.currentPage.paragraphText;
            } else if (this.startChar != null && !TextUtils.isEmpty(this.currentPage.previousParagraphText) &&
                    !TextUtils.isEmpty(firstLineText) && firstLineText.charAt(0) == this.startChar.getChardata()
                    &&this.startChar.getChardata() != '\u3000') {
                this.commentLabel = this.currentPage.previousParagraphText;
            }

        }
    }

    /**
     * Draws a line with natural spacing: indent first, then each character from the line's data at
     * its measured width, storing that width for the hit-box pass in onDraw.
     */
    private void drawLine(Canvas canvas, String text, float textW,
                          TextPaint paint, float startY, int index,List<TxtLine> lines) {
        TxtLine txtLine=null;
        float startX = leftPadding;
        BookView.SelectMode selectMode= BookView.SelectMode.Normal;
        if(lines!=null&&index<lines.size()&&index>-1) {
            selectMode = lines.get(index).getSelectionMode();
            txtLine = lines.get(index);
        }
        if (ChapterLoader.startsWithIndent(text)) {
            // 正常绘制缩进部分（比如段落缩进）
            String indentText = indentString;
            canvas.drawText(indentText, startX, startY, getNormalPaint(selectMode));
            startX += Layout.getDesiredWidth(indentText, paint);
            text = text.substring(ReadSettingUtil.INSTANCE.intent()); // 去除缩进字符
        }
        int length = text.length()-1;
        if(lines!=null){
            txtLine.setParagraphIndex(lines.get(index).getParagraphIndex());
            txtLine.setParagraphId(lines.get(index).getParagraphId());
        float textWidth = textW;
            float lineSpecingTop = 0f;
            float lineSpecingBase = 0f;
            float x = startX;
            if(txtLine.getCharsData()!=null&&txtLine.getCharsData().size()>0){
                for (int i=0;i<txtLine.getCharsData().size();i++) {
                    String charText = String.valueOf(txtLine.getCharsData().get(i).getChardata());
                    TextPaint textPaint = getTextPaintForType(selectMode,txtLine.getCharsData().get(i).getCharType());
                    float charWidth = Layout.getDesiredWidth(charText, textPaint);
                    canvas.drawText(charText, x, startY, textPaint);
                    if(i==0){
                        txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingTop);
                    }
                    if(i==length){
                        txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingBase);
                    }
                    txtLine.getCharsData().get(i).setCharWidth(charWidth+lineSpecingBase);
                    // Each character advances x by its own measured width alone, unlike the
                    // justified version.
                    x += charWidth +lineSpecingBase;
                }
            }
            lines.set(index, txtLine);
        }
    }
    /**
     * Changes the typeface of the one shared textPaint and returns it: type 1 bold, 2 italic, 3
     * bold italic, anything else normal. Because the paint is shared, every character call must
     * set the style again or the previous character's style would carry over.
     */
    private TextPaint getTextPaintForType(BookView.SelectMode selectMode,int charType) {
        if (charType==1) { // 加粗
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (charType==2) { // 斜体
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        }else if (charType==3) { // 粗斜体
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        }else {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return textPaint;
    }
    /**
     * Resets the shared paint to the normal typeface for the indent text.
     */
    private TextPaint getNormalPaint(BookView.SelectMode selectMode) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Clears a selection only when highlightActive is false. The callback is told before the flags
     * are cleared, and any exception, such as one from a missing callback, skips the remaining
     * steps and is ignored.
     */
    private void cancelSelection() {
        try {
            if (selectionPath != null&&!highlightActive) {
                highlightActive = false;
                removeCallbacks(longPressRunnable);
                startChar = null;
                selectionPath.reset();
                callback.onTouchClearCursor();
                hasHighlight = false;
                invalidateSelection();
            }
        }catch (Exception e){
            // 取消选区失败时忽略
        }

    }


    private void drawSelectionLayer(Canvas canvas) {
        // 绘制选中背景和光标
        drawSelectionHighlights(canvas);
    }

    /**
     * Draw order is start cursor, then one rectangle per highlighted line, then the end cursor, so
     * the end cursor sits above the fill and the start cursor below it.
     */
    private void drawSelectionHighlights(Canvas canvas) {
        if(showHighlight) {
            drawStartCursor(canvas);
        }
        for(TxtLine line : highlightLines) {
            if(line.getCharsData()!=null&&line.getCharsData().size()>0){
                TxtChar first=line.getCharsData().get(0);
                TxtChar last=line.getCharsData().get(line.getCharsData().size()-1);
                // Each rectangle spans from the first character's top-left corner to the last
                // character's right edge and bottom, using the points stored during onDraw.
                RectF rect = new RectF(
                        first.getTopLeftPosition().x,
                        first.getTopLeftPosition().y,
                        last.getTopRightPosition().x,
                        last.getBottomRightPosition().y
                );

                canvas.drawRect(rect, highlightPaint);
            }
        }
        if(showEndCursor){
            drawEndCursor(canvas);
        }
    }

    /**
     * Finds the last highlighted line that has characters by scanning backwards, records its last
     * character as endChar and draws the end cursor there.
     */
    private void drawEndCursor(Canvas canvas) {
        int realEndIndex=0;
        for (int k=highlightLines.size()-1;k>=0;k--){
            TxtLine line = highlightLines.get(k);
            if (line.getCharsData()!=null&&line.getCharsData().size() > 0) {
                realEndIndex=k;
                break;
            }
        }
        if(!highlightLines.isEmpty()&&highlightLines.get(realEndIndex).getCharsData()!=null&&!highlightLines.get(realEndIndex).getCharsData().isEmpty()){
            TxtChar startC = highlightLines.get(realEndIndex).getCharsData().get(highlightLines.get(realEndIndex).getCharsData().size()-1);
            endChar=startC;
            Bitmap endIcon = loadIcon(getContext(),endCursorRes);
            // Shifts the icon left by three fifths of its width from the character's right edge;
            // with the edge at 900 and a 40 px icon, 40 * 3 / 5 = 24, so it starts at 876.
            float endLeft = startC.getBottomRightPosition().x-iconWidth*3/5;
            int lastY=highlightLines.get(realEndIndex).getCharsData().get(highlightLines.get(realEndIndex).getCharsData().size()-1).getBottomRightPosition().y;
            int firstY=highlightLines.get(realEndIndex).getCharsData().get(0).getTopLeftPosition().y;
            canvas.drawBitmap(endIcon, endLeft,startC.getTopRightPosition().y, cursorPaint);
        }
    }


    /**
     * Runs only when the novel reports at least one chapter.
     */
    private void drawPageNumber(Canvas canvas) {
        // 页码目前只做测量，不绘制
        if (canvas != null) {
            float startX =  ScreenUtils.dip2px(App.instance, 10.0F);
                int totalPages = novel.getChapterTotalNum();
                if (totalPages > 0) {
                    float textTop = pageNumberPaint.getFontMetrics().top;
                    BarUtils.getStatusBarHeight();
                    pageNumberPaint.measureText("0");
                }

        }
    }

    /**
     * Fills the whole canvas with the configured background color before any text, under a lock on
     * this view.
     */
    private void drawBackground(Canvas canvas) {
        synchronized (this){
            canvas.drawColor(ReaderConfigManager.getInstance().bgColor);
                drawPageNumber(canvas);
        }
    }

    /**
     * 装载章节页面数据
     */
    public void bindChapter(NovelBean novel, TxtChapter txtChapter, TxtPage currentPage, boolean readOnly,ChapterBean chapterBean) {
      // Stores the page to draw and the chapter language, which selects justified drawing for
      // zh_CN, then re-reads the config so new font or spacing values apply. No redraw is
      // requested here.
      this.chapterBean=chapterBean;
        this.novel = novel;
        this.txtChapter = txtChapter;
        this.currentPage = currentPage;
        if(txtChapter!=null){
            this.language = txtChapter.languageCode;
        }

        this.readOnly = readOnly;
        viewHeight =ReaderConfigManager.getInstance().contentWidth;
        applyReadSettings();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handleAutoPay(currentPage);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerEventBus();
    }

    /**
     * Shows a one-time toast on the first page of a type-0 page when the matching chapter in
     * ChapterLoader, looked up by chapterNo as a list index, has full content "true", content,
     * paragraphs, showAutoPay 1 and a tip. The tip is split on "|": "1|text" shows "text", while
     * any other first part shows nothing. In both cases the chapter's flags are then cleared so
     * the tip isn't handled twice.
     */
    private void handleAutoPay(TxtPage currentPage) {
        try {
            if (currentPage != null&& currentPage.type == 0 &&!CollectionUtils2.isEmpty(ChapterLoader.getInstance().chapters) && currentPage.pageIndex==0){
                int chapterIndex= currentPage.chapterNo;
                List<ChapterBean> chapterList= ChapterLoader.getInstance().chapters;
                if(chapterIndex>-1&&chapterIndex<chapterList.size()  && chapterList.get(chapterIndex)!=null && !TextUtils.isEmpty(chapterList.get(chapterIndex).getFullContent())
                        &&chapterList.get(chapterIndex).getFullContent().equals("true") && !TextUtils.isEmpty(chapterList.get(chapterIndex).getContent()) &&
                        !chapterList.get(chapterIndex).getParagraphList().isEmpty() &&
                        chapterList.get(chapterIndex).getShowAutoPay()==1 && !TextUtils.isEmpty(chapterList.get(chapterIndex).getShowTipByVipPay())) {
                    String [] auto=chapterList.get(chapterIndex).getShowTipByVipPay().split("\\|");
                    if(auto.length>1){
                        if("1".equals(auto[0])){
                            if(getContext()!=null) {
                                ToastUtils2.show(getContext(),"" + auto[1]);
                            }else {
                                ToastUtils2.show(App.instance,"" + auto[1]);
                            }
                        }
                    }
                    chapterList.get(chapterIndex).setShowAutoPay(0);
                    chapterList.get(chapterIndex).setShowTipByVipPay("");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        // Moving the registry to DESTROYED ends the observers tied to this owner.
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clickableRegions.clear();
        if (currentPage == null || novel == null || txtChapter == null|| viewHeight <= 0) return;
        drawBackground(canvas);
        if (!readOnly) {
            // Starting y at minus the font top places the first baseline so the tallest glyphs
            // touch the view's top; a top of -30 gives y = 30.
            float y = -textPaint.getFontMetrics().top;
            Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
            Paint.FontMetrics contentMetrics = textPaint.getFontMetrics();
            // Line steps are text size plus a spacing; with a text size of 48 and firstLineOffset
            // 12, spacing is 60.
            float spacing = textPaint.getTextSize() + firstLineOffset;
            float normalSpacing = textPaint.getTextSize() + paragraphSpacing;
            float titleSpacingVar = titlePaint.getTextSize() + titleSpacing;  // 标题行间距
            float bottomSpacingVar = textPaint.getTextSize() + bottomSpacing;
            int charCount = 0;
            // The first titleLineCount entries of the page are title lines, drawn centered with
            // titlePaint in the body text color.
            for (int i = 0; i < currentPage.titleLineCount; i++) {
                String line = currentPage.lines.get(i);
                int length = line.length();
                // 标题行用 titlePaint 绘制
                titlePaint.setColor(textColor);
                if(i==0){
                    y +=defaultMargin;
                }
                // Centers the title; with viewWidth 1080 and a measured width of 600 the line
                // starts at 240.
                float lineWidth = (int) (viewWidth-titlePaint.measureText(line))/2;
                float nextPosX=lineWidth;
                canvas.drawText(line, lineWidth, y, titlePaint);

                // lineTop is really the bottom of the glyph band, baseline plus descent; lineTop -
                // textHeight works out to baseline plus ascent, the band's top.
                float lineTop = y + titlePaint.getFontMetrics().descent; // 拿标题字体高度作为行高
                float textHeight = Math.abs(titleMetrics.ascent) + Math.abs(titleMetrics.descent);
                List<TxtLine> lineList=currentPage.txtLines;

                if(lineList!=null){
                    // Title boxes are laid out from the widths already stored in each TxtChar,
                    // starting at the centered x.
                    for(TxtChar txtChar :  lineList.get(i).getCharsData()){
                        float charLeft = nextPosX;
                        nextPosX +=txtChar.getCharWidth();
                        float charRight = nextPosX;
                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x= (int) charLeft;
                        topLeft.y= (int) y;
                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x= topLeft.x;
                        bottomLeft.y= (int) lineTop;
                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x= (int) charRight;
                        topRight.y= (int) (lineTop-textHeight);
                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x= (int) charRight;
                        bottomRight.y= (int) lineTop;
                        charCount++;
                        // charCount numbers characters across the whole page from 1, title first,
                        // and continues into the body loop.
                        txtChar.setIndex(charCount);
                        Rect rect = new Rect(topLeft.x,topRight.y,topRight.x,bottomRight.y);
                        txtChar.setRect(rect);
                    }
                }
                // The last title line steps by bottomSpacingVar into the body; the other title
                // lines step by titleSpacingVar.
                if (i == currentPage.titleLineCount - 1) {
                    // 标题最后一行，使用大行间距
                    y += bottomSpacingVar;
                } else {
                    // 普通标题行，使用标准行间距
                    y += titleSpacingVar;
                }
            }

            BookView.SelectMode selectMode= BookView.SelectMode.Normal;
            for (int i= currentPage.titleLineCount ; i< currentPage.lines.size(); i++) {

                final String line = currentPage.lines.get(i);
                if(i<currentPage.txtLines.size()&&currentPage.txtLines.get(i)!=null){
                    selectMode = currentPage.txtLines.get(i).getSelectionMode();
                }
                // correctionNums and paragraphIndexes are read by line index, so they must hold an
                // entry for every line, titles included.
                int commentCount=currentPage.correctionNums.get(i);
                int commentId=currentPage.paragraphIndexes.get(i);
                int length = line.length();
                textPaint.setColor(textColor);
                baselineOffset = 0f;
                // The layout is built only to find where the first visual line ends at the content
                // width; lineWidth is that part's measured width, the whole string's width when it
                // fits.
                StaticLayout staticLayout = new StaticLayout(line,
                        textPaint,
                        viewHeight,
                        Layout.Alignment.ALIGN_NORMAL,
                        0f,
                        0f,
                        false);
                float lineWidth = Layout.getDesiredWidth(line, staticLayout.getLineStart(0),staticLayout.getLineEnd(0), textPaint);
                        // A line without a trailing newline is mid-paragraph and is justified only
                        // for zh_CN; a paragraph's last line is drawn plainly and may carry a
                        // comment badge.
                        if (ChapterLoader.endsWithoutNewline(line)) {
                            if(!TextUtils.isEmpty(language)&&"zh_CN".equals(language)) {
                                drawJustifiedLine(canvas, line, lineWidth, textPaint, y, i,currentPage.txtLines);
                            }else {
                                drawLine(canvas, line, lineWidth, textPaint, y, i,currentPage.txtLines);
                            }
                        } else {
                            drawLine(canvas, line, lineWidth, textPaint, y, i,currentPage.txtLines);
                                // With no comments, removes at most one region already added this
                                // frame for the same paragraph id, so that paragraph has no tap
                                // target.
                                if (commentCount <= 0) {
                                    // 没有评论时移除对应的点击区域
                                    for (ClickArea ca : clickableRegions) {
                                        if (ca.getParagraphId() == commentId) {
                                            clickableRegions.remove(ca);
                                            break;
                                        }
                                    }
                                } else if (chapterBean != null && chapterBean.commentSwitch != 1) {
                                    // 评论关闭时移除对应的点击区域
                                    for (ClickArea ca : clickableRegions) {
                                        if (ca.getParagraphId() == commentId) {
                                            clickableRegions.remove(ca);
                                            break;
                                        }
                                    }
                                } else {
                                    drawCommentIcon(canvas, y, spacing, line, commentCount, commentId);
                                }
                        }
                // The hit-box pass starts where drawing started, leftPadding plus the indent width
                // for indented lines, so boxes built from stored widths line up with the glyphs.
                float startWidth= leftPadding;
                if(ChapterLoader.startsWithIndent(line)){
                    startWidth+=Layout.getDesiredWidth(indentString, textPaint);
                }
                // Bottom of this line's glyph band; the box top is lineTop minus the
                // ascent-plus-descent height.
                float lineTop = y  -baselineOffset + textPaint.getFontMetrics().descent;
                float textHeight = Math.abs(contentMetrics.ascent) + Math.abs(contentMetrics.descent);
                float nextPosX=startWidth;
                List<TxtLine> lineList=currentPage.txtLines;
                if(lineList!=null){
                    for(TxtChar txtChar : lineList.get(i).getCharsData()){
                        float charLeft = nextPosX;
                        nextPosX +=txtChar.getCharWidth();
                        float charRight = nextPosX;
                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x= (int) charLeft;
                        topLeft.y= (int) (lineTop-textHeight);
                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x= topLeft.x;
                        bottomLeft.y= (int) lineTop;
                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x= (int) charRight;
                        topRight.y= topLeft.y;
                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x= (int) charRight;
                        bottomRight.y= bottomLeft.y;
                        charCount++;
                        txtChar.setIndex(charCount);
                    }
                }
                // A line ending in "\n" closes a paragraph and steps by text size plus
                // paragraphSpacing; with size 48 and spacing 30 that is 78, against 60 for a
                // mid-paragraph line in the earlier example.
                if(line.endsWith("\n")){
                    y +=normalSpacing;
                }else {
                    y +=spacing;
                }
            }

            // The overlay is drawn last so highlight rectangles and cursors sit on top of the
            // text.
            if(hasHighlight){
                drawSelectionOverlay(canvas);
            }
        }

    }


    /**
     * Copies layout values and paint references from the config singleton; the paints are shared
     * objects, so typeface and color changes made here reach other users of the same paint.
     * Several fields take values under other names, such as viewHeight from contentWidth and
     * indentWidth from endPadding.
     */
    private void applyReadSettings() {
        // 字体大小
        this.textPaint = ReaderConfigManager.getInstance().contentPaint;
        this.lineHeight = ReaderConfigManager.getInstance().topPadding;
        this.paddingTop = ReaderConfigManager.getInstance().bottomPadding;
        //左间距
        this.leftPadding = ReaderConfigManager.getInstance().startPadding;

        this.indentWidth= ReaderConfigManager.getInstance().endPadding;
        this.firstLineOffset = ReaderConfigManager.getInstance().paragraphSpacing;
        this.titleSpacing=ReaderConfigManager.getInstance().titleSpacing;
        // 段落间距
        this.paragraphSpacing = ReaderConfigManager.getInstance().extraLineSpacing;
        // 大段落间距（章节标题 -> 正文 之间）
        this.bottomSpacing = ReaderConfigManager.getInstance().largeLineSpacing;
        this.titlePaint=  ReaderConfigManager.getInstance().titlePaint;
        // 标题上方的默认边距
        this.defaultMargin=30;
        viewWidth=ReaderConfigManager.getInstance().screenWidth;

        // 字体颜色
        this.textColor = ReaderConfigManager.getInstance().textColor;
        this.indentString = ReaderConfigManager.getInstance().indentText;
        this.commentPaint=  ReaderConfigManager.getInstance().hintPaint;

        this.lineGap = ReaderConfigManager.getInstance().screenHeight;
        this.pageNumberPaint=ReaderConfigManager.getInstance().infoPaint;
        this.iconPaint=ReaderConfigManager.getInstance().numberPaint;
        viewHeight =ReaderConfigManager.getInstance().contentWidth;
        this.highlightPaint=ReaderConfigManager.getInstance().highlightPaint;
        this.cursorPaint=ReaderConfigManager.getInstance().checkPaint;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Records the surface size used for the tap thirds; with an Activity context the config's
        // layout size is recomputed and contentWidth read again.
        surfaceWidth = w;
        surfaceHeight = h;
        if(getContext() instanceof Activity){
            ReaderConfigManager.getInstance().initLayoutSize((Activity) getContext());
            viewHeight =ReaderConfigManager.getInstance().contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(readOnly){
            return true;
        }else if(!allowTouch&& event.getAction()!=MotionEvent.ACTION_DOWN){
            return true;
        }
        int touchX=(int)event.getX();
        int touchY=(int)event.getY();
        rawYOffset=((int) event.getRawY()-touchY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 移动在容差范围外才取消点击
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!moved && (Math.abs(downX - event.getX()) > touchSlop || Math.abs(downY - event.getY()) > touchSlop)) {
                    moved=true;
                }
                if(moved) {
                    highlightActive = false;
                    LogUtil.INSTANCE.e(TAG, "move clear select");
                    cancelSelection();
                }
                break;

            // A long press is scheduled only when the press misses every comment icon and
            // callback.onTouch() agrees; onTouch is asked again to set allowTouch. highlightActive
            // is cleared so an old selection can be cancelled by this gesture.
            case MotionEvent.ACTION_DOWN:
                downX=touchX;
                downY=touchY;
                moved=false;
                if(!hitTestIcon(touchX,touchY)){
                    if(callback!=null&&callback.onTouch()){
                        postDelayed(longPressRunnable, 500);
                    }
                }
                highlightActive=false;
                if(callback!=null){
                    allowTouch= callback.onTouch();
                }
                break;

            // A tap without movement is routed by where it lands; on a 1080 px wide surface the
            // zones are [0, 360), [360, 720) and [720, 1080), since RectF.contains excludes the
            // right and bottom edges.
            case MotionEvent.ACTION_UP:
                if(!moved) {
                    if (centerArea == null) {
                        centerArea = new RectF(surfaceWidth / 3, 0, surfaceWidth * 2 / 3, surfaceHeight);
                    }
                    if (leftArea == null) {
                        leftArea = new RectF(0, 0, surfaceWidth / 3, surfaceHeight);
                    }
                    if (rightArea == null) {
                        rightArea = new RectF(surfaceWidth * 2 / 3, 0, surfaceWidth, surfaceHeight);
                    }
                    removeCallbacks(longPressRunnable);
                    // Icon taps are tested at the press point and, with a callback set, end
                    // handling with the icon's paragraph id and chapter number.
                    if (hitTestIcon(downX, downY)) {
                        if (callback != null) {
                            callback.onIconClick(currentIconIndex, currentPage.chapterNo);
                            break;
                        }
                    }
                    // The center zone calls callback.center() with no highlight shown; with a
                    // highlight shown it broadcasts a clear unless a selection is still active.
                    if (centerArea.contains((float) touchX, (float) touchY)) {
                        if(!hasHighlight){
                            if (callback != null) {
                                callback.center();
                            }
                        }else {
                            if(!highlightActive) {
                                LiveEventBus.get("Clear_High_Light").post("");
                            }

                        }
                        break;
                    }
                    if (leftArea != null) {
                        if (leftArea.contains((float) touchX, (float) touchY)) {
                            if(!highlightActive) {
                                LiveEventBus.get("Clear_High_Light").post("");
                            }
                            break;
                        }
                    }
                    if (rightArea != null) {
                        if (rightArea.contains((float) touchX, (float) touchY)) {
                            if(!highlightActive) {
                                LiveEventBus.get("Clear_High_Light").post("");
                            }
                            break;
                        }
                    }
                }else {
                    cancelSelection();
                }
                // Reached after a drag or a tap outside all three zones; an inactive selection is
                // cleared.
                if (startChar != null||endChar!=null) {
                    if (!moved) {
                        if (!highlightActive) {
                            removeCallbacks(longPressRunnable);
                            cancelSelection();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pending long press so no selection starts.
                removeCallbacks(longPressRunnable);
                break;
        }

        return true;
    }

    /**
     * Finds the first highlighted line with characters, records its first character as startChar
     * and draws the start cursor 7 dp left of it, bottom-aligned with the character's box. Returns
     * that line's index.
     */
    private int drawStartCursor(Canvas canvas) {
        int  realStartIndex=0;
        for (int j=0;j<highlightLines.size();j++){
            TxtLine line = highlightLines.get(j);
            if (line.getCharsData()!=null&&line.getCharsData().size() > 0) {
                realStartIndex=j;
                break;
            }
        }
        if(highlightLines.get(realStartIndex).getCharsData()!=null&&!highlightLines.get(realStartIndex).getCharsData().isEmpty()){
            TxtChar startC = highlightLines.get(realStartIndex).getCharsData().get(0);
            startChar=startC;
            Bitmap startIcon = loadIcon(getContext(), startCursorRes);
            float startLeft = startC.getTopLeftPosition().x- ScreenUtils.dip2px(App.instance, 7.0F);
            int lastY=highlightLines.get(realStartIndex).getCharsData().get(highlightLines.get(realStartIndex).getCharsData().size()-1).getBottomRightPosition().y;
            int firstY=highlightLines.get(realStartIndex).getCharsData().get(0).getTopLeftPosition().y;
            canvas.drawBitmap(startIcon, startLeft,  startC.getBottomRightPosition().y-iconHeight, cursorPaint);
        }
        return realStartIndex;
    }


    /**
     * Draws the badge just past the paragraph's last line plus a space and registers its tap area.
     * The scaled icon is loaded first so iconWidth and iconHeight hold the badge size for the math
     * below.
     */
    private float drawCommentIcon(final Canvas canvas, float y, float spacing, final String line, int commentCount, int commentId) {
        int ss = (int)(leftPadding + Layout.getDesiredWidth(line + " ", textPaint));
        float  yPos=y-ScreenUtils.dip2px(App.instance, 5.0F);
        Bitmap commentIconBitmap = loadScaledIcon(getContext(), ReaderConfigManager.getInstance().tagIconRes, ss);
        float eyeX = leftPadding + Layout.getDesiredWidth(line + " ", textPaint);
        float b = leftPadding + Layout.getDesiredWidth(line , textPaint);
        int paragraphMarkx = (int) (b + iconWidth/2);
        int paragraphMarky = (int) (yPos - iconHeight*2/3 +iconHeight );
        // The tap rectangle starts at the end of the text and is twice the icon's width and
        // height; with iconWidth 30, iconHeight 24, text ending at 500 and yPos 100 it is (500,
        // 84, 560, 132).
        Rect commentRect = new Rect((int) b,
                (int) (yPos - iconHeight*2/3),
                (int) (b+iconWidth*2),
                (int) (yPos- iconHeight*2/3+iconHeight*2));
        commentBounds.add(new ParagraphMark(paragraphMarkx,paragraphMarky,commentId));
        commentRectList.add(commentRect);
        commentIds.add(commentId);
        clickableRegions.add(new ClickArea(commentId, commentRect));
        canvas.drawBitmap(commentIconBitmap, eyeX+ScreenUtils.dip2px(App.instance, 1.0F), yPos- iconHeight*2/3, commentPaint);
        String paragraphCount = ChapterNumberUtil.formatCount(commentCount);
        // Centers the formatted count inside the icon: half the icon width minus the text width is
        // added to the icon's left.
        canvas.drawText(paragraphCount, (eyeX+ScreenUtils.dip2px(App.instance, 1.0F)) + ((iconWidth - Layout.getDesiredWidth(paragraphCount, commentPaint))*2/4), yPos+ScreenUtils.dip2px(App.instance, 1.0F), commentPaint);
        return yPos;
    }

    /**
     * Returns on the first region containing the point and records its paragraph id in
     * currentIconIndex; a miss leaves that field unchanged.
     */
    private boolean hitTestIcon(int x, int y) {
        for (ClickArea icon : clickableRegions) {
            if (icon != null&&icon.getRect()!=null && icon.getRect().contains(x, y)) {
                currentIconIndex= icon.getParagraphId();
                return true;
            }
        }
        return false;
    }

    public void setCallBack(ReadCallback readCallback) {
        this.callback = readCallback;
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB bitmap and records that size in
     * iconWidth and iconHeight.
     */
    public Bitmap loadIcon(Context context, int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        iconHeight=height;
        iconWidth=width;
        return bitmap;
    }
    /**
     * Renders the drawable at 75 percent of its intrinsic size; a 40 x 32 drawable gives a 30 x 24
     * bitmap, which also becomes iconWidth and iconHeight.
     */
    public Bitmap loadScaledIcon(Context context,   int resId, int paragraphSpacing) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float scale = 0.75f;
        // 计算缩放后尺寸
        int scaledWidth  = (int)(width  * scale);
        int scaledHeight = (int)(height * scale);

        Bitmap bitmap=Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        this.iconWidth= scaledWidth;
        this.iconHeight= scaledHeight;
        return bitmap;
    }


    /**
     * Anchors the menu above the start of the page's last line: its bottom minus offsetY, the font
     * size converted from dp and 5 dp more.
     */
    public void showMenuAt(float x, int index,int offsetY) {
        startChar= ChapterLoader.getInstance().findLastLineStart(currentPage);
        float y=   startChar.getBottomLeftPosition().y-offsetY  -ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize())-ScreenUtils.dip2px(App.instance, 5.0F);
        callback.onLongPress(false,x, y, index,currentPage.chapterNo);
    }

    /**
     * Unlike cancelSelection, clears the selection whatever highlightActive holds and doesn't
     * notify the callback. highlightLines is kept, so invalidateSelection repaints the old
     * highlight areas, now drawn without the overlay because hasHighlight is false.
     */
    public final void resetSelection() {
        try {
            if (selectionPath != null) {
                removeCallbacks(longPressRunnable);
                startChar = null;
                selectionPath.reset();
                hasHighlight = false;
                highlightActive = false;
                invalidateSelection();
            }
        }catch (Exception e){
            // 重置选区失败时忽略
        }
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible windows drive the registry through START and RESUME; GONE or INVISIBLE drive it
        // through PAUSE and STOP.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    /**
     * Listens for three keys: a clear request, a paragraph id to highlight, and per-page highlight
     * events, all tied to this view's lifecycle.
     */
    private void registerEventBus() {
        LiveEventBus.get("Clear_High_Light").observe(this, event -> onClearHighlight(event));
        LiveEventBus.get("Go_High_Light_Event",Integer.class).observe(this, paragraphId -> goToHighlight(paragraphId));
        LiveEventBus.get("High_Light_Event", SelectRangeEvent.class)
                .observe(this, event -> onHighlightEvent(event));
    }
    /**
     * Repeats the long-press page collection for a given paragraph id and posts one event per
     * page, with a zero screen offset and the extra false flag. A bound currentPage is needed
     * whenever any page matches.
     */
    private void goToHighlight(Integer id) {
        List<TxtPage> gotoPages=new ArrayList<>();
        if(txtChapter!=null){
        if (txtChapter.getPages() != null) {
            for (TxtPage page : txtChapter.getPages()) {
                if (page.txtLines != null) {
                    for (TxtLine line : page.txtLines) {
                        if (line.getParagraphId() == id.intValue()) {
                            gotoPages.add(page);
                            break;
                        }
                    }
                }
            }
        }
            for(int i=0;i<gotoPages.size();i++){
                final boolean isFirst = i == 0;
                final boolean isLast = i == gotoPages.size() - 1;
                boolean isCurrentPage = (gotoPages.get(i).chapterNo== currentPage.chapterNo &&
                        gotoPages.get(i).pageIndex== currentPage.pageIndex);
                LiveEventBus.get("High_Light_Event").post(new SelectRangeEvent(id.intValue(), gotoPages.get(i).pageIndex,
                        gotoPages.get(i).chapterNo,
                        isFirst,isLast,0,gotoPages.size(),
                        isCurrentPage,false));
            }
        }
    }
    private void onClearHighlight(Object event) {
        resetSelection();
    }


    /**
     * Acts only on the event for this page. It selects every line with the event's paragraph id,
     * takes the first character of the first line and the last of the last as the ends, and needs
     * at least one matching line whose characters aren't empty.
     */
    public final void onHighlightEvent(SelectRangeEvent event) {
        if(currentPage.pageIndex==event.pageIndex&&currentPage.chapterNo==event.chapterIndex) {
            showHighlight=event.showHighlight;
            showEndCursor=event.showEnd;
            highlightLines.clear();
            for (TxtLine line : currentPage.txtLines) {
                if (line.getParagraphId() == event.paragraphId) {
                    highlightLines.add(line);
                }
            }
            startChar = highlightLines.get(0).getCharsData().get(0);
            endChar = highlightLines
                    .get(highlightLines.size() - 1)
                    .getCharsData()
                    .get(highlightLines.get(highlightLines.size() - 1).getCharsData().size() - 1);
            hasHighlight=true;
            highlightActive = true;
            int ax = startChar.getTopLeftPosition().x;
            int bx = endChar.getTopLeftPosition().x;

            int ay = startChar.getBottomLeftPosition().y;
            int by = endChar.getBottomLeftPosition().y;
            Bitmap startIcon = loadIcon(getContext(), startCursorRes);
            float TopRightx =0;
            // The menu x is the midpoint of the two ends' left edges plus 12 dp; with ends at 100
            // and 500 that is 300 plus 12 dp.
            TopRightx=ax-bx>0?(float) ((bx + (ax - bx) / 2)+ScreenUtils.dip2px(App.instance, 12.0F)):(ax + (bx - ax) / 2)+ScreenUtils.dip2px(App.instance, 12.0F);
            float TopRighty =0  ;
            // When the start line is too close to the top for the font size plus 60 dp, the menu
            // goes below it at three fifths of the cursor height; otherwise it goes above by the
            // font size plus 5 dp. The event's offset is added in both cases.
            if(ay-ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize())-ScreenUtils.dip2px(App.instance, 60.0F)<0){
                TopRighty =(ay+startIcon.getHeight()*3/5)+event.offsetY;
            }else {
                TopRighty =(ay-ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize()) - ScreenUtils.dip2px(App.instance, 5.0F))+event.offsetY;
            }
            // A menu is requested only for a shown long-press highlight: through showMenuAt when
            // not from a cursor and the context is an Activity, or straight to the callback
            // otherwise.
            if (showHighlight&&event.longPress) {
                if (!event.fromCursor) {
                    if (getContext() instanceof Activity) {
                        showMenuAt(TopRightx, highlightLines.get(0).getParagraphIndex(),getHeight()- event.offsetY);
                    }
                } else {
                    callback.onLongPress(false, TopRightx, TopRighty, highlightLines.get(0).getParagraphIndex(),currentPage.chapterNo);
                }
            }
            invalidateSelection();
        }
    }
    /**
     * Asks for a redraw of each highlighted line's box, from the first character's top-left to the
     * last character's right edge and bottom.
     */
    private void invalidateSelection() {
        // 精确刷新选中区域
        if(highlightLines!=null) {
            for (TxtLine line : highlightLines) {
                if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                    TxtChar first = line.getCharsData().get(0);
                    TxtChar last = line.getCharsData().get(line.getCharsData().size() - 1);
                    invalidate(new Rect(
                            first.getTopLeftPosition().x,
                            first.getTopLeftPosition().y,
                            last.getTopRightPosition().x,
                            last.getBottomRightPosition().y
                    ));
                }
            }
        }
    }

}
