package reader;

import android.text.TextUtils;

/**
 * The other version's page-text helper (its callers name it under two packages; they point here).
 */
public class ContentHelper {

    /**
     * The tip line at the top of a page: the chapter title when it is asked for and known, else the
     * book line (name and author). The source is not shown.
     */
    public String buildTip(String book, String source, String chapterTitle, boolean showTitle) {
        if (showTitle && !TextUtils.isEmpty(chapterTitle)) {
            return chapterTitle;
        }
        return book;
    }
}
