package event;

/**
 * A paragraph selected in the reader, sent once for each page the paragraph spans: the first page
 * draws the start pin (showHighlight), the last the end pin (showEnd). offsetY is the page view's
 * screen offset at the touch; longPress marks the page that shows the menu; fromCursor (true
 * unless given) hands the menu to the reader's callback instead of the page's own pop-up.
 */
public class SelectRangeEvent {
    public final int paragraphId;
    public final int pageIndex;
    public final int chapterIndex;
    public final boolean showHighlight;
    public final boolean showEnd;
    public final int offsetY;
    public final int pageCount;
    public final boolean longPress;
    public final boolean fromCursor;

    public SelectRangeEvent(int paragraphId, int pageIndex, int chapterIndex, boolean showHighlight,
                            boolean showEnd, int offsetY, int pageCount, boolean longPress) {
        this(paragraphId, pageIndex, chapterIndex, showHighlight, showEnd, offsetY, pageCount, longPress, true);
    }

    public SelectRangeEvent(int paragraphId, int pageIndex, int chapterIndex, boolean showHighlight,
                            boolean showEnd, int offsetY, int pageCount, boolean longPress, boolean fromCursor) {
        this.paragraphId = paragraphId;
        this.pageIndex = pageIndex;
        this.chapterIndex = chapterIndex;
        this.showHighlight = showHighlight;
        this.showEnd = showEnd;
        this.offsetY = offsetY;
        this.pageCount = pageCount;
        this.longPress = longPress;
        this.fromCursor = fromCursor;
    }
}
