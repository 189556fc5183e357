/*
 * Supplies the reading screen's theme colours and drawables plus its typography settings, all
 * backed by MMKV storage. Each theme getter first asks isDay(): at night it returns one fixed
 * value, while by day it reads "select_font_color" on every call and maps 0, 1 and 2 to three
 * palettes, with any other stored value falling back to palette 0. The day/night flag is cached
 * after its first read, and setThemeStyle updates storage and the cache together. Line space and
 * font size are reloaded from storage on every get, and the remaining layout values are constants.
 */
package com.jalvilia.page.read

import android.graphics.Color

import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.storyon.R

object ReadSettingUtil {

    /**
     * Example: by day with "select_font_color" stored as 1 this gives the yellow dialog
     * background, while a stored 5 misses every branch and gives the default one.
     */
    fun endChangeDrawableId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> R.drawable.shape_bottom_round_dialog_bg
            1 -> R.drawable.shape_bottom_round_dialog_yellow_bg
            2 -> R.drawable.shape_bottom_round_dialog_green_bg
            else -> R.drawable.shape_bottom_round_dialog_bg
        } else {
            R.drawable.shape_bottom_round_dialog_night_bg
        }
    }

    fun endDrawableId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> R.drawable.icon_end
            1 -> R.drawable.icon_end_yellow
            2 -> R.drawable.icon_end_green
            else -> R.drawable.icon_end
        } else {
            R.drawable.icon_end_night
        }
    }

    /**
     * Despite the Id suffix, this returns a packed ARGB colour int from Color.parseColor, not a
     * resource id, so callers must apply it as a colour.
     */
    fun endLineColorId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> Color.parseColor("#e9e5db")
            1 -> Color.parseColor("#EBE5D6")
            2 -> Color.parseColor("#D2E7CB")
            else -> Color.parseColor("#e9e5db")
        } else {
            Color.parseColor("#333333")
        }
    }

    /**
     * Palettes 0 and 1 share the same text colour here, so only palette 2 and night mode change
     * it.
     */
    fun endChangeTextColorId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> Color.parseColor("#C87635")
            1 -> Color.parseColor("#C87635")
            2 -> Color.parseColor("#525A4F")
            else -> Color.parseColor("#C87635")
        } else {
            Color.parseColor("#868179")
        }
    }

    fun endChangeIconId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> R.drawable.icon_book_refresh
            1 -> R.drawable.icon_book_refresh_yellow
            2 -> R.drawable.icon_book_refresh_green
            else -> R.drawable.icon_book_refresh
        } else {
            R.drawable.icon_book_refresh_night
        }
    }

    fun endMoreBookTextColorId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> Color.parseColor("#00c47d")
            1 -> Color.parseColor("#827356")
            2 -> Color.parseColor("#828776")
            else -> Color.parseColor("#00c47d")
        } else {
            Color.parseColor("#007b4b")
        }
    }

    fun endMoreBookIconId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> R.drawable.ic_free_ad_more
            1 -> R.drawable.icon_yellow_more
            2 -> R.drawable.icon_green_more
            else -> R.drawable.ic_free_ad_more
        } else {
            R.drawable.ic_green_more_night
        }
    }

    fun bgDrawableId(): Int {
        return if (isDay()) {
            when (MMKVUtils.getInt("select_font_color", 0)) {
                0 -> R.drawable.shape_11_bg
                1 -> R.drawable.shape_11_yellow_bg
                2 -> R.drawable.shape_11_green_bg
                else -> R.drawable.shape_11_bg
            }
        } else R.drawable.shape_11_night_bg
    }

    /**
     * Returns the same values as bgColorId in every day palette and at night.
     */
    fun bgBalanceViewColorId(): Int {
        return if (isDay()) {
            when (MMKVUtils.getInt("select_font_color", 0)) {
                0 -> Color.parseColor("#f6f6f6")
                1 -> Color.parseColor("#FFF8E6")
                2 -> Color.parseColor("#E5F2E1")
                else -> Color.parseColor("#f6f6f6")
            }
        } else Color.parseColor("#222222")
    }

    /**
     * This is a drawable resource id, unlike bgBalanceViewColorId, which returns a colour int.
     */
    fun getBalanceViewBgDrawable(): Int {
        return if (isDay()) {
            when (MMKVUtils.getInt("select_font_color", 0)) {
                0 -> R.drawable.bg_balance_low
                1 -> R.drawable.bg_balance_low_yellow
                2 -> R.drawable.bg_balance_low_green
                else -> R.drawable.bg_balance_low
            }
        } else {
            R.drawable.bg_balance_low_h
        }
    }


    fun textColorId(): Int {
        return if (isDay()) when (MMKVUtils.getInt("select_font_color", 0)) {
            0 -> Color.parseColor("#313031")
            1 -> Color.parseColor("#322B1B")
            2 -> Color.parseColor("#223212")
            else -> Color.parseColor("#313031")
        } else Color.parseColor("#7f7f7f")
    }

    fun bgColorId(): Int {
        return if (isDay()) {
            when (MMKVUtils.getInt("select_font_color", 0)) {
                0 -> Color.parseColor("#f6f6f6")
                1 -> Color.parseColor("#FFF8E6")
                2 -> Color.parseColor("#E5F2E1")
                else -> Color.parseColor("#f6f6f6")
            }
        } else Color.parseColor("#222222")
    }

    /**
     * These layout values are constants that ignore both the theme and the stored settings.
     */
    fun textLetterSpacing(): Int {
        return 0
    }

    fun intent(): Int {
        return 2
    }

    fun paragraphSize(): Float {
        return 1.7f
    }

    fun lineMultiplier(): Int {
        return 2
    }

    /**
     * This field holds the last value read or written, but getLineSpace always reloads it from
     * storage with a default of 7, so it never acts as a cache.
     */
    private var lineSpace = 7
    fun getLineSpace(): Int {
        lineSpace = MMKVUtils.getInt("line_space", 7)
        return lineSpace
    }

    fun setLineSpace(lineS: Int) {
        lineSpace = lineS
        MMKVUtils.putInt("line_space", lineS)
    }

    /**
     * As with lineSpace, each get reloads from storage with a default of 20, so this field never
     * short-cuts the read.
     */
    private var fontSize: Int? = null
    fun getFontSize(): Int {
        fontSize = MMKVUtils.getInt("font_size", 20)
        return fontSize!!
    }

    fun setFontSize(fontS: Int) {
        fontSize = fontS
        MMKVUtils.putInt("font_size", fontS)
    }

    /**
     * This returns 0 when nothing has been stored yet.
     */
    fun getBrightProgress(): Int {
        return MMKVUtils.getInt("bright_progress", 0)
    }

    fun setBrightProgress(brightProgress: Int) {
        MMKVUtils.putInt("bright_progress", brightProgress)
    }


    /**
     * Null means the flag has not been loaded yet. Once it is set, isDay() never rereads storage,
     * so any write to "day_style" that bypasses setThemeStyle is not seen here.
     */
    private var isDay: Boolean? = null
    fun isDay(): Boolean {
        if (isDay != null) return isDay!!
        isDay = MMKVUtils.getBoolean("day_style", true) !!
        return isDay!!
    }

    fun setDayStyle() {
        setThemeStyle(true)
    }

    fun setNightStyle() {
        setThemeStyle(false)
    }

    /**
     * This writes storage first and then the cache, so the next isDay() call and every palette
     * getter switch modes at once.
     */
    fun setThemeStyle(themeStyle: Boolean) {
        MMKVUtils.putBoolean("day_style", themeStyle)
        isDay = themeStyle
    }


    fun indent(): String {
        val indentCount = 2
        // Paragraph indent: indentCount ideographic spaces (ChapterLoader.startsWithIndent looks
        // for two of them at a paragraph's start)
        return "\u3000".repeat(indentCount)
    }
}
