/*
 * Builds a reading-settings panel where the reader sets screen brightness, steps the text size and
 * switches between vertical and horizontal page orientation, styled for day or night mode. The
 * constructors inflate the layout and load the shared Setting once. initWidget must then be called
 * to find child views, attach listeners and apply colors, and setCallback supplies the Activity
 * used for brightness plus the change listener. Brightness and text size are saved through
 * SettingManager, and text size also goes to SharedPrefs under readSizeKey. Orientation goes
 * through OrientationUtil and is announced to the callback and as a SettingChangeEvent on the
 * default EventBus.
 */
package xyz.jaldedex.myreader.widget;

import event.SettingChangeEvent;

import util.OrientationUtil;
import util.SettingManager;
import com.jalvilia.util.ScreenBrightnessHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pointsculture.funflip.R;

import prefs.SharedPrefs;

import org.greenrobot.eventbus.EventBus;

import xyz.jaldedex.myreader.entity.Setting;

public class FontSettingMenu extends FrameLayout {

    private View rootView;

    /**
     * Activity stored by setCallback and passed to ScreenBrightnessHelper when a brightness drag
     * ends; it stays null until setCallback runs.
     */
    private Activity context;
    /**
     * Fetched once in init; the brightness and text-size handlers change this same instance and
     * hand it back to SettingManager.saveSetting, and all day/night styling reads isDayStyle from
     * it.
     */
    private Setting setting;
    private SeekBar sbBrightnessProgress;
    private View ll_set_bg;
    private ImageView iv_size_small, iv_size_big;
    private View vwNavigationBar;
    private TextView tvTextSize;
    private LinearLayout tvReduceTextSize, tvIncreaseTextSize;
    private ImageView iv_text_font_minus, iv_text_font_plus;
    private RelativeLayout rl_horizontal, rl_vertical;
    private ImageView iv_horizontal, iv_vertical;
    private TextView tv_horizontal, tv_vertical;
    private Callback callback;

    public FontSettingMenu(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It only inflates and attaches the layout, so every
     * child-view field stays null until initWidget runs.
     */
    private void init(Context context) {
        setting = SettingManager.getSetting();
        // Inflated with attachToRoot false, so the returned view is the layout's own root, which
        // addView then places as this FrameLayout's child.
        rootView = inflateView(context, R.layout.menu_font_setting);
        addView(rootView);
    }

    private void initListener() {
        // Registering even a null listener makes the FrameLayout clickable, so taps on empty parts
        // of the menu are consumed here and do not reach views underneath.
        setOnClickListener(null);

        sbBrightnessProgress.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() { // 进度条监听事件
                    /**
                     * 进度条停止拖动时
                     * @param seekBar SeekBar
                     */
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Clamps the released position to 5..95 before applying it, e.g. dropping
                        // the thumb at 2 sets 5 and at 99 sets 95, so this control cannot set
                        // brightness below 5 or above 95.
                        int pro = seekBar.getProgress();
                        if (pro < 5) {
                            pro = 5;
                        }
                        if (pro > 95) {
                            pro = 95;
                        }
                        // Applies the level to the Activity from setCallback, then records it and
                        // turns off follow-system so the saved Setting keeps the manual level.
                        ScreenBrightnessHelper.setBrightness(context, pro);
                        setting.setBrightProgress(pro);
                        setting.setBrightFollowSystem(false);
                        SettingManager.saveSetting(setting);
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    /**
                     * 进度条开始拖动时
                     * @param seekBar SeekBar
                     */
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}

                });

        // 减少字体大小
        tvReduceTextSize.setOnClickListener((view) -> {
            // Reads the current size from SharedPrefs rather than from setting, defaulting to 20.
            // It steps down by 2 only while the size is at least 18, so the floor is 16: 20
            // becomes 18, 18 becomes 16, and at 16 or 17 the click does nothing.
            int textSize = SharedPrefs.getInt("readSizeKey",20);
            if (textSize >= 18) {
                // The compound assignment lowers textSize before it is shown, stored in
                // SharedPrefs and set on Setting, so all three hold the same value.
                tvTextSize.setText(String.valueOf(textSize -= 2));
                SharedPrefs.putInt("readSizeKey",textSize);
                setting.setReadWordSize(textSize);
                SettingManager.saveSetting(setting);
                // The listener is told only after both SharedPrefs and Setting hold the new size.
                if(callback != null)
                    callback.onTextSizeChange();
            }
        });

