package com.jalvilia.page.read;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reader, built by ChapterLoader (the app's form of the reader page of
 * xyz.jaldedex.myreader.widget.page.TxtPage). type is one of the constants below and is also the
 * list item type of the vertical reader.
 */
public class TxtPage implements Comparable<TxtPage>, MultiItemEntity {
    public static final int HAS_CONTENT = 0;
    public static final int LOADING = 1;
    public static final int AD = 2;
    public static final int ANSWER = 3;
    public static final int COMMENT = 4;
    public static final int BOOK_OVER = 5;
    public static final int AD_VIDEO = 6;

    public int type = HAS_CONTENT;
    /** Index of the chapter in the chapter list; -1 for a page of no chapter. */
    public int chapterNo = -1;
    /** Index of the page within its chapter. */
    public int pageIndex;
    public String chapterTitle;
    /** Number of title lines at the top of the page. */
    public int titleLineCount;
    public boolean isLastPage;
    /** The last page of the chapter's text. */
    public boolean endOfChapter;
    /** Height taken by the page's lines. */
    public int blankHeight;

    /** The text lines; txtLines holds the same lines character by character, index for index. */
    public List<String> lines;
    public List<TxtLine> txtLines = new ArrayList<>();
    public List<Paragraph> paragraphs;
    /** Per line: the correction count of the paragraph the line ends, else 0. */
    public List<Integer> correctionNums;
    /** Per line: the index of its paragraph in the chapter. */
    public List<Integer> paragraphIndexes;
    /** The whole paragraph the page ends in, and the one it starts in (from the page before). */
    public String paragraphText = "";
    public String previousParagraphText = "";

    public String taskTitle;
    public String questionContent;
    public List<AnswerItem> answerList;
    public String translateScoreTitle;
    public int translateScoreRewardGold;
    public int translateScoreId;
    public List<AnswerItem> answerListComment;

    public static TxtPage createLoadingPage() {
        TxtPage page = new TxtPage();
        page.type = LOADING;
        return page;
    }

    private static TxtPage extraPage(int type, int chapterNo, int pageIndex, String chapterTitle) {
        TxtPage page = new TxtPage();
        page.type = type;
        page.chapterNo = chapterNo;
        page.pageIndex = pageIndex + 1;
        page.chapterTitle = chapterTitle;
        page.isLastPage = true;
        return page;
    }

    /** The task card after a chapter's text. */
    public static TxtPage createTaskPage(int chapterNo, int pageIndex, String chapterTitle, String taskTitle) {
        TxtPage page = extraPage(AD_VIDEO, chapterNo, pageIndex, chapterTitle);
        page.taskTitle = taskTitle;
        return page;
    }

    /** The chapter quiz; every answer starts clickable. */
    public static TxtPage createQuestionPage(int chapterNo, int pageIndex, String chapterTitle, String questionContent, List<AnswerItem> answers) {
        TxtPage page = extraPage(ANSWER, chapterNo, pageIndex, chapterTitle);
        page.questionContent = questionContent;
        page.answerList = answers;
        for (AnswerItem answerItem : answers) {
            answerItem.click = true;
        }
        return page;
    }

    /** The translation score page, with the five score items 1 to 5. */
    public static TxtPage createScorePage(int chapterNo, int pageIndex, String chapterTitle, int rewardGold, String scoreTitle, int scoreId) {
        TxtPage page = extraPage(COMMENT, chapterNo, pageIndex, chapterTitle);
        page.translateScoreRewardGold = rewardGold;
        page.translateScoreTitle = scoreTitle;
        page.translateScoreId = scoreId;
        List<AnswerItem> items = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            items.add(new AnswerItem(i));
        }
        page.answerListComment = items;
        return page;
    }

    /** The end-of-book page after the last chapter. */
    public static TxtPage createBlankPage(int chapterNo, int pageIndex, String chapterTitle) {
        return extraPage(BOOK_OVER, chapterNo, pageIndex, chapterTitle);
    }

    public List<String> getLines() { return lines; }
    public List<Paragraph> getParagraphs() { return paragraphs; }
    public List<Integer> getCorrectionNums() { return correctionNums; }
    public List<Integer> getParagraphIndexes() { return paragraphIndexes; }

    public String getLineText(int pos) {
        return lines.get(pos);
    }

    /** The page's lines joined, "" when it has none. */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        if (lines != null) {
            for (String line : lines) {
                sb.append(line);
            }
        }
        return sb.toString();
    }

    /** Orders pages by chapter, then by place in the chapter. */
    @Override
    public int compareTo(TxtPage other) {
        if (other.chapterNo != chapterNo) {
            return chapterNo < other.chapterNo ? -1 : 1;
        }
        return pageIndex - other.pageIndex;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
