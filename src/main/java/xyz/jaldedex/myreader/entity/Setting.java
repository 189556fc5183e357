package xyz.jaldedex.myreader.entity;

import android.graphics.Color;

/**
 * The other version's reader settings: day or night style, the brightness the user chose (and
 * whether it follows the system), the text size, the paragraph indent (in full-width spaces),
 * whether the system status bar stays shown and whether lines are set tight (not justified). Kept
 * by util.SettingManager.
 */
public class Setting {

    private boolean dayStyle = true;
    private int brightProgress = 50;
    private boolean brightFollowSystem = true;
    private int readWordSize = 20;
    private int intent = 2;
    private boolean showStatusBar;
    private boolean tightCom;

    public boolean isDayStyle() {
        return dayStyle;
    }

    /** The page colour of the style: light grey by day, near black by night. */
    public int getBgColor() {
        return dayStyle ? Color.parseColor("#f6f6f6") : Color.parseColor("#222222");
    }

    /** The text colour of the style. */
    public int getTextColor() {
        return dayStyle ? Color.parseColor("#313031") : Color.parseColor("#7f7f7f");
    }

    /** The paragraph indent, in full-width spaces. */
    public int getIntent() {
        return intent;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public boolean isTightCom() {
        return tightCom;
    }

    public int getBrightProgress() {
        return brightProgress;
    }

    public void setBrightProgress(int brightProgress) {
        this.brightProgress = brightProgress;
    }

    public void setBrightFollowSystem(boolean brightFollowSystem) {
        this.brightFollowSystem = brightFollowSystem;
    }

    public int getReadWordSize() {
        return readWordSize;
    }

    public void setReadWordSize(int readWordSize) {
        this.readWordSize = readWordSize;
    }
}