        // 增加字体大小
        tvIncreaseTextSize.setOnClickListener((view) -> {
            // Steps up by 2 only while the size is below 28: 24 becomes 26, 26 becomes 28, and at
            // 28 the click is ignored; an odd stored value such as 27 would step to 29.
            int textSize = SharedPrefs.getInt("readSizeKey",20);
            if (textSize < 28) {
                tvTextSize.setText(String.valueOf(textSize += 2));
                SharedPrefs.putInt("readSizeKey",textSize);
                // Setting receives the same SharedPrefs-based size used for the label above.
                setting.setReadWordSize(textSize);
                SettingManager.saveSetting(setting);
                if(callback != null)
                    callback.onTextSizeChange();
            }
        });
        rl_vertical.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // OrientationUtil is updated first because updateUI reads isVertical to pick the
                // box to highlight. Then the callback runs, and a SettingChangeEvent is posted on
                // the default EventBus.
                OrientationUtil.setVertical();
                updateUI();
                if (callback != null) {
                    callback.changeOrientation();
                }
                EventBus.getDefault().post(new SettingChangeEvent());
            }
        });
        rl_horizontal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the vertical handler, with the horizontal state.
                OrientationUtil.setHorizontal();
                updateUI();
                if (callback != null) {
                    callback.changeOrientation();
                }
                EventBus.getDefault().post(new SettingChangeEvent());
            }
        });
    }

    /**
     * Highlights the box for the current OrientationUtil state and dims the other, with day or
     * night variants chosen from setting.isDayStyle. Each of the four branches sets background,
     * text color and icon for both boxes, so the result never depends on what was shown before.
     */
    private void updateUI() {
        if (OrientationUtil.isVertical()) {
            if (setting.isDayStyle()) {
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tv_vertical.setTextColor(getResources().getColor(R.color.color_019118));
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tv_horizontal.setTextColor(getResources().getColor(R.color.black_333333));
                iv_vertical.setImageResource(R.drawable.icon_vertical);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_night);
            } else {
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tv_vertical.setTextColor(getResources().getColor(R.color.color_0a721a));
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tv_horizontal.setTextColor(getResources().getColor(R.color.gray_777777));
                iv_vertical.setImageResource(R.drawable.icon_vertical_gray);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_night_gray);
            }
        } else {
            if (setting.isDayStyle()) {
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tv_horizontal.setTextColor(getResources().getColor(R.color.color_019118));
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tv_vertical.setTextColor(getResources().getColor(R.color.black_333333));
                iv_vertical.setImageResource(R.drawable.icon_vertical_night);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal);
            } else {
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tv_horizontal.setTextColor(getResources().getColor(R.color.color_0a721a));
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tv_vertical.setTextColor(getResources().getColor(R.color.gray_777777));
                iv_vertical.setImageResource(R.drawable.icon_vertical_night_gray);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_gray);
            }
        }
    }

    /**
     * Must run after construction and before the menu is used. It resolves child views inside the
     * inflated layout, attaches listeners, then applies day or night colors.
     */
    public void initWidget(){
        sbBrightnessProgress = findViewById(R.id.read_setting_sb_brightness);
        ll_set_bg = findViewById(R.id.ll_set_bg);
        iv_size_small = findViewById(R.id.iv_size_small);
        iv_size_big = findViewById(R.id.iv_size_big);
        // Progress is set before initListener attaches the SeekBar listener, and only
        // onStopTrackingTouch acts anyway, so this programmatic set does not change screen
        // brightness.
        sbBrightnessProgress.setProgress(setting.getBrightProgress());
        vwNavigationBar = findViewById(R.id.vwNavigationBar);
        tvTextSize = findViewById(R.id.tv_size);
        // The label reads the same readSizeKey value, default 20, that the plus and minus handlers
        // step.
        tvTextSize.setText(String.valueOf(SharedPrefs.getInt("readSizeKey",20)));
        tvReduceTextSize = findViewById(R.id.read_setting_tv_font_minus);
        tvIncreaseTextSize = findViewById(R.id.read_setting_tv_font_plus);
        iv_text_font_minus = findViewById(R.id.iv_text_font_minus);
        iv_text_font_plus = findViewById(R.id.iv_text_font_plus);
        rl_vertical = findViewById(R.id.rl_vertical);
        rl_horizontal = findViewById(R.id.rl_horizontal);
        tv_vertical = findViewById(R.id.tv_vertical);
        tv_horizontal = findViewById(R.id.tv_horizontal);
        iv_vertical = findViewById(R.id.iv_vertical);
        iv_horizontal = findViewById(R.id.iv_horizontal);
        initListener();
        // Only the night branch sets rl_vertical's background here. updateUI at the end rewrites
        // both orientation boxes in every case, so their final look comes from it.
        if (setting.isDayStyle()) {
            ll_set_bg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_F7F6F9));
            iv_size_small.setImageResource(R.drawable.icon_small_day);
            iv_size_big.setImageResource(R.drawable.icon_big_day);
            sbBrightnessProgress.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg));
            sbBrightnessProgress.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_thumb_selected));
            tvTextSize.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.black_333333));
            tvReduceTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            iv_text_font_minus.setImageResource(R.drawable.icon_a_day);
            tvIncreaseTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            iv_text_font_plus.setImageResource(R.drawable.icon_aa_day);
        } else {
            ll_set_bg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_1c1c1c));
            iv_size_small.setImageResource(R.drawable.icon_small_night);
            iv_size_big.setImageResource(R.drawable.icon_daytime);
            sbBrightnessProgress.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg_night));
            sbBrightnessProgress.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_thumb_selected_night));
            tvTextSize.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_888888));
            tvReduceTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            iv_text_font_minus.setImageResource(R.drawable.icon_a_night);
            tvIncreaseTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            iv_text_font_plus.setImageResource(R.drawable.icon_aa_night);
        }
        updateUI();

    }

    /**
     * Stores the Activity used for brightness and the listener for text-size and orientation
     * changes; calling again replaces both.
     */
    public void setCallback(Activity activity, Callback callback) {
        this.callback = callback;
        this.context = activity;
    }

    /**
     * Looks the spacer up itself when initWidget has not run yet, so the two can be called in
     * either order. h is written straight into the view's existing layout params, where height is
     * in pixels.
     */
    public void setNavigationBarHeight(int h) {
        if (vwNavigationBar == null) {
            vwNavigationBar = findViewById(R.id.vwNavigationBar);

        }
        vwNavigationBar.getLayoutParams().height = h;
    }

    private View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, this, false);
    }

    /**
     * Implemented by the host to react to this menu. onTextSizeChange runs after a size step is
     * saved. changeOrientation runs after OrientationUtil is updated and before the EventBus post.
     */
    public interface Callback {
        //修改排版
        void onTextSizeChange();

        void changeOrientation();

    }
}
