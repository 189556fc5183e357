/*
 * A FrameLayout that inflates the reader's settings panel and lets the user change screen
 * brightness, font size, line spacing, page orientation and background colour. The constructors
 * only inflate and attach the layout. The host must call initViews to look up the children, wire
 * their handlers and paint them, and bindHost to supply the Activity and callback. Each handler
 * writes the new value to persistent storage (MMKVUtils, SPUtils or ReadSettingUtil), calls
 * applyStyles to repaint from that stored state, then notifies the listener and/or posts a
 * LiveEventBus event. applyStyles reads every setting back rather than taking arguments, so it can
 * run at any time after initViews.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ScreenBrightnessHelper;
import com.jalvilia.widget.ColorSelectView;
import com.belsavan.ad.utils.ReadUtils;
import com.belsavan.ad.utils.SPUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class FontSettingMenu extends FrameLayout {

    /**
     * Root of the inflated menu_font_setting layout. The other view fields stay null until
     * initViews or setNavigationBarHeight looks them up inside it.
     */
    public View menuView;
    public SeekBar brightnessSeekBar;
    public LinearLayout fontSettingLayout;
    public ImageView fontMinusIcon;
    public ImageView fontPlusIcon;
    public ImageView sizeSmallIcon;
    public ImageView sizeBigIcon;
    public ImageView lineSpaceMinusIcon;
    public ImageView lineSpacePlusIcon;
    public View settingBackgroundView;
    public LinearLayout fontMinusLayout;
    public LinearLayout fontPlusLayout;
    public LinearLayout orientationLayout;
    public RelativeLayout verticalLayout;
    public RelativeLayout horizontalLayout;
    public TextView verticalText;
    public TextView horizontalText;
    public ImageView verticalIcon;
    public ImageView horizontalIcon;
    public View navigationBarView;
    public ColorSelectView grayColorView;
    public ColorSelectView yellowColorView;
    public ColorSelectView greenColorView;
    public ColorSelectView blackColorView;
    public View fontGapView;
    /**
     * Passed to ScreenBrightnessHelper when the brightness slider is released, so bindHost must
     * run before the user can drag it.
     */
    public Activity activity;
    public View lineSpaceGapView;
    /**
     * Optional callback. Every handler checks it for null, so the panel still stores settings and
     * repaints when no host is bound.
     */
    public ReadMenuListener listener;

    /**
     * Only stores the two references. The panel never calls this itself.
     */
    public void bindHost(Activity activity, ReadMenuListener readMenuListener) {
        this.listener = readMenuListener;
        this.activity = activity;
    }

    public FontSettingMenu(@NonNull Context context) {
        super(context);
        setupView(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * Inflating with attachToRoot false gives the child layout params built for this FrameLayout
     * without adding it, which is why setupView adds it explicitly.
     */
    public final View inflateView(Context context, int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, this, false);
    }


    /**
     * Every constructor calls this, so the children exist right after construction. Their fields
     * are still unset until initViews runs.
     */
    public final void setupView(Context context) {
        menuView = inflateView(context, R.layout.menu_font_setting);
        addView(menuView);
    }

    /**
     * Looks the view up lazily, so this works even before initViews has filled the field. It edits
     * the existing params object in place, and the new height applies when the view is next laid
     * out.
     */
    public void setNavigationBarHeight(int height) {
        if (navigationBarView == null) {
            navigationBarView = findViewById(R.id.vwNavigationBar);
        }
        ViewGroup.LayoutParams layoutParams = navigationBarView.getLayoutParams();
        layoutParams.height = height;
    }

    /**
     * Call this once after construction and before any handler or applyStyles runs. Those methods
     * dereference these fields without null checks.
     */
    public void initViews() {
        brightnessSeekBar = findViewById(R.id.read_setting_sb_brightness);
        settingBackgroundView = findViewById(R.id.ll_set_bg);
        orientationLayout = findViewById(R.id.ll_orientation);
        fontSettingLayout = findViewById(R.id.ll_font_seting);
        sizeSmallIcon = findViewById(R.id.iv_size_small);
        sizeBigIcon = findViewById(R.id.iv_size_big);
        // Restores the saved brightness before bindListeners attaches the slider listener. The
        // listener's onProgressChanged does nothing anyway, so this restore stores nothing.
        brightnessSeekBar.setProgress(ReadSettingUtil.INSTANCE.getBrightProgress());
        navigationBarView = findViewById(R.id.vwNavigationBar);
        fontMinusLayout = findViewById(R.id.read_setting_tv_font_minus);
        fontPlusLayout = findViewById(R.id.read_setting_tv_font_plus);
        fontMinusIcon = findViewById(R.id.iv_text_font_minus);
        fontPlusIcon = findViewById(R.id.iv_text_font_plus);
        lineSpaceMinusIcon = findViewById(R.id.iv_line_space_minus);
        lineSpacePlusIcon = findViewById(R.id.iv_line_space_plus);

        fontGapView = findViewById(R.id.v_font_gap);
        lineSpaceGapView = findViewById(R.id.v_line_space_gap);

        verticalLayout = findViewById(R.id.rl_vertical);
        horizontalLayout = findViewById(R.id.rl_horizontal);

        verticalText = findViewById(R.id.tv_vertical);
        horizontalText = findViewById(R.id.tv_horizontal);

        verticalIcon = findViewById(R.id.iv_vertical);
        horizontalIcon = findViewById(R.id.iv_horizontal);

        grayColorView = findViewById(R.id.cv_gray);
        yellowColorView = findViewById(R.id.cv_yellow);
        greenColorView = findViewById(R.id.cv_green);
        blackColorView = findViewById(R.id.cv_black);
        // Listeners are bound and styles applied last, because both need every field above to be
        // assigned.
        bindListeners();
        applyStyles();
    }

    public final void bindListeners() {
        // A View becomes clickable when given a click listener, even a null one. The panel
        // therefore consumes taps on its empty areas instead of letting them fall through to the
        // page beneath.
        setOnClickListener(null);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            // Brightness is applied and saved only when the finger lifts, not on every
            // intermediate progress value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Keep the brightness within 5..95
                if (progress < 5) {
                    progress = 5;
                }
                if (progress > 95) {
                    progress = 95;
                }
                // For example, a release at 98 is applied and stored as 95, and a release at 2 as
                // 5.
                ScreenBrightnessHelper.setBrightness(activity, progress);
                MMKVUtils.INSTANCE.putInt("bright_progress", progress);
            }
        });
        fontMinusIcon.setOnClickListener(this::onFontSizeMinus);
        fontPlusIcon.setOnClickListener(this::onFontSizePlus);
        lineSpaceMinusIcon.setOnClickListener(this::onLineSpaceMinus);
        lineSpacePlusIcon.setOnClickListener(this::onLineSpacePlus);
        // Saves vertical mode, then repaints so the highlight moves at once. After that it tells
        // both the bound listener and any "Change_Orientation" bus observers, which receive an
        // empty string as payload.
        verticalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadUtils.setVertical();
                FontSettingMenu.this.applyStyles();

                if (listener != null) {
                    listener.changeOrientation();
                }
                LiveEventBus.get("Change_Orientation").post("");
            }
        });
        // Mirror of the vertical handler, storing horizontal mode instead.
        horizontalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadUtils.setHorizontal();
                FontSettingMenu.this.applyStyles();
                if (listener != null) {
                    listener.changeOrientation();
                }
                LiveEventBus.get("Change_Orientation").post("");
            }
        });
        grayColorView.setOnClickListener(this::onGrayBgClick);
        yellowColorView.setOnClickListener(this::onYellowBgClick);
        greenColorView.setOnClickListener(this::onGreenBgClick);
        blackColorView.setOnClickListener(this::onBlackBgClick);
    }

    /**
     * Font size moves in steps of 2 within 16..28. The >= 18 guard keeps it from dropping below
     * 16, and at 16 a tap does nothing. The new size goes to both SPUtils "readSizeKey" and MMKV
     * "font_size"; applyStyles reads the latter.
     */
    public final void onFontSizeMinus(View view) {
        int currentSize = ReadSettingUtil.INSTANCE.getFontSize();
        if (currentSize >= 18) {
            currentSize -= 2;
            SPUtils.putInt("readSizeKey", currentSize);
            MMKVUtils.INSTANCE.putInt("font_size", currentSize);

            // Repaints only when a limit is reached or left. 18 becomes 16 and greys the minus
            // icon. 28 becomes 26 and re-enables the plus icon. 22 becomes 20 and needs no
            // repaint.
            if (currentSize == 16 || currentSize + 2 == 28) {
                this.applyStyles();
            }
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }


    /**
     * The < 28 guard caps the size at 28, and a tap at 28 does nothing. Both stores are written
     * just as in onFontSizeMinus.
     */
    public final void onFontSizePlus(View view) {
        int currentSize = ReadSettingUtil.INSTANCE.getFontSize();
        if (currentSize < 28) {
            currentSize += 2;
            SPUtils.putInt("readSizeKey", currentSize);
            MMKVUtils.INSTANCE.putInt("font_size", currentSize);

            // 16 becomes 18 and restores the minus icon. 26 becomes 28 and greys the plus icon.
            // Other steps leave the icons unchanged.
            if (currentSize - 2 == 16 || currentSize == 28) {
                this.applyStyles();
            }
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Line spacing moves one unit at a time within 4..10, and the >= 5 guard stops it at 4. A
     * spacing change is reported through onTextSizeChange as well, since the listener has no
     * separate callback for it.
     */
    public final void onLineSpaceMinus(View view) {
        int currentSpace = ReadSettingUtil.INSTANCE.getLineSpace();
        if (currentSpace >= 5) {
            currentSpace--;
            ReadSettingUtil.INSTANCE.setLineSpace(currentSpace);

            // 10 becomes 9 and re-enables the plus icon. 5 becomes 4 and greys the minus icon.
            if (currentSpace + 1 == 10 || currentSpace == 4) {
                this.applyStyles();
            }
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * The < 10 guard caps spacing at 10.
     */
    public final void onLineSpacePlus(View view) {
        int currentSpace = ReadSettingUtil.INSTANCE.getLineSpace();
        if (currentSpace < 10) {
            currentSpace++;
            ReadSettingUtil.INSTANCE.setLineSpace(currentSpace);

            // 4 becomes 5 and restores the minus icon. 9 becomes 10 and greys the plus icon.
            if (currentSpace - 1 == 4 || currentSpace == 10) {
                this.applyStyles();
            }
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Background indexes are fixed: 0 gray, 1 yellow, 2 green, 3 black. setBgSelPos and
     * applyStyles use the same mapping.
     */
    public final void onGrayBgClick(View view) {
        setBgSelPos(0);
    }

    public final void onYellowBgClick(View view) {
        setBgSelPos(1);
    }

    public final void onGreenBgClick(View view) {
        setBgSelPos(2);
    }

    public final void onBlackBgClick(View view) {
        setBgSelPos(3);
    }

    /**
     * Marks exactly one swatch selected right away. Index 3 switches to the night style without
     * storing the index, so "select_font_color" keeps the last day colour. After picking yellow
     * and then black, the stored value is still 1. Indexes 0 to 2 are stored and switch to the day
     * style.
     */
    private void setBgSelPos(int i) {
        grayColorView.setViewIsSelect(i == 0);
        yellowColorView.setViewIsSelect(1 == i);
        greenColorView.setViewIsSelect(2 == i);
        blackColorView.setViewIsSelect(3 == i);
        if (i == 3) {
            ReadSettingUtil.INSTANCE.setNightStyle();
        } else {
            MMKVUtils.INSTANCE.putInt("select_font_color", i);
            ReadSettingUtil.INSTANCE.setDayStyle();
        }
        // Observers of "select_font_color" are told after the style has switched. applyStyles then
        // repaints the panel itself to match day or night.
        LiveEventBus.get("select_font_color").post("");
        applyStyles();
    }


    /**
     * Rebuilds every icon, colour and background from stored state. Font size is read from MMKV
     * "font_size", defaulting to 20 when nothing has been saved. Line spacing and the day/night
     * flag come from ReadSettingUtil.
     */
    public final void applyStyles() {
        int fontSize = MMKVUtils.INSTANCE.getInt("font_size", 20);
        int lineSpace = ReadSettingUtil.INSTANCE.getLineSpace();
        boolean isDay = ReadSettingUtil.INSTANCE.isDay();
        if (isDay) {
            // The grey icon marks the button that would pass a limit. At 16 the minus icon is
            // grey, at 28 the plus icon is grey, and any size in between shows both active.
            if (fontSize == 16) {
                fontMinusIcon.setImageResource(R.drawable.icon_a_day_gary);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_day);
            } else if (fontSize == 28) {
                fontMinusIcon.setImageResource(R.drawable.icon_a_day);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_day_gray);
            } else {
                fontMinusIcon.setImageResource(R.drawable.icon_a_day);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_day);
            }

            // The same limit rule applies to line spacing, with 4 and 10 as the ends of the range.
            if (lineSpace == 4) {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_day_gray);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_day);
            } else if (lineSpace == 10) {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_day);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_day_gray);
            } else {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_day);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_day);
            }
            // These colours and drawables depend only on day or night, not on the font or spacing
            // values.
            settingBackgroundView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_white_ffffff));
            sizeSmallIcon.setImageResource(R.drawable.icon_small_day);
            sizeBigIcon.setImageResource(R.drawable.icon_big_day);
            fontGapView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.background_f6f7fb));
            lineSpaceGapView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.background_f6f7fb));
            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(),R.drawable.seekbar_thumb_selected));
            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_day));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_day));
            orientationLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_day));
            fontSettingLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_day));
        } else {
            if (fontSize == 16) {
                fontMinusIcon.setImageResource(R.drawable.icon_a_night_gary);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_night);
            } else if (fontSize == 28) {
                fontMinusIcon.setImageResource(R.drawable.icon_a_night);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_night_gray);
            } else {
                fontMinusIcon.setImageResource(R.drawable.icon_a_night);
                fontPlusIcon.setImageResource(R.drawable.icon_aa_night);
            }

            if (lineSpace == 4) {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_night_gray);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_night);
            } else if (lineSpace == 10) {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_night);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_night_gray);
            } else {
                lineSpaceMinusIcon.setImageResource(R.drawable.icon_reduce_night);
                lineSpacePlusIcon.setImageResource(R.drawable.icon_amplify_night);
            }

            settingBackgroundView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_1c1c1c));
            sizeSmallIcon.setImageResource(R.drawable.icon_small_night);
            // In night mode the large-size slot shows the icon_daytime drawable rather than a
            // night variant of icon_big_day.
            sizeBigIcon.setImageResource(R.drawable.icon_daytime);
            fontGapView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_black_2f2f2f));
            lineSpaceGapView.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_black_2f2f2f));
            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg_night));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(),R.drawable.seekbar_thumb_selected_night));
            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_night));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_night));
            orientationLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_night));
            fontSettingLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_night));
        }
        // Runs after the day/night block and overwrites the vertical and horizontal backgrounds it
        // set. The active orientation gets the select or grey drawable plus accent text; the other
        // gets the plain line drawable with muted text.
        if (ReadUtils.isVertical()) {
            boolean select = ReadSettingUtil.INSTANCE.isDay();
            if (select) {
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                verticalText.setTextColor(getResources().getColor(R.color.color_ff1c3d));

                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                horizontalText.setTextColor(getResources().getColor(R.color.black_333333));

                verticalIcon.setImageResource(R.drawable.icon_vertical);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_night);
            } else {
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                verticalText.setTextColor(getResources().getColor(R.color.color_0a721a));

                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                horizontalText.setTextColor(getResources().getColor(R.color.gray_777777));

                verticalIcon.setImageResource(R.drawable.icon_vertical_gray);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_night_gray);
            }

        } else {

            boolean select = ReadSettingUtil.INSTANCE.isDay();
            if (select) {

                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                horizontalText.setTextColor(getResources().getColor(R.color.color_ff1c3d));

                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                verticalText.setTextColor(getResources().getColor(R.color.black_333333));

                verticalIcon.setImageResource(R.drawable.icon_vertical_night);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal);
            } else {

                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                horizontalText.setTextColor(getResources().getColor(R.color.color_0a721a));

                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                verticalText.setTextColor(getResources().getColor(R.color.gray_777777));

                verticalIcon.setImageResource(R.drawable.icon_vertical_night_gray);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_gray);
            }

        }
        // In day mode the stored colour index is shown, defaulting to 0 (gray) when unset. In
        // night mode black (3) is always shown, whatever index is stored.
        int bgSelPos = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
        int select;
        if (ReadSettingUtil.INSTANCE.isDay()) {
            select = bgSelPos;
        } else {
            select = 3;
        }
        grayColorView.setViewIsSelect(select == 0);
        yellowColorView.setViewIsSelect(1 == select);
        greenColorView.setViewIsSelect(2 == select);
        blackColorView.setViewIsSelect(3 == select);
    }


    /**
     * Host callbacks. onTextSizeChange fires after a font size or line spacing change has been
     * stored. changeOrientation fires after the new orientation is stored and the panel repainted.
     */
    public interface ReadMenuListener {
        void onTextSizeChange();

        void changeOrientation();
    }
}
