/*
 * Plain holder for a video's thumbnail, width, height, duration and orientation, filled through
 * setters or direct field writes. A no-argument instance starts with null strings and zero
 * numbers.
 */
package mediainfo;

/**
 * Model for video extra info like thumbnails, orientation, etc.
 */
public class MediaExtraInfo {
    /**
     * Has no setter or getter, so it is only read or written through the public field.
     */
    public String videoThumbnail;
    public int width;
    public int height;
    public long duration;
    public String orientation;

    public MediaExtraInfo() {
    }

    public int getWidth() {
        return width;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long mDuration) {
        this.duration = mDuration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String toString() {
        // Wraps videoThumbnail and orientation in single quotes, so a null value prints as 'null'.
        return "MediaExtraInfo{"
                + "videoThumbnail='"
                + videoThumbnail
                + '\''
                + ", width="
                + width
                + ", height="
                + height
                + ", duration="
                + duration
                + ", orientation='"
                + orientation
                + '\''
                + '}';
    }
}
