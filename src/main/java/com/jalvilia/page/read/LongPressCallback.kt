/*
 * Builds and shows the long-press menu once paragraph information comes back. Each time, any open
 * menu is dismissed and the shared item list is cleared. Every menu has comment first and
 * complaint last, with day or night icons chosen by ReadSettingUtil.isDay(). Only a non-null
 * response can add the error-correction item between those two.
 */
package com.jalvilia.page.read

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.jalvilia.storyon.R

class LongPressCallback(
    private val readActivity: ReadActivity,
    private val x: Float,
    private val y: Float,
    private val flag: Boolean
) : J2KCallBackWithT<QueryParagraphInformationResponse> {
    override fun backT(data: QueryParagraphInformationResponse?) {
        // A null response yields only comment and complaint, shown at the stored touch point x, y
        // with the given flag.
        if (data == null) {
            readActivity.longPressMenu?.dismiss()

            readActivity.longPressMenuItems.clear()
            readActivity.longPressMenuItems.add(
                LongPressMenu.MenuItem(
                    readActivity.getString(R.string.comment),
                    if (ReadSettingUtil.isDay()) R.drawable.icon_longpress_comment else R.drawable.icon_longpress_comment_night
                )
            )
            readActivity.longPressMenuItems.add(
                LongPressMenu.MenuItem(
                    readActivity.getString(R.string.complaint),
                    if (ReadSettingUtil.isDay()) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
                )
            )

            readActivity.longPressMenu?.show(
                readActivity.binding.subdrawerlayout, 0, x,
                y, readActivity.longPressMenuItems, readActivity.longPressMenuListener, flag
            )
            return
        }
        readActivity.longPressMenu?.dismiss()
        readActivity.longPressMenuItems.clear()
        readActivity.longPressMenuItems.add(
            LongPressMenu.MenuItem(
                readActivity.getString(R.string.comment),
                if (ReadSettingUtil.isDay()) R.drawable.icon_longpress_comment else R.drawable.icon_longpress_comment_night
            )
        )

        //可勘误
        if ((readActivity.mConvertChapters[readActivity.longPressChapter] as ChapterBean).correctionState != 0
            && data.allowCorrection == 1
        ) {
            // Error correction is added only when the long-pressed chapter's correctionState is
            // nonzero and allowCorrection is 1. For example, a state of 0 or an allowCorrection of
            // 0 leaves a two-item menu. The chapter entry is cast to ChapterBean.
            readActivity.longPressMenuItems.add(
                LongPressMenu.MenuItem(
                    readActivity.getString(R.string.error_correction),
                    if (ReadSettingUtil.isDay()) R.drawable.icon_error_correction_white else R.drawable.icon_error_correction_white_night
                )
            )
        }

        readActivity.longPressMenuItems.add(
            LongPressMenu.MenuItem(
                readActivity.getString(R.string.complaint),
                if (ReadSettingUtil.isDay()) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )

        // Both branches anchor the menu to subdrawerlayout with offset 0 and the same listener, so
        // only the item list differs.
        readActivity.longPressMenu?.show(
            readActivity.binding.subdrawerlayout, 0, x,
            y, readActivity.longPressMenuItems, readActivity.longPressMenuListener, flag
        )
    }
}
