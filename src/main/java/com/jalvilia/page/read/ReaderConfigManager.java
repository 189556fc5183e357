/*
 * Holds the reader's page layout, text sizes, colors and paints in one lazily created shared
 * instance that page-drawing code reads through public fields. initialize builds it in order:
 * screen and padding sizes from the display and the optional bottom ad banner, then text sizes and
 * spacings from stored preferences, then the tag icon and tip color, then paints, then theme
 * colors. The update methods can be run again after a setting changes to refresh only their part.
 * They read the day/night mode and the stored "select_font_color" choice, so those two settings
 * drive both the tag icon and the text and background colors.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.App;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ScreenSizeUtils;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.utils.ScreenUtils;

import com.gyf.immersionbar.ImmersionBar;

public class ReaderConfigManager {

    /**
     * Fixed accent colors given as ARGB hex; checkColor copies accentColor's value when the
     * instance is built, so a later change to accentColor does not reach it.
     */
    public int accentColor = Color.parseColor("#ff00c47d");
    public int darkAccentColor = Color.parseColor("#ff0a721b");
    public int shadowColor = Color.parseColor("#7729422c");

    public static ReaderConfigManager instance;


    // Color used to draw the selection
    public int checkColor = accentColor;
    // Selection handle icons
    public int checkStartIcon = R.drawable.icon_check_start;
    public int checkEndIcon = R.drawable.icon_check_end;

    /**
     * Creates the instance on the first call and returns the same one afterwards; the second null
     * check inside the lock stops a thread that waited on the lock from building another.
     */
    public static ReaderConfigManager getInstance() {
        if (instance == null) {
            synchronized (ReaderConfigManager.class) {
                if (instance == null) {
                    instance = new ReaderConfigManager();
                }
            }
        }
        return instance;
    }

    public int screenWidth;
    public int screenHeight;      // screen height without the ad banner
    public int topPadding;
    public int bottomPadding;
    public int startPadding;
    public int endPadding;

    public int readHeight;        // screen height without the ad banner

    /**
     * Like the spacings below, filled by updateTextSizes and truncated to whole pixels before
     * being stored as a float.
     */
    public float titleSpacing;

    /**
     * Not assigned in this class; whatever it holds when initPaints runs is copied into the text
     * paints, so it has to be set before then.
     */
    public Typeface typeface;

    public int topMargin;

    public TextPaint infoPaint;
    public TextPaint tipPaint;
    public TextPaint hintPaint;
    public TextPaint contentPaint;
    public TextPaint titlePaint;
    public Paint numberPaint;

    public Paint checkPaint = null;

    /**
     * Becomes true only at the end of initialize; the paint fields stay null until initPaints has
     * run.
     */
    public boolean initialized = false;

    public int textColor;
    public int bgColor;
    public int contentWidth;         // width minus start and end padding
    public int contentHeight;        // height minus top and bottom padding and the status bar
    public float textSize;
    public float titleTextSize;
    public int tipColor;
    public float paragraphSpacing;
    public float extraLineSpacing;
    public float largeLineSpacing;

    public int highlightColor=Color.parseColor("#77c0ead1");
    public Paint highlightPaint=null;

    public int pageWidth;

    public int hintColor = Color.parseColor("#ffA5A5A5");
    
    /**
     * Read once from the reading settings when the instance is built; none of the update methods
     * refresh it.
     */
    public String indentText= ReadSettingUtil.INSTANCE.indent();

    public int tagIconRes = R.drawable.icon_tag_number_day;

    /** Battery percentage shown in the page footer; the reader updates it when it comes to the front. */
    public int batteryLevel = 100;

    /**
     * Order matters. Sizes come before initPaints because the paints copy textSize and
     * titleTextSize, and updateTagIcon comes before them because tipPaint copies tipColor.
     * updateColors dereferences the paints, so it must run after initPaints.
     * initialized is set only once everything is built.
     */
    public void initialize(Activity activity) {
        initLayoutSize(activity);
        updateTextSizes();
        updateTagIcon();
        initPaints();
        updateColors();
        initialized = true;
    }

    /**
     * Chooses the tag icon and tipColor for the theme: in day mode the stored "select_font_color"
     * picks yellow for 1, green for 2 and the day icon for any other value, including the default
     * 0; night mode always uses the night icon.
     */
    public void updateTagIcon() {
        if (ReadSettingUtil.INSTANCE.isDay()) {
            int color = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
            switch (color) {
                case 1: tagIconRes = R.drawable.icon_tag_number_yellow;break;
                case 2: tagIconRes = R.drawable.icon_tag_number_green;break;
                default: tagIconRes = R.drawable.icon_tag_number_day;
            }
        }else  {
            tagIconRes = R.drawable.icon_tag_number_night;
        }
        // Only the field changes here; tipPaint takes this color when initPaints builds it.
        tipColor = ReadSettingUtil.INSTANCE.isDay()? Color.DKGRAY : Color.parseColor("#999999");
    }

    /**
     * Computes page and content sizes in pixels; a banner's height is reserved only when the ad
     * slot is enabled and the reader reports a loaded banner, otherwise it is 0.
     */
    public void initLayoutSize(Activity activity) {

        int bannerHeight=0;
        if (ADUtil.isShowAdViewByCode("novel_chapter_page_bottom") && ReadActivity.Companion.getLoadBannerStatus()) {
            bannerHeight = activity.getResources().getDimensionPixelOffset(R.dimen.banner_height);
        }



        // If the regular size lookup throws, the real screen size is used instead, still minus the
        // banner.
        try {
            screenWidth = ScreenSizeUtils.getScreenWidth(App.instance);
            pageWidth=ScreenSizeUtils.getScreenWidth(App.instance);
            screenHeight = ScreenSizeUtils.getScreenHeight(App.instance)  - bannerHeight;
            readHeight = ScreenSizeUtils.getScreenHeight(App.instance)- bannerHeight;

        } catch (Exception e) {
            screenWidth = ScreenSizeUtils.getRealScreenWidth(App.instance);
            pageWidth=ScreenSizeUtils.getRealScreenWidth(App.instance);
            screenHeight = ScreenSizeUtils.getRealScreenHeight(App.instance)- bannerHeight;
            readHeight = ScreenSizeUtils.getRealScreenHeight(App.instance)- bannerHeight;

        }

        topPadding = ScreenUtils.dip2px(App.instance, 38f);
        bottomPadding = ScreenUtils.dip2px(App.instance, 38f);
        startPadding = ScreenUtils.dip2px(App.instance, 25f);
        endPadding = ScreenUtils.dip2px(App.instance, 25f);

        // Example: on a 1080-pixel-wide screen where dip2px turns 25 dp into 75 px, contentWidth
        // is 1080 - 150 = 930.
        contentWidth = screenWidth - (startPadding + endPadding);
        contentHeight = (screenHeight - (topPadding + bottomPadding)-ImmersionBar.getStatusBarHeight(activity) );

    }

    /**
     * 初始化 用到的所有paint
     */
    public final void initPaints() {
        // Every call builds new paint objects, so code still holding an older paint keeps its old
        // settings.
        infoPaint = new TextPaint();
        infoPaint.setColor(textColor);
        infoPaint.setTextAlign(Paint.Align.LEFT);
        // The info and hint paints use fixed dp sizes and do not follow the font size setting.
        infoPaint.setTextSize(ScreenUtils.dip2px(App.instance, 12f));
        infoPaint.setTypeface(typeface);
        infoPaint.setAntiAlias(true);
        infoPaint.setSubpixelText(true);


        hintPaint = new TextPaint();
        hintPaint.setColor(hintColor);
        hintPaint.setAntiAlias(true);
        hintPaint.setTextSize(ScreenUtils.dip2px(App.instance, 10f));
        hintPaint.setLetterSpacing(0.0f);

        hintPaint.setTypeface(typeface);
        hintPaint.setAntiAlias(true);

        contentPaint = new TextPaint();
        contentPaint.setColor(textColor);
        contentPaint.setTextSize(textSize);
        contentPaint.setLetterSpacing(0.0f);
        contentPaint.setTypeface(typeface);
        contentPaint.setAntiAlias(true);

        tipPaint = new TextPaint();
        tipPaint.setTextSize(textSize);
        tipPaint.setColor(tipColor);
        tipPaint.setLetterSpacing(0.0f);

        tipPaint.setTypeface(typeface);
        tipPaint.setAntiAlias(true);

        titlePaint = new TextPaint();
        titlePaint.setColor(textColor);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setLetterSpacing(0.0f);
        // FILL_AND_STROKE together with the bold typeface makes title glyphs heavier than body
        // text.
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        titlePaint.setAntiAlias(true);

        numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        numberPaint.setDither(true);
        numberPaint.setTextSize(ScreenUtils.dip2px(App.instance, 9f));
        // Numbers use a font bundled in the app assets, loaded again on every call.
        numberPaint.setTypeface(Typeface.createFromAsset(App.instance.getAssets(), "fonts/number.ttf"));

        highlightPaint=new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setTextSize(20);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(highlightColor);


        checkPaint=new Paint();
        checkPaint.setAntiAlias(true);
        checkPaint.setTextSize(20);
        checkPaint.setStyle(Paint.Style.FILL);
        checkPaint.setColor(checkColor);

        // Applies the current theme colors, since textColor may still hold its default of 0 when
        // the paints above copied it.
        updateColors();
    }

    /**
     * Converts the stored font size in dp (20 when none is saved) to pixels; the title is 4 dp
     * larger.
     */
    public final void updateTextSizes() {
        int fontSize = MMKVUtils.INSTANCE.getInt("font_size", 20);
        textSize = ScreenUtils.dip2px(App.instance, fontSize);

        titleTextSize = (textSize + ScreenUtils.dip2px(App.instance, 4f));

        // Spacings scale with the configured line space
        int space = ReadSettingUtil.INSTANCE.getLineSpace();

        // Each spacing is scaled by space/14 and truncated; for example textSize 60, titleTextSize
        // 72 and space 7 give paragraphSpacing 30, titleSpacing 36, extraLineSpacing (int)(102 * 7
        // / 14) = 51 and largeLineSpacing (int)(122.4 * 7 / 14) = 61.
        this.paragraphSpacing = (int) (textSize * space / 14.0f);

        this.titleSpacing = (int) (titleTextSize * space / 14.0f);

        this.extraLineSpacing = (int) ((textSize * 1.7f) * space / 14.0f);

        this.largeLineSpacing = (int) ((titleTextSize * 1.7f) * space / 14.0f);

    }

    /**
     * Sets textColor and bgColor for the theme and pushes the text colors into the paints, so
     * initPaints must have run first; bgColor is only stored for drawing code to read. Day mode
     * maps "select_font_color" 1 and 2 to two tinted themes and any other value to the default,
     * while night mode ignores the stored choice.
     */
    public void updateColors() {
        // Only applied to the hint paint; the hintColor field is left unchanged
        int hintTextColor;

        if (ReadSettingUtil.INSTANCE.isDay()) {
            int color = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
            switch (color) {
                case 1:
                    textColor = Color.parseColor("#322B1B");
                    bgColor = Color.parseColor("#FFF8E6");
                    hintTextColor = Color.parseColor("#9f8f72");
                    break;
                case 2:
                    textColor = Color.parseColor("#223212");
                    bgColor = Color.parseColor("#E5F2E1");
                    hintTextColor = Color.parseColor("#8b9582");
                    break;
                default:
                    textColor = Color.parseColor("#313031");
                    bgColor = Color.parseColor("#f6f6f6");
                    hintTextColor = Color.parseColor("#ffA5A5A5");
                    break;
            }

        } else {
            textColor = Color.parseColor("#7f7f7f");
            bgColor = Color.parseColor("#222222");
            hintTextColor = Color.parseColor("#737373");
        }

        numberPaint.setColor(Color.BLACK);
        infoPaint.setColor(textColor);
        titlePaint.setColor(textColor);
        contentPaint.setColor(textColor);
        numberPaint.setColor(textColor);
        hintPaint.setColor(hintTextColor);

        // Must come after setColor, which replaces alpha as well; 180 of 255 leaves the numbers
        // about 70% opaque.
        numberPaint.setAlpha(180);
    }
}
