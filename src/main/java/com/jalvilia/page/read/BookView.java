/*
 * Renders one reader page as a custom View and turns touches into page navigation, comment-icon
 * clicks and long-press text selection. Setup must happen in order: setChapterData or setChapter
 * supplies the novel, chapter and page, and only then does onDraw draw anything beyond an early
 * return. onDraw paints the background and header/footer, then the centered title lines and the
 * body lines one character at a time, recording a screen box and a running index on every TxtChar.
 * The long-press task, getSelectData and the selection drawing later read those boxes and indexes.
 * The view is its own LifecycleOwner, so its LiveEventBus observers follow attachment and window
 * visibility.
 */
package com.jalvilia.page.read;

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
import com.jalvilia.App;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ChapterNumberUtil;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.CollectionUtils2;
import com.belsavan.ad.utils.ReadUtils;
import com.belsavan.ad.utils.ScreenUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Most layout values are copied from the ReaderConfigManager singleton by initConfig, which runs
 * in every constructor and again each time chapter data is set.
 */
public class BookView extends View implements LifecycleOwner {
    /**
     * Taken from chapter.languageCode; the value "zh_CN" makes onDraw use justified drawing for
     * lines that do not end a paragraph.
     */
    public String language;
    public float titleLineSpacing;
    /**
     * Stays null until drawHeaderFooter has run once; onSystemUiInvalidated repaints the footer
     * strip only after that.
     */
    public Rect statusBarRect;
    public int topMargin;
    public int contentWidth;
    public float lineSpacing;
    public int pageWidth;
    public TextPaint textPaint;
    /**
     * Overwritten by every loadIcon or loadScaledIcon call, so it always describes the most
     * recently rasterized bitmap; callers read it right after loading.
     */
    public int iconHeight;
    public String indentText;
    public int rightMargin;
    /**
     * Top padding from the config; onDraw adds the font ascent and the status bar height to it to
     * get the first baseline.
     */
    public int startY;
    /**
     * Screen height from the config; the page number and clock baselines are measured up from
     * here.
     */
    public int bottomY;
    /**
     * Fixed pixel offset added before the first title line only.
     */
    public int chapterTitleTopMarginAdj;
    public TextPaint tagPaint;
    /**
     * Holds the config's paragraphSpacing; together with the text size it is the vertical advance
     * after a line that does not end in LINE_BREAK.
     */
    public float titleTopMargin;
    public TextPaint titlePaint;
    public Paint batteryPaint;
    public TextPaint infoPaint;
    public int textColor;
    public NovelBean novel;
    public int leftMargin;
    /**
     * Holds the config's largeLineSpacing; together with the text size it is the advance after the
     * last title line.
     */
    public float paragraphGap;
    public TxtPage currentPage;
    public TxtChapter chapter;
    public ReadCallback callback;
    public ChapterBean chapterBean;
    public int iconWidth;
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * One ParagraphMark is appended per drawn comment tag, holding the tag's center point and
     * paragraph id.
     */
    public List paragraphMarks = new ArrayList<>();
    public int tagIcon = R.drawable.icon_tag_number_day;
    /**
     * Selection endpoints. A null startVisual means no selection, so taps navigate; otherwise a
     * tap in any zone clears the selection instead.
     */
    public TxtChar startVisual = null;
    public TxtChar finishVisual = null;
    /**
     * All three tap areas are built lazily on the first tap-up as vertical thirds of the view; for
     * viewWidth 1080 they are prev 0..360, center 360..720 and next 720..1080.
     */
    public RectF centerTapArea = null;
    public RectF prevTapArea = null;
    public RectF nextTapArea = null;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Path selectionPath = new Path();
    /**
     * Cleared at the start of every onDraw and refilled by drawCommentTag, so hitTestIcon only
     * sees tags drawn in the latest frame.
     */
    public List<ClickArea> clickAreas = new ArrayList<>();
    public List iconRects = new ArrayList<>();
    public List iconTags = new ArrayList<>();
    /**
     * Reset to 0 for each body line in onDraw and subtracted from each character's bottom y.
     */
    public float scrollOffset = 0.0F;
    /**
     * Down coordinates of the current gesture; the long-press task runs only when both are greater
     * than 0.
     */
    public int touchDownX = 0;
    public int touchDownY = 0;
    /**
     * Latches true once the finger leaves the touch slop, and is reset on every ACTION_DOWN.
     */
    public boolean hasMoved = false;
    /**
     * True after a long-press selection. While it stays true, clearSelection does nothing, which
     * is why the selection survives the finger lift. The next ACTION_DOWN or a real move sets it
     * back to false.
     */
    public boolean longPressing = false;
    /**
     * Returned by callback.onTouch on each down; when false, every non-down event of that gesture
     * is consumed without effect.
     */
    public boolean touchAllowed = true;
    /**
     * Holds either per-line TxtLine copies built by getSelectData or, after onHighlightParagraph,
     * the page's own TxtLine objects; empty entries are allowed and skipped when drawing.
     */
    public List selectedLines = new ArrayList<>();
    public Paint highlightPaint = null;
    public List pageLines = null;
    public Paint bitmapPaint = null;
    public int selectStartIcon = R.drawable.icon_check_start;
    public int selectEndIcon = R.drawable.icon_check_end;
    /**
     * Empty unless the selection touches the page's first or last character; updateTipText fills
     * it with the previous or next paragraph text.
     */
    public String tipText = "";
    /**
     * Gates drawSelectionOverlay at the end of onDraw.
     */
    public boolean showSelection = false;
    /**
     * Posted 500 ms after ACTION_DOWN unless a comment icon was hit; removed on tap-up, cancel and
     * selection clearing.
     */
    public Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
            // Runs only with no existing selection, on the chapter ReadActivity currently shows,
            // and, when hosted by ReadActivity, on the page that activity reports as current.
            if (startVisual == null && currentPage != null
                    && currentPage.chapterNo == ReadActivity.Companion.getChapterPos()
                    && (!(BookView.this.getContext() instanceof ReadActivity)
                    || ((ReadActivity) BookView.this.getContext()).getTxtPagePosition()
                    == currentPage.pageIndex) && touchDownX > 0
                    && touchDownY > 0) {
                longPressing = true;
                // Both lookups use the character boxes recorded in the last onDraw, so a page that
                // has not been drawn yet finds nothing.
                TxtChar txtChar = ChapterLoader.getInstance().findCharAt(currentPage, touchDownX, touchDownY);
                TxtLine line = ChapterLoader.getInstance().findLineAt(currentPage, touchDownX, touchDownY);
                if (txtChar != null && line != null) {
                    String lineData = line.getLineData();
                    // The selection spans from the character returned by findPrevLineHead to the
                    // one returned by findNextLineHead around the touched character.
                    startVisual = ChapterLoader.getInstance().findPrevLineHead(currentPage, txtChar);
                    finishVisual = ChapterLoader.getInstance().findNextLineHead(currentPage, txtChar);
                    String firstLine = currentPage.getLineText(0);
                    // 长按在章节标题行上时不进入选择
                    if (currentPage.pageIndex == 0
                            && firstLine.charAt(0) == startVisual.getChardata()
                            && (currentPage.chapterTitle.startsWith(lineData)
                            || currentPage.chapterTitle.endsWith(lineData))) {
                        longPressing = false;
                        return;
                    }
                    // The endpoints' left x values set the popup's horizontal center, and their
                    // bottom y values set its vertical anchor.
                    int startX = startVisual.getTopLeftPosition().x;
                    int finishX = finishVisual.getTopLeftPosition().x;
                    int startBottomY = startVisual.getBottomLeftPosition().y;
                    int finishBottomY = finishVisual.getBottomLeftPosition().y;
                    // Loading the start icon here also updates iconWidth and iconHeight; only its
                    // height is used below, for the below-the-line placement.
                    Bitmap bitmap = loadIcon(BookView.this.getContext(), selectStartIcon);
                    // Midpoint of the start and finish x plus 12dp, whichever side is larger. For
                    // startX=100 and finishX=300 this gives 200 + 12dp.
                    float popupX = startX - finishX > 0 ? (float) (finishX + (startX - finishX) / 2 + ScreenUtils.dip2px(App.instance, 12.0F))
                            : startX + (finishX - startX) / 2 + ScreenUtils.dip2px(App.instance, 12.0F);
                    App instance = App.instance;
                    ReadSettingUtil util = ReadSettingUtil.INSTANCE;
                    // If there is less than one font size plus 60dp above the start line, the
                    // popup goes below it, 3/5 of the start icon's height lower. Otherwise it sits
                    // one font size plus 5dp above. For example, startBottomY=80 with a 20dp font and 60dp
                    // margin places it at 80 + 3/5 of the icon height.
                    float popupY = startBottomY - ScreenUtils.dip2px(instance, util.getFontSize())
                            - ScreenUtils.dip2px(App.instance, 60.0F) < 0 ? startBottomY + bitmap.getHeight() * 3 / 5
                            : startBottomY - ScreenUtils.dip2px(App.instance, util.getFontSize())
                            - ScreenUtils.dip2px(App.instance, 5.0F);
                    // A selection that starts on the page's first character of a multi-line page
                    // reports the finish bottom (finishBottomY) and passes true, so the popup is placed below
                    // rather than above.
                    if (currentPage.lines.size() > 1
                            && firstLine.charAt(0) == startVisual.getChardata()) {
                        callback.onLongPress(true, popupX, finishBottomY, line.getParagraphIndex(), currentPage.chapterNo);
                    } else {
                        callback.onLongPress(false, popupX, popupY, line.getParagraphIndex(), currentPage.chapterNo);
                    }
                    // Order matters: tipText reads the endpoints, getSelectData fills
                    // selectedLines from them, and invalidateSelectedLines repaints exactly those
                    // rects so onDraw draws the overlay.
                    updateTipText();
                    showSelection = true;
                    getSelectData();
                    invalidateSelectedLines();
                }
            }
        }
    };
    /**
     * hitTestIcon writes the hit area's paragraph id here and ACTION_UP passes it to onIconClick.
     * A miss leaves the previous value in place.
     */
    public int pressedIconIndex = -1; // 当前按下的图标索引

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Every constructor ends in initConfig, so the paints and margins are ready before the first
     * layout pass.
     */
    public BookView(Context context) {
        super(context);
        initConfig();
    }

    public BookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public BookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    /**
     * Repaints only the bottom 50dp strip, and only in horizontal mode after the footer has been
     * drawn once.
     */
    private void onSystemUiInvalidated(Object event) {
        if (ReadUtils.isHorizontal() && statusBarRect != null) {
            invalidate(new Rect(0, viewHeight - ScreenUtils.dip2px(App.instance, 50), viewWidth, viewHeight));
        }
    }

    /**
     * Reached through the "Clear_High_Light" event; unlike clearSelection it ignores longPressing.
     */
    private void onClearHighlight(Object event) {
        resetSelection();
    }

    /**
     * The paint fields receive references to the manager's own paint objects, so later setTypeface
     * and setColor calls here change them for every user of the manager. Some names differ from
     * their sources: topMargin reads bottomPadding and titleTopMargin reads paragraphSpacing.
     */
    private void initConfig() {
        textPaint = ReaderConfigManager.getInstance().contentPaint;
        startY = ReaderConfigManager.getInstance().topPadding;
        topMargin = ReaderConfigManager.getInstance().bottomPadding;
        leftMargin = ReaderConfigManager.getInstance().startPadding;
        rightMargin = ReaderConfigManager.getInstance().endPadding;
        titleTopMargin = ReaderConfigManager.getInstance().paragraphSpacing;
        titleLineSpacing = ReaderConfigManager.getInstance().titleSpacing;
        lineSpacing = ReaderConfigManager.getInstance().extraLineSpacing;
        paragraphGap = ReaderConfigManager.getInstance().largeLineSpacing;
        titlePaint = ReaderConfigManager.getInstance().titlePaint;
        ReaderConfigManager.getInstance();
        chapterTitleTopMarginAdj = 30;
        pageWidth = ReaderConfigManager.getInstance().screenWidth;
        textColor = ReaderConfigManager.getInstance().textColor;
        indentText = ReaderConfigManager.getInstance().indentText;
        tagPaint = ReaderConfigManager.getInstance().hintPaint;
        bottomY = ReaderConfigManager.getInstance().screenHeight;
        infoPaint = ReaderConfigManager.getInstance().infoPaint;
        batteryPaint = ReaderConfigManager.getInstance().numberPaint;
        contentWidth = ReaderConfigManager.getInstance().contentWidth;
        highlightPaint = ReaderConfigManager.getInstance().highlightPaint;
        bitmapPaint = ReaderConfigManager.getInstance().checkPaint;
    }

    /**
     * Ignores the mode and resets the shared textPaint to the normal typeface, which stays in
     * effect for any later draw that uses textPaint.
     */
    public final TextPaint getNormalPaint(SelectMode type) {
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Maps the character type to a typeface: 1 bold, 2 italic, 3 bold italic, anything else
     * normal. The same paint object is returned every time, so each call overrides the previous
     * character's style.
     */
    public final TextPaint getCharPaint(SelectMode mode, int i) {
        if (i == 1) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (i == 2) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else if (i == 3) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return textPaint;
    }

    /**
     * Clears the whole canvas to the configured background color before drawing the header and
     * footer on top.
     */
    public final synchronized void drawPage(Canvas canvas) {
        canvas.drawColor(ReaderConfigManager.getInstance().bgColor);
        drawHeaderFooter(canvas); // 绘制页眉页脚
    }

    public final void drawHeaderFooter(Canvas canvas) {
        if (canvas == null) return;

        int margin = ScreenUtils.dip2px(App.instance, 10);

        // Chapter title and page number are drawn only when the novel reports at least one
        // chapter; the battery and clock are always drawn.
        if (novel.getChapterTotalNum() > 0) {
            // 绘制章节标题
            float marginF = margin;
            // fontMetrics.top is negative, so subtracting it puts the top of the title text 10dp
            // below the status bar.
            float titleY = marginF - infoPaint.getFontMetrics().top + BarUtils.getStatusBarHeight();
            String title = currentPage.chapterTitle;
            if (!TextUtils.isEmpty(title)) {
                // The title is cut with an ellipsis to the content width minus one digit's width,
                // so it cannot reach the right margin.
                title = TextUtils.ellipsize(
                    title,
                    infoPaint,
                    pageWidth - leftMargin - rightMargin - infoPaint.measureText("0"),
                    TextUtils.TruncateAt.END
                ).toString();
                canvas.drawText(title, leftMargin, titleY, infoPaint);
            }

            // 绘制页码
            float pageY = bottomY - infoPaint.getFontMetrics().bottom - marginF;
            // Shows a one-based page number, for example pageIndex 2 in a 12-page chapter gives
            // "3/12".
            String pageNum = (currentPage.pageIndex + 1) + "/" + chapter.getPageCount();
            canvas.drawText(pageNum, leftMargin, pageY, infoPaint);
            infoPaint.measureText("0");
        }

        // 绘制电池图标
        int batteryRight = pageWidth - rightMargin;
        int batteryBottom = bottomY - margin;
        int batteryWidth = (int) this.infoPaint.measureText("xxx");
        int batteryHeight = (int) this.infoPaint.getTextSize();
        int capHeight = ScreenUtils.dip2px(App.instance, 6.0f);
        int capLeft = batteryRight - ScreenUtils.dip2px(App.instance, 2.0f);
        int capTop = batteryBottom - (batteryHeight + capHeight) / 2;
        // 电池正极
        Rect rect = new Rect(capLeft, capTop, batteryRight, capHeight + capTop - ScreenUtils.dip2px(App.instance, 2.0f));
        Paint.Style style = Paint.Style.FILL;
        this.batteryPaint.setStyle(style);
        canvas.drawRect(rect, this.batteryPaint);
        int frameLeft = capLeft - batteryWidth;
        int frameBottom = batteryBottom - ScreenUtils.dip2px(App.instance, 2.0f);
        Rect frameRect = new Rect(frameLeft, batteryBottom - batteryHeight, capLeft, frameBottom);

        //这个 是边框
        this.batteryPaint.setStyle(Paint.Style.STROKE);
        this.batteryPaint.setStrokeWidth(1);
        canvas.drawRect(frameRect, this.batteryPaint);
        this.batteryPaint.setStyle(style);
        Paint.FontMetrics fontMetrics = this.batteryPaint.getFontMetrics();
        // 电池电量
        String levelText = String.valueOf(ReaderConfigManager.getInstance().batteryLevel);
        // The level number is centered in the frame horizontally, moved half a dp left, and
        // centered vertically on the frame's middle using the battery paint's font metrics.
        canvas.drawText(levelText,
                frameLeft + (batteryWidth - this.batteryPaint.measureText(levelText)) / 2.0f - ScreenUtils.dip2px(App.instance, 1.0f) / 2.0f,
                batteryBottom - batteryHeight / 2.0f - fontMetrics.top / 2.0f - fontMetrics.bottom / 2.0f
                - ScreenUtils.dip2px(App.instance, 1.0f), this.batteryPaint);

        // 绘制时间
        float timeY = bottomY - infoPaint.getFontMetrics().bottom - margin;
        String time = TimeFormatUtil.format(System.currentTimeMillis(), "HH:mm");
        float timeX = (pageWidth - infoPaint.measureText(time)) / 2f;
        canvas.drawText(time, timeX, timeY, infoPaint);

        // 更新状态栏矩形区域
        statusBarRect = new Rect(
            0,
            viewHeight - ScreenUtils.dip2px(App.instance, 50),
            viewWidth,
            viewHeight
        );
    }

    /**
     * Acts only when no long press is active, so calls made on the lift after a long press leave
     * the new selection in place. Any exception is swallowed.
     */
    public final void clearSelection() {
        try {
        if (selectionPath != null && !longPressing) {
            longPressing = false;
            removeCallbacks(this.longPressTask);
            this.startVisual = null;
            this.selectionPath.reset();
            callback.onTouchClearCursor();

            showSelection = false;
            // Invalidation must come before clearing, because the repaint rects are computed from
            // the lines in selectedLines.
            invalidateSelectedLines();
            selectedLines.clear();

        }
        } catch (Exception e) {
        }
    }

    private void getSelectData() {
        if (currentPage != null) {
                pageLines = currentPage.txtLines;
                boolean isstarted = false;
            selectedLines.clear();
            boolean isend = false;
            for(Iterator iterator = pageLines.iterator(); iterator.hasNext();){
                TxtLine line = (TxtLine) iterator.next();
                TxtLine tempLine = new TxtLine();
                tempLine.setCharsData(new ArrayList());
                for(TxtChar txtChar: line.getCharsData()){
                    if (isstarted){
                        // Characters between the endpoints are marked PressSelectText so their
                        // mode reflects the selection.
                        if (txtChar.getIndex() != finishVisual.getIndex()){
                            txtChar.setSelectionMode(SelectMode.PressSelectText);
                            tempLine.getCharsData().add(txtChar);
                            continue;
                        }
                        isend = true;
                        if (tempLine.getCharsData().contains(txtChar)) break;
                        txtChar.setSelectionMode(SelectMode.PressSelectText);
                        tempLine.getCharsData().add(txtChar);
                        break;
                    }else {
                        if (txtChar.getIndex() != startVisual.getIndex()){
                            continue;
                        }
                        isstarted = true;
                        txtChar.setSelectionMode(SelectMode.PressSelectText);
                        tempLine.getCharsData().add(txtChar);
                        // When start and finish are the same character, the selection is that
                        // single character and the walk stops on this line.
                        if (txtChar.getIndex() != finishVisual.getIndex()){
                            continue;
                        }
                        isend = true;
                        break;
                    }
                }
                selectedLines.add(tempLine);

                if (isstarted && isend) {
                    break;
                }
            }
        }

    }

    /**
     * Invalidates, for each non-empty line, the box from its first character's top-left to its
     * last character's bottom-right, which is the same box drawSelectionHighlight fills.
     */
    public final void invalidateSelectedLines() {
        if (selectedLines != null) {
            for (TxtLine line : (List<TxtLine>) selectedLines) {
                if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                    TxtChar fistChar = line.getCharsData().get(0);
                    TxtChar lastChar = line.getCharsData().get(line.getCharsData().size()-1);
                    invalidate(new Rect(fistChar.getTopLeftPosition().x, fistChar.getTopLeftPosition().y, lastChar.getTopRightPosition().x, lastChar.getBottomRightPosition().y));
                }

            }
        }
    }

    /**
     * Rasterizes the drawable into a new ARGB bitmap at its intrinsic size on every call, and
     * records that size in iconWidth and iconHeight as a side effect.
     */
    public Bitmap loadIcon(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        iconHeight = intrinsicHeight;
        iconWidth = intrinsicWidth;
        return createBitmap;
    }


    /**
     * Like loadIcon but at 75% size, truncated to int; for example a 40x32 drawable gives a 30x24
     * bitmap and sets iconWidth 30 and iconHeight 24.
     */
    public Bitmap loadScaledIcon(Context context, int resId, int pageNumberTextWidth) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        int newWidth = (int) (intrinsicWidth * 0.75f); // 宽度为原始图像的75%
        int newHeight = (int) (intrinsicHeight * 0.75f); // 高度为原始图像的75%

        Bitmap createBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        // 更新图标的宽度和高度
        iconWidth = newWidth;
        iconHeight = newHeight;

        return createBitmap;
    }

    /**
     * Finds the first selected line that has characters and draws the start icon 7dp left of its
     * first character, with the icon's bottom on that character's bottom. It returns that line's
     * index, or 0 when every line is empty.
     */
    public final int drawSelectStartIcon(Canvas canvas) {
        int a = 0;
        while (true) {
            if (a >= selectedLines.size()) {
                a = 0;
                break;
            }
            TxtLine line = (TxtLine) selectedLines.get(a);
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                break;
            } else {
                a++;
            }
        }
        if (((TxtLine) selectedLines.get(a)).getCharsData() == null) return a;
        if (((TxtLine) this.selectedLines.get(a)).getCharsData().isEmpty()) return a;
        TxtChar startLineEndChar = ((TxtLine) this.selectedLines.get(a)).getCharsData().get(0);
        Bitmap bitmap = loadIcon(getContext(), selectStartIcon);
        float startLineY = startLineEndChar.getTopLeftPosition().x - ScreenUtils.dip2px(App.instance, 7);
        int selectEndIconY = ((TxtLine) this.selectedLines.get(a)).getCharsData().
                get(((TxtLine) this.selectedLines.get(a)).getCharsData().size() - 1).getBottomRightPosition().y;
        int startLineStartCharIconY = ((TxtLine) selectedLines.get(a)).getCharsData().get(0).getTopLeftPosition().y;
        canvas.drawBitmap(bitmap, startLineY, startLineEndChar.getBottomRightPosition().y - iconHeight, bitmapPaint);
        return a;
    }

    /**
     * Finds the last non-empty selected line and draws the end icon with its top at the last
     * character's top. The icon's x is set so 3/5 of its width sits left of the character's right
     * edge: iconWidth 50 and right edge 600 give x 570.
     */
    public final void drawSelectEndIcon(Canvas canvas) {
        int a = selectedLines.size() - 1;
        while (true) {
            if (a < 0) {
                a = 0;
                break;
            }
            TxtLine line = (TxtLine) selectedLines.get(a);
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                break;
            } else {
                a--;
            }
        }
        if (((TxtLine) this.selectedLines.get(a)).getCharsData() == null) return;
        if (((TxtLine) this.selectedLines.get(a)).getCharsData().isEmpty()) return;
        TxtChar endLineEndChar = ((TxtLine) this.selectedLines.get(a)).getCharsData().
                get(((TxtLine) this.selectedLines.get(a)).getCharsData().size() - 1);
        Bitmap bitmap = loadIcon(getContext(), selectEndIcon);
        int endLineX = (endLineEndChar.getBottomRightPosition().x - (iconWidth * 3 / 5));
        int endLineEndCharIconY = ((TxtLine) this.selectedLines.get(a)).getCharsData().
                get(((TxtLine) this.selectedLines.get(a)).getCharsData().size() - 1).getBottomRightPosition().y;
        int endLineStartCharIconY = ((TxtLine) selectedLines.get(a)).getCharsData().get(0).getTopLeftPosition().y;
        canvas.drawBitmap(bitmap, endLineX, endLineEndChar.getTopRightPosition().y, bitmapPaint);
    }

    /**
     * Draw order is start icon, then highlight rects, then end icon, so the highlight paint covers
     * the start icon while the end icon stays on top.
     */
    public final void drawSelectionHighlight(Canvas canvas) {
        drawSelectStartIcon(canvas);
        for (TxtLine line : (List<TxtLine>) selectedLines) {
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                TxtChar fistChar = line.getCharsData().get(0);
                TxtChar lastChar = line.getCharsData().get(line.getCharsData().size()-1);
                canvas.drawRect(new RectF(fistChar.getTopLeftPosition().x, fistChar.getTopLeftPosition().y,
                        lastChar.getTopRightPosition().x, lastChar.getBottomRightPosition().y), highlightPaint);
            }
        }
        drawSelectEndIcon(canvas);
    }

    /**
     * Both layer methods only forward, so onDraw's single call reaches drawSelectionHighlight.
     */
    public final void drawSelectionLayer(Canvas canvas) {
        drawSelectionHighlight(canvas); // 绘制高亮效果
    }

    public final void drawSelectionOverlay(Canvas canvas) {
        drawSelectionLayer(canvas);
    }

    /**
     * Draws character by character from the line's TxtChar data, not from text. text is used only
     * for the indent check. Each character's measured width is stored on its TxtChar, and onDraw
     * builds hit-test boxes from those widths. When pageLinesData is given, lineIndex must be a
     * valid index into it.
     */
    public final void drawLine(Canvas canvas, String text, float lineWidth, TextPaint paint, float y, int lineIndex, List pageLinesData) {
        float startX = 0;
        startX = leftMargin;
        SelectMode selectMode = SelectMode.Normal;
        TxtLine pageLine = null;
        // Without a valid index, selectMode stays Normal and pageLine stays null.
        if (pageLinesData != null && lineIndex < pageLinesData.size() && lineIndex > -1) {
            selectMode = ((TxtLine) pageLinesData.get(lineIndex)).getSelectionMode();
            pageLine = (TxtLine) pageLinesData.get(lineIndex);
        }
        // The indent is drawn as indentText with the normal paint, and
        // ReadSettingUtil.INSTANCE.intent() characters are stripped from text.
        if (ChapterLoader.startsWithIndent(text)) {
            // The indent string is drawn with the normal typeface regardless of character styles,
            // and its width moves the first character right.
            canvas.drawText(indentText, startX, y, getNormalPaint(selectMode));
            startX += Layout.getDesiredWidth(indentText, paint);
            int i = ReadSettingUtil.INSTANCE.intent();
            text = text.substring(i);
        }
        int length = text.length() - 1;
        if (pageLinesData != null){
            float charWidth = 0;
            pageLine.setParagraphIndex(((TxtLine) pageLinesData.get(lineIndex)).getParagraphIndex());
            pageLine.setParagraphId(((TxtLine) pageLinesData.get(lineIndex)).getParagraphId());
            if (pageLine.getCharsData() != null && pageLine.getCharsData().size() > 0) {
                for (int j = 0; j < pageLine.getCharsData().size(); j++) {
                    String c = String.valueOf(pageLine.getCharsData().get(j).getChardata());
                    TextPaint charPaint = getCharPaint(selectMode,pageLine.getCharsData().get(j).getCharType());
                    charWidth = Layout.getDesiredWidth(c,charPaint);
                    canvas.drawText(c,startX,y,charPaint);
                    // The last setCharWidth call wins, so each character keeps its plain measured
                    // width, and the boxes built in onDraw touch edge to edge.
                    if (j == 0) pageLine.getCharsData().get(j).setCharWidth(charWidth + 0);
                    if (j == length) pageLine.getCharsData().get(j).setCharWidth(charWidth + 0);
                    pageLine.getCharsData().get(j).setCharWidth(charWidth + 0);
                    startX += charWidth;
                }
            }
            // Writes the same TxtLine object back into the page list at its own index.
            pageLinesData.set(lineIndex, pageLine);
        }
    }

    /**
     * Draws like drawLine but spreads the line's spare width evenly between characters, each
     * character advancing by its own width plus blankSize.
     */
    public final void drawJustifiedLine(Canvas canvas, String text, float lineWidth, TextPaint paint, float y, int lineIndex, List pageLinesData) {
        float startX = 0;
        startX = leftMargin;
        SelectMode selectMode = SelectMode.Normal;
        TxtLine pageLine = null;
        if (pageLinesData != null && lineIndex < pageLinesData.size() && lineIndex > -1) {
            selectMode = ((TxtLine) pageLinesData.get(lineIndex)).getSelectionMode();
            pageLine = (TxtLine) pageLinesData.get(lineIndex);
        }
        if (ChapterLoader.startsWithIndent(text)) {
            canvas.drawText(indentText, startX, y, getNormalPaint(selectMode));
            startX += Layout.getDesiredWidth(indentText, paint);
            int i = ReadSettingUtil.INSTANCE.intent();
            text = text.substring(i);
        }
        int length = text.length() - 1;
        float blankSize = 0;
        if (pageLinesData != null){
            float charWidth = 0;
            pageLine.setParagraphIndex(((TxtLine) pageLinesData.get(lineIndex)).getParagraphIndex());
            pageLine.setParagraphId(((TxtLine) pageLinesData.get(lineIndex)).getParagraphId());
            // 剩余空白平均分配到字符之间
            blankSize = (pageWidth - (leftMargin + rightMargin) - lineWidth) / length;
            if (pageLine.getCharsData() != null && pageLine.getCharsData().size() > 0) {
                for (int j = 0; j < pageLine.getCharsData().size(); j++) {
                    String c = String.valueOf(pageLine.getCharsData().get(j).getChardata());
                    TextPaint charPaint = getCharPaint(selectMode,pageLine.getCharsData().get(j).getCharType());
                    charWidth = Layout.getDesiredWidth(c,charPaint);
                    canvas.drawText(c,startX,y,charPaint);
                    if (j == 0) pageLine.getCharsData().get(j).setCharWidth(blankSize / 2 + charWidth);
                    if (j == length) pageLine.getCharsData().get(j).setCharWidth(blankSize / 2 + charWidth);
                    // The final assignment wins, so every stored width is the character width plus
                    // blankSize; onDraw's boxes then include the gap and stay contiguous.
                    pageLine.getCharsData().get(j).setCharWidth(charWidth + blankSize);
                    startX += charWidth + blankSize;
                }
            }
            pageLinesData.set(lineIndex, pageLine);
        }
    }

    /**
     * Draws a comment-count tag just after the end of a paragraph's last line and registers a
     * click area for it. The area starts where the text ends and is twice the icon's width and
     * height, beginning 2/3 of an icon height above topY. Example: leftMargin 48, text width 500,
     * icon 30x24 gives a rect 548..608 wide, from topY - 16 to topY + 32. Returns topY.
     */
    public final float drawCommentTag(Canvas canvas, float lineHeight, float fontHeight, String paragraph, int commentCount, int paragraphId) {
        int paragraphWidth = (int)(leftMargin + Layout.getDesiredWidth(paragraph + " ", textPaint));
        float topY = lineHeight - ScreenUtils.dip2px(App.instance, 5.0F);
        // Must run before the geometry below, because it sets the iconWidth and iconHeight that
        // the rect and mark use.
        Bitmap bitmap = loadScaledIcon(getContext(),ReaderConfigManager.getInstance().tagIconRes, paragraphWidth);

        float iconStartX = leftMargin + Layout.getDesiredWidth(paragraph + " ", textPaint) + ScreenUtils.dip2px(App.instance, 1);

        Rect clickArea = new Rect(
                (int)(leftMargin + Layout.getDesiredWidth(paragraph, textPaint)),
                (int) (topY - iconHeight * 2 / 3),
                (int) (leftMargin + Layout.getDesiredWidth(paragraph, textPaint) + iconWidth * 2),
                (int) (topY - iconHeight * 2 / 3 + iconHeight * 2)
        );

        // The mark is the horizontal center of the icon's width from the text end, and one icon
        // height below the area's top.
        paragraphMarks.add(new ParagraphMark(
                (int)(leftMargin + Layout.getDesiredWidth(paragraph, textPaint) + iconWidth / 2),
                (int) (topY - iconHeight * 2 / 3 + iconHeight),
                paragraphId
        ));

        iconRects.add(clickArea);
        iconTags.add(Integer.valueOf(paragraphId));
        // The same rect is recorded in three lists; only clickAreas is read by hitTestIcon.
        clickAreas.add(new ClickArea(paragraphId, clickArea));
        canvas.drawBitmap(bitmap,iconStartX,topY - iconHeight * 2 / 3,tagPaint);
        String tagCount = ChapterNumberUtil.formatCount(commentCount);
        // Centers the formatted count within the icon's width, with its baseline 1dp below topY.
        canvas.drawText(tagCount ,iconStartX + (iconWidth-Layout.getDesiredWidth(tagCount, tagPaint)) * 2.0f / 4.0f, ScreenUtils.dip2px(App.instance, 1) + topY,tagPaint);
        return topY;
    }

    /**
     * Unlike clearSelection, this ignores longPressing, keeps selectedLines and does not notify
     * the callback; the repaint still uses the retained lines.
     */
    public final void resetSelection() {
        try {
            if (selectionPath != null) {

                // 移除长按回调，避免触发长按功能
                removeCallbacks(longPressTask);

                startVisual = null;
                selectionPath.reset();
                showSelection = false;
                invalidateSelectedLines();
            }
        }catch (Exception e)
        {
        }
    }

    /**
     * Replaces the selection with every line of the current page whose paragraph id matches, then
     * shows them as the selection.
     */
    public final void onHighlightParagraph(Integer paragraphId) {
        if (chapter != null) {
            invalidateSelectedLines();
            selectedLines.clear();
            // Adds the page's own TxtLine objects, not copies. Setting longPressing below makes
            // clearSelection ignore calls until the next touch-down.
            for(TxtLine line : currentPage.txtLines){
                if (line.getParagraphId() == paragraphId.intValue()){
                    selectedLines.add(line);
                }
            }
            if (!CollectionUtils2.isEmpty(selectedLines)){
                showSelection = true;
                longPressing = true;
                invalidateSelectedLines();
            }
        }
    }

    /**
     * Acts only on the first page of a normal page whose chapter is fully loaded with paragraphs
     * and has showAutoPay equal to 1. showTipByVipPay is split on "|": with "1|text" a toast shows
     * "text", and with "0|text" nothing is shown. Both flags are reset either way, so the check
     * fires once per chapter. Exceptions are printed and ignored.
     */
    public final void checkAutoPay(TxtPage currentPage) {
        try {
            if (currentPage != null && currentPage.type == 0){
                List<ChapterBean> chapters = ChapterLoader.getInstance().chapters;
                if (!CollectionUtils2.isEmpty(chapters)
                    && currentPage.pageIndex == 0
                    && currentPage.chapterNo > -1 && currentPage.chapterNo < chapters.size()
                    && chapters.get(currentPage.chapterNo) != null
                    && !TextUtils.isEmpty(chapters.get(currentPage.chapterNo).getFullContent())
                    && chapters.get(currentPage.chapterNo).getFullContent().equals("true")
                    && !TextUtils.isEmpty(chapters.get(currentPage.chapterNo).getContent())
                    && !chapters.get(currentPage.chapterNo).getParagraphList().isEmpty()
                    && chapters.get(currentPage.chapterNo).getShowAutoPay() == 1
                    && !TextUtils.isEmpty(chapters.get(currentPage.chapterNo).getShowTipByVipPay())
                ){
                    String[] split = chapters.get(currentPage.chapterNo).getShowTipByVipPay().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            if (getContext() != null) {
                                ToastUtils2.showShort(getContext(), "" + split[1]);
                            } else {
                                ToastUtils2.showShort(App.instance, "" + split[1]);
                            }
                        }
                    }
                    chapters.get(currentPage.chapterNo).setShowAutoPay(0);
                    chapters.get(currentPage.chapterNo).setShowTipByVipPay("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares character values, not positions. If the selection's last character equals the last
     * character of the page's final line, tipText becomes the next paragraph's text. Otherwise, if
     * the first character matches the first line's first character and is not an ideographic
     * space, it becomes the previous paragraph's text. Otherwise it stays empty.
     */
    public final void updateTipText() {
        tipText = "";

        List lineTexts = currentPage.lines;
        if (lineTexts == null || lineTexts.isEmpty()) {
            return;
        }

        // 计算当前页最后一行文本
        String lastLine = currentPage.getLineText(currentPage.lines.size() - 1);
        // 第一行文本
        String firstLine = currentPage.getLineText(0);

        if (
            finishVisual != null
                && !TextUtils.isEmpty(currentPage.paragraphText) && !TextUtils.isEmpty(lastLine)
                && lastLine.charAt(lastLine.length()-1) == finishVisual.getChardata()
        ){
            tipText = currentPage.paragraphText;
            return;
        }
        if (
            startVisual != null
                && !TextUtils.isEmpty(currentPage.previousParagraphText) && !TextUtils.isEmpty(firstLine)
                && firstLine.charAt(0) == startVisual.getChardata()
                && startVisual.getChardata() != '\u3000'
        ){
            tipText = currentPage.previousParagraphText;
        }
    }

    /**
     * Stores the view size for the tap areas and status strip. When hosted in an Activity, it also
     * recomputes the shared layout sizes and picks up the new content width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        viewWidth = w;
        viewHeight = h;

        if (getContext() instanceof Activity){
            Activity activity = (Activity) getContext();
            ReaderConfigManager.getInstance().initLayoutSize(activity);
            contentWidth = ReaderConfigManager.getInstance().contentWidth;
        }
    }

    /**
     * The first area containing the point wins; its paragraph id is stored in pressedIconIndex.
     */
    public final boolean hitTestIcon(int x, int y) {
        for (Object object : this.clickAreas) {
            ClickArea area = (ClickArea) object;
            if (area != null && area.getRect() != null && area.getRect().contains(x, y)) {
                pressedIconIndex = area.getParagraphId();
                return true;
            }
        }
        return false; // 都没命中
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pages with a type other than 0 consume every touch without acting on it.
        if (currentPage != null && currentPage.type != 0) {
            return true;
        }
        if (!this.touchAllowed && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int x = (int) event.getX();
        int rawX = (int) event.getRawX();
        int y = (int) event.getY();
        int rawY = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            // Each gesture starts a fresh state: the down point, hasMoved and longPressing are
            // reset, and the callback decides whether the rest of the gesture is handled.
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                hasMoved = false; // 重置移动标记

                // 未命中评论图标时才开始长按计时
                boolean hit = hitTestIcon(x, y);
                if (!hit) {
                    postDelayed(longPressTask, 500);
                }

                // Reset after the icon test so that clearSelection works again during this
                // gesture.
                longPressing = false;
                if (callback != null) {
                    touchAllowed = callback.onTouch();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // Movement beyond the system touch slop counts as a drag, which cancels a pending
                // or active long press and clears any selection.
                int mTouchMove = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!hasMoved) {
                    hasMoved = (Math.abs(touchDownX - event.getX()) > mTouchMove) ||
                              (Math.abs(touchDownY - event.getY()) > mTouchMove);
                }
                if (hasMoved) {
                    longPressing = false;
                    clearSelection();
                }
                break;

            case MotionEvent.ACTION_UP:
                // 根据是否滑动决定清除选区
                if(!hasMoved) {
                    // The areas are built once from the current size and reused on later taps.
                    if (centerTapArea == null) centerTapArea = new RectF(viewWidth/3, 0, viewWidth*2/3, viewHeight);
                    if (prevTapArea == null) prevTapArea = new RectF(0, 0, viewWidth/3, viewHeight);
                    if (nextTapArea == null) nextTapArea = new RectF(viewWidth*2/3, 0, viewWidth, viewHeight);

                    // 移除长按回调
                    removeCallbacks(longPressTask);

                    // Icon hits use the down point, not the up point, and take priority over the
                    // tap zones.
                    if (hitTestIcon(touchDownX, touchDownY) && callback != null) {
                        callback.onIconClick(pressedIconIndex, currentPage.chapterNo);
                        break;
                    }

                    // With a selection present, a tap in any zone only clears it and does not
                    // navigate or open the menu.
                    if (centerTapArea.contains(x, y)) {
                        if (startVisual == null){
                            if (callback != null) callback.center();
                        }else {
                            clearSelection();
                        }
                        break;
                    } else if (prevTapArea != null && prevTapArea.contains(x, y)) {
                        if (startVisual == null){
                            if (callback != null) callback.prePage();
                        }else {
                            clearSelection();
                        }
                        break;
                    } else if (nextTapArea != null && nextTapArea.contains(x, y)) {
                        if (startVisual == null){
                            if (callback != null) callback.nextPage();
                        }else {
                            clearSelection();
                        }
                        break;
                    }


                } else {
                    // Any drag clears the selection on release.
                    clearSelection();
                }

                // 单击时清除选区
                if (startVisual != null && !hasMoved && !longPressing) {
                // 移除长按回调
                removeCallbacks(longPressTask);
                clearSelection();

                break;
                }

                break;

            // Only the pending long press is dropped; an existing selection stays.
            case MotionEvent.ACTION_CANCEL:
                // 取消时移除长按回调
                removeCallbacks(longPressTask);
                break;
        }
        return true;
    }

    /**
     * Clearing clickAreas first keeps tags from the previous frame or page from being hit. With no
     * page, novel or chapter data, or a content width of 0, nothing is drawn, not even the
     * background.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clickAreas.clear();
        if (currentPage == null || novel == null || chapter == null || contentWidth <= 0) {
            return;
        }

        drawPage(canvas);

        // Only type-0 pages get title, body and selection; any other type shows just the
        // background and the header/footer.
        if (currentPage.type == 0) {

            // Baseline of the first line: top padding plus the ascent offset plus the status bar
            // height.
            float currentY = startY - textPaint.getFontMetrics().top + BarUtils.getStatusBarHeight();
            Paint.FontMetrics tmp_title = titlePaint.getFontMetrics();
            Paint.FontMetrics tmp_text = textPaint.getFontMetrics();
            // Three advances are used below: commentEndY follows body lines not ending in
            // LINE_BREAK, lineSpacingValue follows those that do, and titleLineAdvance separates
            // title lines.
            float commentEndY = titleTopMargin + textPaint.getTextSize();
            float lineSpacingValue = lineSpacing + textPaint.getTextSize();
            float titleLineAdvance = titleLineSpacing + titlePaint.getTextSize();
            float lastTitleLineAdvance = paragraphGap +textPaint.getTextSize();
            int j = 0;
            for (int tmpChapterIndex = 0; tmpChapterIndex < currentPage.titleLineCount; tmpChapterIndex++) {
                String tmp_str = currentPage.lines.get(tmpChapterIndex);
                int numberofchar = tmp_str.length();
                titlePaint.setColor(textColor);

                if (tmpChapterIndex == 0) {
                    currentY += (float) chapterTitleTopMarginAdj;
                }
                // Each title line is centered on the full page width, truncated to whole pixels.
                float startX = (int) (pageWidth - titlePaint.measureText(tmp_str)) / 2;

                canvas.drawText(tmp_str, startX, currentY, titlePaint);
                float charBottom = titlePaint.getFontMetrics().descent + currentY;
                float height = Math.abs(tmp_title.ascent) + Math.abs(tmp_title.descent);
                if (currentPage.txtLines != null) {
                    // Title boxes use each TxtChar's stored width and put the top-left y at the
                    // baseline, unlike body boxes. Indices continue in j across title and body,
                    // which getSelectData relies on.
                    for (TxtChar txtChar : currentPage.txtLines.get(tmpChapterIndex).getCharsData()) {
                        float width = startX + txtChar.getCharWidth();

                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x = (int) startX;
                        topLeft.y = (int) currentY;

                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x = topLeft.x;
                        bottomLeft.y = (int) charBottom;

                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x = (int) width;
                        topRight.y = (int) (charBottom - height);

                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x = topRight.x;
                        bottomRight.y = bottomLeft.y;
                        j += 1;
                        txtChar.setIndex(j); // index从1开始
                        // Only title characters get a Rect; body characters carry just the four
                        // corner points.
                        txtChar.setRect(new Rect(topLeft.x, topRight.y, topRight.x, bottomRight.y));
                        startX = width;
                    }
                }

                // The last title line is followed by the larger paragraph gap before the first
                // body line.
                if (tmpChapterIndex == currentPage.titleLineCount - 1) {
                    currentY += lastTitleLineAdvance;
                } else {
                    currentY += titleLineAdvance;
                }
            }
            SelectMode selectMode = SelectMode.Normal;
            for (int lineIndex = currentPage.titleLineCount; lineIndex < currentPage.lines.size(); lineIndex++) {
                String tmp_str = currentPage.lines.get(lineIndex);
                if (lineIndex < currentPage.txtLines.size() && currentPage.txtLines.get(lineIndex) != null) {
                    currentPage.txtLines.get(lineIndex).getSelectionMode();
                }
                // correctionNums and paragraphIndexes are indexed like lines, so both must have an
                // entry for every body line index.
                int commentCount = currentPage.correctionNums.get(lineIndex);
                int paragraphId = currentPage.paragraphIndexes.get(lineIndex);
                int numberofchar = tmp_str.length();
                textPaint.setColor(textColor);
                float currentOffsetX = 0;
                int currentPosX = leftMargin;

                scrollOffset = currentOffsetX;
                // The line is wrapped at contentWidth, and only the first layout line's width is
                // measured; drawJustifiedLine spreads the remaining space.
                Layout layout = new StaticLayout(tmp_str, textPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
                float lineWidth = Layout.getDesiredWidth(tmp_str, layout.getLineStart(0), layout.getLineEnd(0), textPaint);
                // Lines without a trailing newline are drawn justified for "zh_CN" and plain
                // otherwise. Other lines end a paragraph and may get a comment tag.
                if (ChapterLoader.endsWithoutNewline(tmp_str)) {
                    if (!TextUtils.isEmpty(language) && "zh_CN".equals(language)) {
                        drawJustifiedLine(canvas, tmp_str, lineWidth, textPaint, currentY, lineIndex, currentPage.txtLines);
                    } else {
                        drawLine(canvas, tmp_str, lineWidth, textPaint, currentY, lineIndex, currentPage.txtLines);
                    }
                } else {
                    drawLine(canvas, tmp_str, lineWidth, textPaint, currentY, lineIndex, currentPage.txtLines);
                    if (commentCount <= 0) {
                        // Because clickAreas was cleared at the start of this frame, this removes
                        // at most one area added earlier in the same frame for this paragraph.
                        for (ClickArea clickArea : this.clickAreas) {
                            if (clickArea.getParagraphId() == paragraphId) {
                                clickAreas.remove(clickArea);
                                break;
                            }
                        }
                    } else {
                        // A tag is drawn when there are comments and either no ChapterBean is set
                        // or its commentSwitch is 1.
                        if (chapterBean == null) {
                            drawCommentTag(canvas, currentY, commentEndY, tmp_str, commentCount, paragraphId);
                        } else if (chapterBean.commentSwitch == 1) {
                            drawCommentTag(canvas, currentY, commentEndY, tmp_str, commentCount, paragraphId);
                        } else {
                            for (ClickArea clickArea : this.clickAreas) {
                                if (clickArea.getParagraphId() == paragraphId) {
                                    clickAreas.remove(clickArea);
                                    break;
                                }
                            }
                        }
                    }
                }
                currentOffsetX = currentPosX;
                float ddd;
                // The box x start must match drawLine's: leftMargin, plus the indent width when
                // the line is indented.
                if (ChapterLoader.startsWithIndent(tmp_str)) {
                    ddd = currentOffsetX + Layout.getDesiredWidth(indentText, textPaint);
                } else {
                    ddd = currentOffsetX;
                }

                // The box runs from the baseline plus descent up by ascent plus descent. Example:
                // baseline 300, ascent -28, descent 7 gives bottom 307 and top 272.
                float charBottom = currentY - scrollOffset + textPaint.getFontMetrics().descent;
                float height = Math.abs(tmp_text.ascent) + Math.abs(tmp_text.descent);
                if (currentPage.txtLines != null) {
                    for (TxtChar txtChar : currentPage.txtLines.get(lineIndex).getCharsData()) {
                        float width = txtChar.getCharWidth() + ddd;

                        Point topLeft = new Point();
                        txtChar.setTopLeftPosition(topLeft);
                        topLeft.x = (int) ddd;
                        topLeft.y = (int) (charBottom - height);


                        Point bottomLeft = new Point();
                        txtChar.setBottomLeftPosition(bottomLeft);
                        bottomLeft.x = topLeft.x;
                        bottomLeft.y = (int) charBottom;

                        Point topRight = new Point();
                        txtChar.setTopRightPosition(topRight);
                        topRight.x = (int) width;
                        topRight.y = topLeft.y;

                        Point bottomRight = new Point();
                        txtChar.setBottomRightPosition(bottomRight);
                        bottomRight.x = topRight.x;
                        bottomRight.y = bottomLeft.y;
                        j += 1;
                        txtChar.setIndex(j); // index从1开始
                        ddd = width;
                    }
                }
                // Lines ending in LINE_BREAK advance by line spacing plus text size; all other
                // body lines advance by commentEndY.
                if (tmp_str.endsWith(LINE_BREAK)) {
                    currentY += lineSpacingValue;
                } else {
                    currentY += commentEndY;
                }
            }
            // The selection is drawn last, so the highlight and icons sit on top of the text.
            if (showSelection) {
                drawSelectionOverlay(canvas);
            }
        }
    }

    public void setCallBack(ReadCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Replaces all page data including the ChapterBean, then re-reads the configuration; it does
     * not request a redraw.
     */
    public void setChapterData(NovelBean novel, TxtChapter chapter, TxtPage page, ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
        this.novel = novel;
        this.chapter = chapter;
        this.currentPage = page;
        if (chapter != null) {
            this.language = chapter.languageCode;
        }
        contentWidth = ReaderConfigManager.getInstance().contentWidth;
        initConfig();
    }

    /**
     * Same as setChapterData but keeps the previous ChapterBean, whose commentSwitch keeps
     * deciding tag visibility.
     */
    public void setChapter(NovelBean novel, TxtChapter chapter, TxtPage txtPage) {
        this.novel = novel;
        this.chapter = chapter;
        this.currentPage = txtPage;
        if (chapter != null) {
            this.language = chapter.languageCode;
        }
        contentWidth = ReaderConfigManager.getInstance().contentWidth;
        initConfig();
    }

    /**
     * Runs the auto-pay check for whatever page was set before attachment, then moves the
     * lifecycle to CREATED before registering the event observers against it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkAutoPay(currentPage);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerEvents();
    }

    /**
     * Moving to DESTROYED ends the observers registered with this view as their lifecycle owner.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * "Clear_High_Light" drops the selection, "Go_High_Light_Event" selects a paragraph by id, and
     * "Invalid_System_UI" repaints the footer strip.
     */
    public void registerEvents() {
        LiveEventBus.get("Clear_High_Light")
                .observe(this, this::onClearHighlight);
        LiveEventBus.get("Go_High_Light_Event", Integer.class).observe(this, this::onHighlightParagraph);
        LiveEventBus.get("Invalid_System_UI")
                .observe(this, this::onSystemUiInvalidated);
    }

    /**
     * Window visibility drives the lifecycle: visible moves it to started and resumed, and hidden
     * or gone moves it back through paused and stopped.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        switch (visibility){
            case View.VISIBLE:
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                break;
            case View.INVISIBLE:
            case View.GONE:
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                break;
        }
    }

    /**
     * Lines ending in this string advance by lineSpacingValue in onDraw.
     */
    private static final String LINE_BREAK = "\n";

    /**
     * getSelectData sets PressSelectText on selected characters; Normal is the default that
     * drawLine and drawJustifiedLine use when no line data is given.
     */
    public static enum SelectMode {
        Normal,
        PressSelectText,
        SelectMoveForward,
        SelectMoveBack;
    }

    /**
     * Returns the registry driven by attachment and window visibility, so observers bound to this
     * view follow the view's state rather than the Activity's.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
