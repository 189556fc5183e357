/*
 * Draws the fixed reader overlay around a page: chapter title at the top, page progress at bottom
 * left, a battery icon at bottom right and the clock centred at the bottom. Each constructor
 * copies layout values and paints from the ReaderConfigManager singleton through initConfig.
 * setChapterData then supplies novel, chapter and page and requests a redraw, and onDraw hands off
 * to drawContent once everything it needs is set.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 用于绘制常驻文本（电池/时间/章节名等）
 */
public class BackGroundView extends View {


    public TxtPage pageData;
    public NovelBean novelBean;

    public int viewWidth;
    public int viewHeight;
    public int contentWidth;
    public int footerHeight;
    public int paddingLeft;
    public int rightMargin;
    public int topMargin;
    public int titleSize;
    public float topPadding;
    public float paddingBottom;
    public float paddingEnd;
    public float lineSpacing;
    public int defaultLineHeight;

    public TextPaint headerPaint;
    public String chapterTitle;   //章节标题
    public TextPaint textPaint; //时间画笔、页汇总画笔
    public List items = new ArrayList<>();


    public Paint batteryPaint;


    public String timeFormat;
    public TextPaint footerPaint;
    public TxtChapter chapter;
    public TextPaint titlePaint;


    public BackGroundView(Context context) {
        super(context);
        initConfig();
    }


    public void setChapterData(NovelBean novelBean, TxtChapter chapter, TxtPage pageData) {

        this.novelBean = novelBean;
        this.chapter = chapter;
        this.pageData = pageData;
        // A null page keeps the previous title, but the field itself is still set to null, which
        // stops onDraw from drawing.
        if (pageData != null) {
            this.chapterTitle = pageData.chapterTitle;
        }

        // Replaces the screen size from initConfig with the reader's page width and read height,
        // the box that every position below is measured in.
        viewWidth = ReaderConfigManager.getInstance().pageWidth;
        viewHeight = ReaderConfigManager.getInstance().readHeight;

        invalidate();
    }

    public final void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        float baseline = 0;
        // Title and progress appear only when the novel has at least one chapter; battery and
        // clock are drawn regardless. Relies on onDraw's null checks for pageData, novelBean and
        // chapter.
        if (novelBean.getChapterTotalNum() > 0) {
            //章节标题
            baseline -= textPaint.getFontMetrics().top;
            // Baseline is the text's ascent plus 80% of the status-bar height, e.g. fm.top -28 and
            // an 80 px bar give 28 + 64 = 92.
            baseline += BarUtils.getStatusBarHeight() * 0.8f;
            //绘制章节
            String title = pageData.chapterTitle;
            if (!TextUtils.isEmpty(title)) {
                // Title width is the space between the side paddings less one digit's width;
                // longer titles end in an ellipsis.
                float length = viewWidth - paddingLeft - rightMargin - textPaint.measureText("0");
                canvas.drawText(TextUtils.ellipsize(title, textPaint, length, TextUtils.TruncateAt.END).toString(),
                        paddingLeft, baseline, textPaint);
            }

            //绘制页签
            baseline = viewHeight + 0;
            baseline -= textPaint.getFontMetrics().bottom;

            //绘制进度
            String percent = (pageData.pageIndex + 1) + "/" + chapter.getPageCount();
            float x = paddingLeft;
            canvas.drawText(percent, x, baseline, textPaint);
        }
        //绘制电池
        int right = viewWidth - rightMargin;
        int bottom = viewHeight;
        int length = (int) textPaint.measureText("xxx");
        int textSize = (int) textPaint.getTextSize();
        int height = ScreenUtils.dip2px(App.instance, 6);
        int dis = ScreenUtils.dip2px(App.instance, 2);

        // The cap is a filled bar dis wide at the right edge; e.g. textSize 30, height 18 px, dis
        // 6 px and bottom 2000 give top 1976 and capBottom 1994 - 6 = 1988.
        int top = bottom - (textSize + height) / 2;
        int capLeft = right - dis;
        int capBottom = top + height;
        capBottom = capBottom - ScreenUtils.dip2px(App.instance, 2);

        Rect rect = new Rect(capLeft, top, right, capBottom);
        Paint mNumberPaint = batteryPaint;

        mNumberPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, mNumberPaint);

        // The body outline spans the width of "xxx" left of the cap, from textSize above the
        // bottom to 2 dp above it, here 1970 to 1994.
        int frameLeft = capLeft - length;
        int frameTop = bottom - textSize;
        int frameBottom = bottom - ScreenUtils.dip2px(App.instance, 2);
        Rect frameRect = new Rect(frameLeft, frameTop, capLeft, frameBottom);
        mNumberPaint = this.batteryPaint;
        // These calls change the config's shared paint object, which this method leaves in FILL
        // style with stroke width 1.
        mNumberPaint.setStyle(Paint.Style.STROKE);
        batteryPaint.setStrokeWidth(1);
        canvas.drawRect(frameRect, mNumberPaint);

        mNumberPaint = this.batteryPaint;
        mNumberPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = batteryPaint.getFontMetrics();

        // The label inside the body is the config's topMargin value, centred horizontally in the
        // body and vertically on the text's middle, then nudged half a dp left and one dp up.
        String percent = String.valueOf(ReaderConfigManager.getInstance().topMargin);

        float textWidth = batteryPaint.measureText(percent);
        float labelX = frameLeft + (length - textWidth) / 2;
        float labelY = bottom - textSize / 2f - fm.top / 2 - fm.bottom / 2 - ScreenUtils.dip2px(App.instance, 1);
        labelX = labelX - ScreenUtils.dip2px(App.instance, 1) / 2f;
        canvas.drawText(percent, labelX, labelY, batteryPaint);

        float clockBaseline = viewHeight;
        clockBaseline -= textPaint.getFontMetrics().bottom;


        //绘制时间
        String timeFormat = TimeFormatUtil.format(System.currentTimeMillis(), "HH:mm");

        // Centres the HH:mm clock text horizontally on the same bottom baseline as the progress
        // text.
        float width = (viewWidth - textPaint.measureText(timeFormat)) / 2.0F;
        canvas.drawText(timeFormat, width, clockBaseline, textPaint);
    }


    /**
     * Initializes the config manager when the context is an Activity, then copies its values;
     * paints are shared references, numbers are snapshots, and only textPaint is re-read later, in
     * invalidate.
     */
    public final void initConfig() {
        if (getContext() instanceof Activity) {
            ReaderConfigManager.getInstance().initialize((Activity) getContext());
        }


        this.footerPaint = ReaderConfigManager.getInstance().contentPaint;
        this.titleSize = ReaderConfigManager.getInstance().topPadding;
        this.topMargin = ReaderConfigManager.getInstance().bottomPadding;
        this.paddingLeft = ReaderConfigManager.getInstance().startPadding;
        this.rightMargin = ReaderConfigManager.getInstance().endPadding;
        this.lineSpacing = ReaderConfigManager.getInstance().paragraphSpacing;
        this.topPadding = ReaderConfigManager.getInstance().topPadding;
        this.paddingEnd = ReaderConfigManager.getInstance().titleSpacing;
        this.paddingBottom = ReaderConfigManager.getInstance().extraLineSpacing;
        this.headerPaint = ReaderConfigManager.getInstance().titlePaint;
        ReaderConfigManager.getInstance();
        this.defaultLineHeight = 30;
        this.viewWidth = ReaderConfigManager.getInstance().screenWidth;
        this.contentWidth = ReaderConfigManager.getInstance().textColor;
        this.timeFormat = ReaderConfigManager.getInstance().indentText;
        this.titlePaint = ReaderConfigManager.getInstance().hintPaint;
        this.viewHeight = ReaderConfigManager.getInstance().screenHeight;


        this.textPaint = ReaderConfigManager.getInstance().infoPaint;

        this.batteryPaint = ReaderConfigManager.getInstance().numberPaint;
        this.footerHeight = ReaderConfigManager.getInstance().contentWidth;
    }

    @Override
    public void invalidate() {

        // Re-reading infoPaint before each redraw lets a paint replaced in the config show on the
        // next draw.
        this.textPaint = ReaderConfigManager.getInstance().infoPaint;
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until setChapterData has supplied page, novel and chapter and the config
        // manager is initialized.
        if (this.pageData == null || this.novelBean == null || this.chapter == null || !ReaderConfigManager.getInstance().initialized) {
            return;
        }
        drawContent(canvas);
    }

    public BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public BackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }
}
