/*
 * A single shared instance holds the page geometry, text paints and colours that the page views
 * and adapters read straight from its public fields. The constructor fills them from the system
 * display metrics. init(Activity) refills them from the activity's window and real screen metrics,
 * reads the battery level and sets init. Each load reads the Setting again and builds new paint
 * objects, so a changed setting reaches the drawing only after another init.
 */
package xyz.jaldedex.myreader.widget.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.pointsculture.funflip.R;

import util.SettingManager;
import xyz.jaldedex.myreader.entity.Setting;

/**
 * The other version's page geometry and paints, shared by its page views (VerticalBookView,
 * BookView, BackGroundView) and adapters: the screen and visible text area, the margins, the line
 * and paragraph spacing, the colours and paints of the current Setting. Until init(Activity) has
 * run (init is then true) the values are those of the system display.
 */
public class DrawConfig {

    /**
     * Built eagerly when the class loads, so the constructor's SettingManager.getSetting() call
     * runs at that moment.
     */
    private static final DrawConfig INSTANCE = new DrawConfig();

    public Setting mSettingManager;
    public boolean init;

    public int mDisplayWidth;
    public int mDisplayHeight;
    /** The whole screen, under the system bars too: what BackGroundView draws its status line in. */
    public int mDisplayWidthBGD;
    public int mDisplayHeightBGd;
    public int mVisibleWidth;
    public int mVisibleHeight;

    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginTop;
    public int mMarginBottom;

    public float mTextInterval;
    public float mTextPara;
    public float mTitleInterval;
    public float mTitlePara;

    public int mTextColor;
    public int mBgColor;
    public String indent = "";
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    public int mBatteryLevel = 100;

    public TextPaint mTextPaint;
    public TextPaint mTitlePaint;
    public TextPaint mTipPaint;
    public TextPaint mIconPaint;
    public Paint mBatteryPaint;
    public Paint mTextSelectPaint;
    public Paint mIconTextPaint;

    /**
     * Both arguments are the system metrics here, so the BGD size equals the display size until
     * init runs.
     */
    private DrawConfig() {
        load(Resources.getSystem().getDisplayMetrics(), Resources.getSystem().getDisplayMetrics());
    }

    public static DrawConfig getInstance() {
        return INSTANCE;
    }

    /** Measures the activity's window and the battery, and rebuilds the paints from the Setting. */
    public void init(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        // The real metrics cover the whole screen, including the system bar areas that the
        // resource metrics may leave out.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        load(activity.getResources().getDisplayMetrics(), real);
        // Read once per init; the level is not updated here when the battery changes later.
        mBatteryLevel = batteryLevel(activity);
        init = true;
    }

    private void load(DisplayMetrics window, DisplayMetrics screen) {
        // Read again on every load, so settings saved since the last load are picked up.
        mSettingManager = SettingManager.getSetting();
        mDisplayWidth = window.widthPixels;
        mDisplayHeight = window.heightPixels;
        mDisplayWidthBGD = screen.widthPixels;
        mDisplayHeightBGd = screen.heightPixels;

        // Example: at density 2.0, 25 dp is 50 px and 38 dp is 76 px, so a 1080x2000 window leaves
        // a visible area of 980x1848.
        mMarginLeft = dp(window, 25);
        mMarginRight = dp(window, 25);
        mMarginTop = dp(window, 38);
        mMarginBottom = dp(window, 38);
        mVisibleWidth = mDisplayWidth - mMarginLeft - mMarginRight;
        mVisibleHeight = mDisplayHeight - mMarginTop - mMarginBottom;

        // The sp unit follows the user's font scale. Example: a size of 20 at a scaled density of
        // 2 gives a 40 px text size and a 48 px title, with line gaps of 20 and 24 and paragraph
        // gaps of 40 and 48.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mSettingManager.getReadWordSize(), window);
        float titleSize = textSize + dp(window, 4);
        mTextInterval = textSize / 2;
        mTextPara = textSize;
        mTitleInterval = titleSize / 2;
        mTitlePara = titleSize;

        mTextColor = mSettingManager.getTextColor();
        mBgColor = mSettingManager.getBgColor();
        StringBuilder sb = new StringBuilder();
        // The indent is one ideographic space (U+3000) per unit, so the default of 2 gives two;
        // zero gives an empty indent.
        for (int i = 0; i < mSettingManager.getIntent(); i++) {
            sb.append('\u3000');
        }
        indent = sb.toString();
        tagNumberresId = mSettingManager.isDayStyle() ? R.drawable.icon_tag_number_day : R.drawable.icon_tag_number_night;

        // These are new paint objects, so a reference taken before this load keeps the old size
        // and colour.
        mTextPaint = textPaint(textSize, mTextColor);
        mTitlePaint = textPaint(titleSize, mTextColor);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTipPaint = textPaint(dp(window, 12), mSettingManager.isDayStyle() ? Color.DKGRAY : Color.parseColor("#999999"));
        mIconPaint = textPaint(dp(window, 9), Color.WHITE);
        mBatteryPaint = textPaint(dp(window, 9), mTextColor);
        mTextSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextSelectPaint.setStyle(Paint.Style.FILL);
        mTextSelectPaint.setColor(Color.parseColor("#77c0ead1"));
        mIconTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private static TextPaint textPaint(float size, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    /**
     * The cast truncates: 25 dp at density 1.5 is 37.5, which becomes 37 px.
     */
    private static int dp(DisplayMetrics metrics, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** The battery level in percent (100 when the system does not tell). */
    public static int batteryLevel(Context context) {
        // With a null receiver, registerReceiver registers nothing and only returns the last
        // sticky battery intent, which may be null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? 100 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division rounds down: a level of 45 on a scale of 50 gives 90. A missing level
        // or a zero scale gives 100.
        return level >= 0 && scale > 0 ? level * 100 / scale : 100;
    }
}
