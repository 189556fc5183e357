/*
 * Models one page of a paginated reader as a list item whose type field selects what the page
 * holds: text content, a loading placeholder, an ad, a video ad, a question page, a rating page or
 * an end-of-book page. Static factories fill only the fields each kind needs. Ad-like kinds copy
 * their chapter and position into both the ad fields and chapterPos/position, so they sort among
 * text pages. Text pages get lines, paragraphs and correction counts through setters, which
 * getContent, size and hasErrorPara then read, and compareTo orders pages by chapter, then by
 * position.
 */
package xyz.jaldedex.myreader.widget.page;

import com.jalvilia.page.read.TxtLine;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TxtPage implements Comparable<TxtPage>, MultiItemEntity {
    public int position;

    /**
     * The value -1 marks a page with no chapter, so compareTo sorts it ahead of every page whose
     * chapter is 0 or higher.
     */
    public int chapterPos = -1;

    /**
     * 当前页面的标题
     */
    public String title;

    /**
     * 标题所占行数
     */
    public int titleLines;
    public int height;
    /**
     * 是否为最后一页
     */
    public boolean isLastPage;

    public boolean canInsertComment = true;
    public static final int CORRECTION_STATE = 1;

    public List<Integer> correctionNums;
    public List<Integer> phagraphListNumbers;
    public String departBeforeContent = "";
    public String departAfterContent = "";
    public List<Paragraph> paragraphs;
    public List<String> lines;
    /**
     * Starts as an empty list, unlike lines, paragraphs and correctionNums, which stay null until
     * their setters run.
     */
    public List<TxtLine> txtLists = new ArrayList<>();


    /***** 广告数据 ********/
    public int adPosition, adChapterPos;
    public Object nativeAd;


    public static final int HAS_CONTENT = 0;//有正文内容页面
    public static final int LOADING = 1;//等待页面
    public static final int AD = 2; // 广告
    //答题型
    public static final int ANSWER = 3; // 问题广告
    public static final int COMMENT = 4; //评价页面
    //全书完广告
    public static final int BOOK_OVER = 5; //全书完
    public static final int AD_VIDEO = 6; //视频广告


    /**
     * Holds one of the int constants above; the default of 0 equals HAS_CONTENT, so a page from
     * either constructor counts as a content page until type is changed.
     */
    public int type;
    public List<AnswerItem> answerList;
    public String questionContent;
    public List<AnswerItem> answerListComment;
    public int translateScoreRewardGold;
    public String translateScoreTitle;
    public int translateScoreId = 0;
    public String taskTitle;

    public TxtPage() {

    }


    public TxtPage(int position) {
        this.position = position;
    }

    /**
     * Gives the loading page a chapter and position, so it sorts into the same slot as the content
     * it stands for.
     */
    public static TxtPage createLoadingPage(int chapterPos, int position) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = TxtPage.LOADING;
        txtPage.chapterPos = chapterPos;
        txtPage.position = position;
        return txtPage;
    }

    /**
     * Leaves chapterPos at -1 and position at 0, so this page sorts ahead of every page of chapter
     * 0 or later.
     */
    public static TxtPage createLoadingPage() {
        TxtPage txtPage = new TxtPage();
        txtPage.type = TxtPage.LOADING;
        return txtPage;
    }

    public static TxtPage createAdPage(Object data, int adChapterPos, int adPosition, String title) {
        TxtPage page = new TxtPage();
        page.type = AD;
        page.nativeAd = data;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        return page;
    }

    public static TxtPage createAdVideoPage(int adChapterPos, int adPosition, String title, String taskTitle) {
        TxtPage page = new TxtPage();
        page.type = AD_VIDEO;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.taskTitle = taskTitle;
        return page;
    }

    /**
     * Every answer item gets its click flag set to true before the page is returned. The loop
     * throws NullPointerException if answers is null. The list is stored as given, so the caller's
     * items are marked too.
     */
    public static TxtPage createAnswerPage(int adChapterPos, int adPosition, String title, String questionContent, List<AnswerItem> answers) {
        TxtPage page = new TxtPage();
        page.type = ANSWER;
        page.adChapterPos =  adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.answerList = answers;
        page.questionContent = questionContent;
        for (AnswerItem answerItem : answers) {
            answerItem.click = true;
        }
        return page;
    }

    public static TxtPage createBookOverPage(int adChapterPos, int adPosition, String title) {
        TxtPage page = new TxtPage();
        page.type = BOOK_OVER;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        return page;
    }

    /**
     * Builds a fresh list of five AnswerItem objects constructed with 1 through 5, kept in
     * answerListComment apart from answerList.
     */
    public static TxtPage createCommentPage(int adChapterPos, int adPosition, String title,
                                            int translateScoreRewardGold, String translateScoreTitle, int translateScoreId) {
        TxtPage page = new TxtPage();
        page.type = COMMENT;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.translateScoreRewardGold = translateScoreRewardGold;
        page.translateScoreTitle = translateScoreTitle;
        page.translateScoreId = translateScoreId;
        List<AnswerItem> answerList = new ArrayList<>();
        answerList.add(new AnswerItem(1));
        answerList.add(new AnswerItem(2));
        answerList.add(new AnswerItem(3));
        answerList.add(new AnswerItem(4));
        answerList.add(new AnswerItem(5));
        page.answerListComment = answerList;
        return page;
    }

    public int getTitleLines() {
        return titleLines;
    }


    public List<Integer> getPhagraphListNumbers() {
        return phagraphListNumbers;
    }

    public String getDepartBeforeContent() {
        return departBeforeContent;
    }

    public String getDepartAfterContent() {
        return departAfterContent;
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    public List<Integer> getCorrectionNums() {
        return correctionNums;
    }

    public List<String> getLines() {
        return lines;
    }

    /**
     * Throws if lines has not been set or if pos is outside 0 to size()-1.
     */
    public String getLine(int pos) {
        return lines.get(pos);
    }

    /**
     * Joins lines with no separator, so ["ab", "cd"] gives "abcd"; a null list yields "".
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        if (lines != null) {
            for (int i = 0; i < lines.size(); i++) {
                sb.append(lines.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Unlike getContent, this throws NullPointerException when lines has not been set.
     */
    public int size() {
        return lines.size();
    }

    /**
     * Only the first entry decides the result: [0, 3] returns false and [2, 0] returns true. Null
     * or empty returns false.
     */
    public boolean hasErrorPara() {
        if (correctionNums == null || correctionNums.size() == 0) {
            return false;
        }
        boolean hasError = false;
        // 仅检查第一个纠错数
        Iterator<Integer> iterator = correctionNums.iterator();
        if (iterator.hasNext() && iterator.next() > 0) {
            hasError = true;
        }
        return hasError;
    }

    @Override
    public int compareTo(TxtPage otherPage) {
        // Chapters are compared first, so chapter 2 against chapter 5 returns -1. Within the same
        // chapter the result is the position difference, so positions 7 and 3 give 4 and the later
        // page sorts after the earlier one.
        if (otherPage.chapterPos > this.chapterPos) {
            return -1;
        } else if (otherPage.chapterPos == this.chapterPos) {
            return position - otherPage.position;
        }
        return 1;
    }

    public void setPhagraphListNumbers(List<Integer> phagraphListNumbers) {
        this.phagraphListNumbers = phagraphListNumbers;
    }

    public void setDepartAfterContent(String departAfterContent) {
        this.departAfterContent = departAfterContent;
    }

    public void setDepartBeforeContent(String departBeforeContent) {
        this.departBeforeContent = departBeforeContent;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setCorrectionNums(List<Integer> correctionNums) {
        this.correctionNums = correctionNums;
    }

    public void setParagraphs(List<Paragraph> paragraphs) {
        this.paragraphs = paragraphs;
    }

    /**
     * Exposes type as the item type that MultiItemEntity requires, so each page kind can be told
     * apart in a multi-type list.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
