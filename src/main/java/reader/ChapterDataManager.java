package reader;

import android.graphics.Point;

import com.jalvilia.page.read.TxtChar;
import com.jalvilia.page.read.TxtLine;
import com.sky.novel.bean.ChapterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * The other version's reader data (its callers name it under several packages; they point here):
 * the book's chapters, the chapters laid out into pages (by chapter position; the reader that lays
 * one out puts it in txtChapters), and the lookups its page views make on a page's laid-out
 * characters: the character and line under a point, and the first and last character of the
 * paragraph a character is in. A paragraph starts at a line indented by two full-width spaces.
 */
public final class ChapterDataManager {

    private static final ChapterDataManager INSTANCE = new ChapterDataManager();

    public List<ChapterBean> chapterList = new ArrayList<>();
    public final Map<Integer, TxtChapter> txtChapters = new HashMap<>();

    private ChapterDataManager() {
    }

    public static ChapterDataManager getInstance() {
        return INSTANCE;
    }

    /** A line that opens a paragraph: longer than 3 chars, indented by two U+3000. */
    public static boolean isParagraphStart(String line) {
        return line != null && line.length() > 3 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000';
    }

    /** A line inside a paragraph (not ending it with a line break) is justified. */
    public static boolean needJustify(String line) {
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    /** The chapter at position pos of the book, or null. */
    public ChapterBean getChapter(int pos) {
        if (chapterList == null || pos < 0 || pos >= chapterList.size()) {
            return null;
        }
        return chapterList.get(pos);
    }

    /** The chapter at position pos laid out into pages, or null while it is not. */
    public TxtChapter getChapterIndex(int pos) {
        return txtChapters.get(pos);
    }

    /** The character whose box holds the point, or null. */
    public TxtChar findTxtChar(TxtPage page, int x, int y) {
        TxtLine line = findTxtLine(page, x, y);
        return line == null ? null : charAt(line, x);
    }

    /** The line whose characters' boxes hold the point, or null. */
    public TxtLine findTxtLine(TxtPage page, int x, int y) {
        if (page == null || page.txtLists == null) {
            return null;
        }
        for (TxtLine line : page.txtLists) {
            List<TxtChar> chars = line.getCharsData();
            if (chars == null || chars.isEmpty()) {
                continue;
            }
            Point bottom = chars.get(0).getBottomLeftPosition();
            Point top = chars.get(0).getTopLeftPosition();
            if (bottom == null || top == null || y < top.y || y > bottom.y) {
                continue;
            }
            if (charAt(line, x) != null) {
                return line;
            }
        }
        return null;
    }

    private static TxtChar charAt(TxtLine line, int x) {
        for (TxtChar c : line.getCharsData()) {
            Point left = c.getBottomLeftPosition();
            Point right = c.getBottomRightPosition();
            if (left != null && right != null && x >= left.x && x <= right.x) {
                return c;
            }
        }
        return null;
    }

    /** The first character of the last paragraph that starts on the page, else the page's first. */
    public TxtChar getSelectStartChar(TxtPage page) {
        if (page == null || page.txtLists == null || page.txtLists.isEmpty()) {
            return null;
        }
        for (int i = page.txtLists.size() - 1; i >= 0; i--) {
            if (isParagraphStart(lineText(page, i))) {
                return page.txtLists.get(i).getCharsData().get(0);
            }
        }
        return page.txtLists.get(0).getCharsData().get(0);
    }

    /** The first character of txtChar's paragraph on the page (the page's first if it starts before). */
    public TxtChar getParagraphFirstChar(TxtPage page, TxtChar txtChar) {
        if (page == null || page.txtLists == null || page.txtLists.isEmpty()) {
            return null;
        }
        int lineIndex = lineOf(page, txtChar);
        for (int i = lineIndex; i >= 0; i--) {
            if (isParagraphStart(lineText(page, i))) {
                return page.txtLists.get(i).getCharsData().get(0);
            }
        }
        return page.txtLists.get(0).getCharsData().get(0);
    }

    /** The last character of txtChar's paragraph on the page (the page's last if it runs on). */
    public TxtChar getParagraphLastChar(TxtPage page, TxtChar txtChar) {
        if (page == null || page.txtLists == null || page.txtLists.isEmpty()) {
            return null;
        }
        int last = page.txtLists.size() - 1;
        for (int i = lineOf(page, txtChar) + 1; i <= last; i++) {
            if (isParagraphStart(lineText(page, i))) {
                return lastChar(page.txtLists.get(i - 1));
            }
        }
        return lastChar(page.txtLists.get(last));
    }

    private static int lineOf(TxtPage page, TxtChar txtChar) {
        for (int i = 0; i < page.txtLists.size(); i++) {
            List<TxtChar> chars = page.txtLists.get(i).getCharsData();
            if (chars != null && chars.contains(txtChar)) {
                return i;
            }
        }
        return 0;
    }

    private static String lineText(TxtPage page, int i) {
        return page.lines != null && i < page.lines.size() ? page.lines.get(i) : page.txtLists.get(i).getLineData();
    }

    private static TxtChar lastChar(TxtLine line) {
        List<TxtChar> chars = line.getCharsData();
        return chars.get(chars.size() - 1);
    }
}
