/*
 * Serializable data object for one novel, covering catalogue metadata, counters, price strings,
 * reading-history position and download flags. Private fields are reached through getters and
 * setters, while the newer fields are public and read or written directly. Identity rests on
 * novelId alone: equals and hashCode ignore every other field, so two instances with the same id
 * match in hash-based collections even when their other fields differ.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class NovelBean implements Serializable {

    /**
     * Fixed serialVersionUID: changing it makes instances serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1;


    private long create_time;
    private String author;
    private int total_chapter;
    private int words;
    private String wordsStr;
    private String wordsCustom;
    private String summary;
    private String photo;
    private int hits;
    private String language_code;
    private long update_time;
    private int hots;
    private int publish;
    private String name;
    private String from_book_id;
    private long novelId;
    private String from_channel;
    private int vip;
    private int status;
    /**
     * Defaults to the string "0" rather than null, so a bean from the no-arg constructor returns a
     * non-null value before anything sets it.
     */
    private String novelCollect = "0";
    /**
     * Boxed Long that starts at 0L, but the constructor and setter accept null, and unboxing a
     * null result from the getter throws NullPointerException.
     */
    private Long historyChapterId = 0L;
    private int histtoryChapterIndex;



    /**
     * Starts at 1 while histtoryChapterIndex starts at 0; the full constructor overwrites both
     * with its arguments.
     */
    private int histtoryChapterNum = 1;
    private int chapterTotalNum;
    private int lastReadPosition;

    public String novelGold;
    public String homePageName = "";
    public int indexPos;
    public int  authorId;
    public String  chapterTitle;
    public String  chapterNo;
    public String  hotsNew;
    public int contractOnlyOne;
    /** Recommendation source of this book, passed along with its show/click events. */
    public String recommend;
    public int authonIsHomePage;
    public String openTime;

    public int shareSwitch;//分享开关

    /**
     * Starts at -1 only with the no-arg constructor; the full constructor replaces it with its
     * paragraphId argument.
     */
    public int paragraphId = -1;
    public String originalPrice;
    public String currentPrice;
    /** Full-size cover, shown by the detail page's photo viewer. */
    public String originalPhoto;

    public int allowDownload;// 是否允许下载
    public int downloaded;

    /**
     * Null unless assigned directly, because neither constructor sets it.
     */
    public List<ArticleTag> labelList;
    public NovelBean() {
    }

    /**
     * Copies every private field plus paragraphId, allowDownload and downloaded. The other public
     * fields keep their initial values, so homePageName stays "" and labelList, recommend and the
     * price strings stay null. histtoryChapterNum comes before histtoryChapterIndex here, so
     * passing them in the wrong order swaps them silently.
     */
    public NovelBean(long create_time, String author, int total_chapter, int words, String wordsStr, String wordsCustom, String summary, String photo, int hits, String language_code, long update_time, int hots, int publish, String name, String from_book_id, long novelId, String from_channel, int vip, int status, String novelCollect, Long historyChapterId, int  histtoryChapterNum, int histtoryChapterIndex, int chapterTotalNum, int lastReadPosition, int paragraphId , int allowDownload, int downloaded) {
        this.create_time = create_time;
        this.author = author;
        this.total_chapter = total_chapter;
        this.words = words;
        this.wordsStr = wordsStr;
        this.wordsCustom = wordsCustom;
        this.summary = summary;
        this.photo = photo;
        this.hits = hits;
        this.language_code = language_code;
        this.update_time = update_time;
        this.hots = hots;
        this.publish = publish;
        this.name = name;
        this.from_book_id = from_book_id;
        this.novelId = novelId;
        this.from_channel = from_channel;
        this.vip = vip;
        this.status = status;
        this.novelCollect = novelCollect;
        this.historyChapterId = historyChapterId;
        this.histtoryChapterNum = histtoryChapterNum;
        this.histtoryChapterIndex = histtoryChapterIndex;
        this.chapterTotalNum = chapterTotalNum;
        this.lastReadPosition = lastReadPosition;
        this.paragraphId = paragraphId;
        this.allowDownload = allowDownload;
        this.downloaded = downloaded;
    }

    /**
     * Two NovelBeans are equal when their novelIds match, whatever else differs. Any other
     * argument, null included, goes to Object.equals, which compares identity, so the result is
     * false unless it is this same object.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NovelBean){
            NovelBean novelBean = (NovelBean) object;
            if(this.novelId != novelBean.getNovelId()){
                return  false;
            }
        }else{
            return super.equals(object);
        }
        return true;
    }

    /**
     * Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same result
     * as Long.hashCode. For example, novelId 0x100000002 gives 1 ^ 2 = 3. Because it uses only
     * novelId, it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return (int) (novelId ^ (novelId >>> 32));
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getHots() {
        return hots;
    }

    public void setHots(int hots) {
        this.hots = hots;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNovelCollect() {
        return novelCollect;
    }

    public void setNovelCollect(String novelCollect) {
        this.novelCollect = novelCollect;
    }

    public Long getHistoryChapterId() {
        return historyChapterId;
    }

    public void setHistoryChapterId(Long historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public int getHisttoryChapterIndex() {
        return histtoryChapterIndex;
    }

    public void setHisttoryChapterIndex(int histtoryChapterIndex) {
        this.histtoryChapterIndex = histtoryChapterIndex;
    }

    public int getHisttoryChapterNum() {
        return histtoryChapterNum;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public int getChapterTotalNum() {
        return chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }


    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public String getWordsStr() {
        return wordsStr;
    }

    /**
     * The parameter is named wordsCustom, but the value goes into wordsStr; the wordsCustom field
     * is set only by setWordsCustom and the constructor.
     */
    public void setWordsStr(String wordsCustom) {
        this.wordsStr = wordsCustom;
    }

    public String getWordsCustom() {
        return wordsCustom;
    }

    public void setWordsCustom(String wordsCustom) {
        this.wordsCustom = wordsCustom;
    }


    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }
}
