/*
 * Collects one chapter's layout as it is built: pages, paragraphs and two offset lists, each grown
 * only through its own add method, in call order. The getters return the lists themselves, not
 * copies, so a change made through them alters the chapter.
 */
package com.jalvilia.page.read;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter laid out into pages by ChapterLoader. new TxtChapter(-10000) is the empty
 * placeholder used when a chapter could not be had: it has no pages.
 */
public class TxtChapter {
    public int chapterIndex;
    public String languageCode = "";
    private final int chapterWords;
    /**
     * Stays zero until setCorrectionState is called.
     */
    private int correctionState;
    private final List<TxtPage> pages = new ArrayList<>();
    private final List<String> paragraphs = new ArrayList<>();
    private final List<Integer> pageOffsets = new ArrayList<>();
    private final List<Integer> chapterOffsets = new ArrayList<>();

    /**
     * Only the word count is fixed here; every list starts empty and grows afterward.
     */
    public TxtChapter(int chapterWords) {
        this.chapterWords = chapterWords;
    }

    public int getChapterWords() { return chapterWords; }
    public List<TxtPage> getPages() { return pages; }
    public void addPage(TxtPage page) { pages.add(page); }
    public int getPageCount() { return pages.size(); }

    /**
     * Null when no page was ever added, as for the empty placeholder; otherwise the page added
     * last.
     */
    public TxtPage getLastPage() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    public int getCorrectionState() { return correctionState; }
    public void setCorrectionState(int correctionState) { this.correctionState = correctionState; }
    public List<String> getParagraphs() { return paragraphs; }
    public void addParagraph(String paragraph) { paragraphs.add(paragraph); }
    public List<Integer> getPageOffsets() { return pageOffsets; }
    public void addPageOffset(int offset) { pageOffsets.add(offset); }
    public List<Integer> getChapterOffsets() { return chapterOffsets; }
    public void addChapterOffset(int offset) { chapterOffsets.add(offset); }
}
