/*
 * Draws the text around a reading page. With the status bar hidden it draws a top tip line and a
 * bottom-left page counter (only when the book has chapters), plus a battery icon with its level
 * and a centred clock. Otherwise it draws a right-aligned page counter with the chapter title to
 * its left. init initialises the DrawConfig singleton when the context is an Activity and copies
 * its paints, margins and sizes. setTxtPage supplies book, chapter and page, switches to
 * DrawConfig's background dimensions and redraws. onDraw draws nothing until all three are set and
 * DrawConfig reports it is initialised.
 */
package xyz.jaldedex.myreader.widget.page;

import reader.ContentHelper;
import util.DensityUtils;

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

import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.ParagraphMark;
import com.jalvilia.page.read.TimeFormatUtil;
import com.sky.sea.util.PageDrawUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;

public class BackGroundView extends View {

    /**
     * These layout values are copied from DrawConfig in init; the display width and height are
     * overwritten again in setTxtPage.
     */
    public  String indent;
    public  int mDisplayWidth;
    public  int mDisplayHeight;
    public  int mVisibleWidth;
    public  int mMarginLeft;
    public  int mMarginTop;
    public  int mMarginRight;
    public  int mMarginBottom;
    public  float mTextInterval;
    public  float mTitleInterval;
    public  float mTextPara;
    public  float mTitlePara;

    private List<ParagraphMark> positions = new ArrayList<>();

    //画笔
    public  TextPaint mTextPaint;
    public  TextPaint mTitlePaint;
    public  TextPaint mTipPaint;
    private TextPaint mIconPaint;

    public Paint mBatteryPaint;

    //绘制小说的参数
    public  int mTextColor;
    private int TITLE_TOP;
    /**
     * Captured from DrawConfig when the view is constructed; if DrawConfig later holds a different
     * Setting object, this field keeps pointing at the old one.
     */
    public Setting mSettingManager = DrawConfig.getInstance().mSettingManager;

    /**
     * Set only by setTxtPage; onDraw checks all three for null because drawContent dereferences
     * them without checks.
     */
    private NovelBean mCollBook;
    private TxtChapter mCurChapter;
    private TxtPage mCurPage;

    /**
     * Builds the top tip text from the book name, author and page title.
     */
    private ContentHelper contentHelper = new ContentHelper();
    /**
     * Copied from the chapter in setTxtPage; left unchanged when the chapter is null.
     */
    private String languageCode;


    public BackGroundView(Context context) {
        super(context);
        init();
    }

