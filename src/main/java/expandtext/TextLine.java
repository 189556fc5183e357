package expandtext;

/**
 * One laid-out line of an ExpandTextView: its text and character range (end inclusive), its
 * top, bottom and baseline, its drawn width, and its height including the line spacing.
 */
public class TextLine {
    private String text;
    private int start;
    private int end;
    private int top;
    private int bottom;
    private int baseline;
    private float lineWidth;
    private int extraSpace;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getBaseline() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** The width the line's text takes when drawn. */
    public float getTextWidth() {
        return lineWidth;
    }

    public void setExtraSpace(int extraSpace) {
        this.extraSpace = extraSpace;
    }

    /** The line's height with the spacing below it. */
    public int getHeight() {
        return extraSpace;
    }
}
