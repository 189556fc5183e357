package event;

/**
 * The other version's reader: select the paragraph with this id (posted on EventBus); the page
 * views that hold it answer with a SelectRangeEvent each.
 */
public class ParagraphSelectEvent {
    public final int paragraphId;

    public ParagraphSelectEvent(int paragraphId) {
        this.paragraphId = paragraphId;
    }
}