    /**
     * Chooses between two layouts by isShowStatusBar. The first draws the tip and counter only
     * when the book's chapter total is above 0. The second draws the bottom line regardless of
     * chapter count.
     */
    private void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        //画提示文字
        if (!mSettingManager.isShowStatusBar()) {
            if (mCollBook.getChapterTotalNum() > 0) {
                String tip;
                float offsetY = 0;
                int tipMarginHeight = 0;
                //计算tipTop
                float tipTop = offsetY - mTipPaint.getFontMetrics().top + PageDrawUtils.getTipTopOffset();
                tip = contentHelper.buildTip(mCollBook.getName() + "-" + mCollBook.getAuthor(), "xxxsourece", mCurPage.title, true);
                // Empty tips are skipped; otherwise the tip is ellipsized to the display width
                // minus both side margins and one '0' width, so it ends before the right margin.
                if (!TextUtils.isEmpty(tip)) {
                    //绘制提示
                    canvas.drawText(TextUtils.ellipsize(tip, mTipPaint,
                            mDisplayWidth - mMarginLeft - mMarginRight - mTipPaint.measureText("0"),
                            TextUtils.TruncateAt.END).toString(), mMarginLeft, tipTop, mTipPaint);
                }

                //显示页码
                float tipBottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - offsetY - tipMarginHeight;
                // Page positions are zero-based, so the first of 12 pages shows as "1/12"; the
                // baseline above puts the font's lowest descent at the display's bottom edge.
                String chapterPage = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();
                float y = tipBottom;
                canvas.drawText(chapterPage, mMarginLeft, y, mTipPaint);

            }
        } else {
            float offsetCenterYa = 0;
            // Baseline chosen so the font's bottom metric touches the bottom edge of the display.
            float tipBottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - offsetCenterYa;
            String chapterPage = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();
            // Right-aligns the counter, leaving twice the right margin plus one '0' width; e.g.
            // display 1080, margin 40 and counter-plus-'0' measuring 100 give x = 900.
            float x = mDisplayWidth - mMarginRight * 2 - mTipPaint.measureText(chapterPage + "0");
            canvas.drawText(chapterPage, x, tipBottom, mTipPaint);
            // 绘制章节
            float titleWidth = x - mMarginRight * 2;
            // The title is ellipsized to x minus twice the right margin, 820 in the example above,
            // and drawn from the left margin so it stops short of the counter.
            canvas.drawText(TextUtils.ellipsize(mCurPage.title, mTipPaint,
                    titleWidth,
                    TextUtils.TruncateAt.END).toString(), mMarginLeft, tipBottom, mTipPaint);
            canvas.drawText("0", mDisplayWidth - mMarginRight - mTipPaint.measureText("0"), tipBottom, mTipPaint);
        }
        // Battery and clock are anchored to the bottom-right corner, x being the display width
        // minus the right margin and y the display's bottom edge.
        if (!mSettingManager.isShowStatusBar()) {
            //绘制电池
            int BATTERY_HEIGHT = 6;
            int BATTERY_POSITION = 2;
            int x = mDisplayWidth - mMarginRight;
            int y = mDisplayHeight - 0;
            //绘制电池
            int batteryWidth = (int) mTipPaint.measureText("xxx");
            int batteryHeight = (int) mTipPaint.getTextSize();
            int batteryBorderHeight = DensityUtils.dpToPx(BATTERY_HEIGHT);
            // Places the cap so its vertical centre matches the body's: both work out to y minus
            // half the text size minus 1dp.
            int batteryTop = y - (batteryHeight + batteryBorderHeight) / 2;
            // The cap is a 2dp-wide filled strip ending at x; the body outline below ends exactly
            // at the cap's left edge.
            Rect batteryRect = new Rect(x - DensityUtils.dpToPx(BATTERY_POSITION), batteryTop,
                    x, batteryBorderHeight + batteryTop - DensityUtils.dpToPx(BATTERY_POSITION));
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(batteryRect, mBatteryPaint);

            Rect batteryBorderRect = new Rect(x - DensityUtils.dpToPx(BATTERY_POSITION) - batteryWidth, y - batteryHeight, x - DensityUtils.dpToPx(BATTERY_POSITION), y - DensityUtils.dpToPx(BATTERY_POSITION));
            // Stroke mode with width 1 draws only the body's outline, leaving the inside empty for
            // the level text.
            mBatteryPaint.setStyle(Paint.Style.STROKE);
            mBatteryPaint.setStrokeWidth(1);
            canvas.drawRect(batteryBorderRect, mBatteryPaint);
            // Switched back to FILL so the level text drawn next with the same paint is solid.
            mBatteryPaint.setStyle(Paint.Style.FILL);
            //绘制电量
            int margin = 1;
            //计算文字高度
            Paint.FontMetrics fontMetrics = mBatteryPaint.getFontMetrics();
            // The level comes from DrawConfig, so the icon shows whatever value was stored there
            // at the last redraw.
            String percent = String.valueOf(DrawConfig.getInstance().mBatteryLevel);
            // Centres the level text horizontally inside the body, shifted left by half a dp;
            // subtracting half of the top and bottom metrics centres the glyphs on the body's
            // middle, then 1dp higher.
            canvas.drawText(percent, x - DensityUtils.dpToPx(BATTERY_POSITION) - batteryWidth + (batteryWidth - mBatteryPaint.measureText(percent)) / 2.0F - DensityUtils.dpToPx(margin) / 2.0F,
                    y - batteryHeight / 2.0F - fontMetrics.top / 2 - fontMetrics.bottom / 2 - DensityUtils.dpToPx(margin), mBatteryPaint);
            float offsetCenterY = 0;
            float timeBottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - offsetCenterY;
            // The clock is read at draw time with the pattern HH:mm and centred horizontally on
            // the same bottom baseline as the other bottom text.
            String time = TimeFormatUtil.format(System.currentTimeMillis(), "HH:mm");
            canvas.drawText(time, (mDisplayWidth - mTipPaint.measureText(time)) / 2.0F, //居中显示
                    timeBottom, mTipPaint);
            //绘制当前时间
        }
    }

    /**
     * Initialises DrawConfig only when hosted by an Activity, then copies its values into fields.
     * Later reassignments in DrawConfig are not picked up, except the tip paint, which invalidate
     * refetches, and the display size, which setTxtPage resets.
     */
    private void init() {
        //获取配置管理器单例
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().init(activity);
        }
        //获取绘制的样式:外边距等
        this.mTextPaint = DrawConfig.getInstance().mTextPaint;
        this.mMarginTop = DrawConfig.getInstance().mMarginTop;
        this.mMarginBottom = DrawConfig.getInstance().mMarginBottom;
        this.mMarginLeft = DrawConfig.getInstance().mMarginLeft;
        this.mMarginRight = DrawConfig.getInstance().mMarginRight;
        this.mTextInterval = DrawConfig.getInstance().mTextInterval;
        this.mTitleInterval = DrawConfig.getInstance().mTitleInterval;
        this.mTextPara = DrawConfig.getInstance().mTextPara;
        this.mTitlePara = DrawConfig.getInstance().mTitlePara;
        this.mTitlePaint = DrawConfig.getInstance().mTitlePaint;
        this.TITLE_TOP = 30;
        this.mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        this.mTextColor = DrawConfig.getInstance().mTextColor;
        this.indent = DrawConfig.getInstance().indent;
        this.mIconPaint = DrawConfig.getInstance().mIconPaint;
        this.mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;
        this.mTipPaint = DrawConfig.getInstance().mTipPaint;
        this.mBatteryPaint = DrawConfig.getInstance().mBatteryPaint;
        this.mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
    }

    @Override
    public void invalidate() {
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCurPage == null || mCollBook == null) {
            return;
        }
        if(mCurChapter==null)
            return;
        if (!DrawConfig.getInstance().init) {
            return;
        }

        drawContent(canvas);

    }

    /**
     * Any argument may be null, in which case onDraw skips drawing; the display size switches to
     * DrawConfig's background-specific width and height before the redraw is requested.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter txtChapter, TxtPage txtPage) {
        this.mCollBook = collBook;
        this.mCurChapter = txtChapter;
        this.mCurPage = txtPage;
        if (mCurChapter != null) {
            languageCode = mCurChapter.languageCode;
        }

        this.mDisplayWidth = DrawConfig.getInstance().mDisplayWidthBGD;
        this.mDisplayHeight = DrawConfig.getInstance().mDisplayHeightBGd;
        invalidate();
    }

    /**
     * Each constructor runs init, so the paints and margins are set before any setTxtPage or draw.
     */
    public BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Same setup as the other constructors; the style arguments only reach the View superclass.
     */
    public BackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
