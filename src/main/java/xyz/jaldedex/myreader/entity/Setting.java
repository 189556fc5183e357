package xyz.jaldedex.myreader.entity;

/**
 * The other version's reader settings: day or night style, the brightness the user chose (and
 * whether it follows the system) and the text size. Kept by util.SettingManager.
 */
public class Setting {

    private boolean dayStyle = true;
    private int brightProgress = 50;
    private boolean brightFollowSystem = true;
    private int readWordSize = 20;

    public boolean isDayStyle() {
        return dayStyle;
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
