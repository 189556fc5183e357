/*
 * Holds one chapter's data: text, pricing and unlock values behind getters, plus many public
 * fields read and written directly. Paragraphs may arrive as an encrypted string in
 * paragraphContent together with a Base64-encoded secret. getParagraphList decodes secret as UTF-8
 * text and passes it with paragraphContent to ContentDecryptor.decrypt. It parses the result into
 * Paragraph objects with JsonUtils.parseList and keeps the list in paragraphList for later calls,
 * so secret and paragraphContent must both be set before the first call that needs decryption. Two
 * full constructors copy their arguments into the fields.
 */
package com.jalvilia.net.response;

import android.text.TextUtils;

import app.crypto.Base642;

import com.jalvilia.util.ContentDecryptor;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.JsonUtils;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import converter.ParagraphListConverter;

public class ChapterBean implements Serializable {
    /**
     * Fixed serial version, so the serialized form's version id does not shift when fields are
     * added or removed, as long as this value is kept.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Keeps its initial 1 only when no full constructor runs; both full constructors overwrite it
     * with their argument.
     */
    private int correctionState = 1;
    public int whetherToReward;
    public int popUps;
    public int allowDownload;
    public int commentSwitch;
    public int evaluateNum;
    public int chaptersNum;
    public int downloadType;
    private String languageCode;
    public String secret;

    private int chapterNo;

    private String chapterTitle;

    private int chapterWords;

    private long createTime;

    private String fromnovelChapterId;

    private String fromChapterName;

    private int gold;

    private long novelId;

    private int openState;

    private long openTime;

    private int vip;

    private String content;

    private long novelChapterId;

    private String fullContent;

    private int isCollect;

    private String activityTip;

    private long balanceGold;

    public String balanceGoldCustom;

    private String showTipByVipPay;

    private int showAutoPay;
    /**
     * True in every instance at creation, because no constructor assigns it.
     */
    public boolean sendRequest = true;
    public int isReaded;
    /**
     * Cache filled by getParagraphList. A null or empty list means paragraphContent is decrypted
     * again on the next call.
     */
    private List<Paragraph> paragraphList;
    public String paragraphContent;

    private int oldGold;

    /**
     * Returns the cached paragraphs when CollectionUtils2.isEmpty reports them as non-empty.
     * Otherwise, with no paragraphContent, it returns paragraphList as it stands, which may be
     * null. Otherwise it decrypts and parses the content and caches and returns a non-empty
     * result. An empty parse or any exception returns a new empty list and leaves the cache as it
     * was, so decryption is tried again on the next call.
     */
    public List<Paragraph> getParagraphList() {
        if (!CollectionUtils2.isEmpty(paragraphList)) {
            return paragraphList;
        }
        // TextUtils.isEmpty treats null and "" alike, so an unset paragraphContent skips
        // decryption.
        if (TextUtils.isEmpty(paragraphContent)) {
            return paragraphList;
        }
        try {
            // secret is Base64-decoded and read as UTF-8 text before it is used, so it must hold
            // Base64 data. Any exception thrown by these steps is caught below.
            String secretkeyNew = ContentDecryptor.decrypt(new String(Base642.decode(secret), Charset.forName("UTF-8")), paragraphContent);
            List<Paragraph> paragraphNew = JsonUtils.parseList(secretkeyNew, Paragraph.class);
            if (CollectionUtils2.isEmpty(paragraphNew)) {
                return new ArrayList<>();
            }
            // A fresh ArrayList is filled instead of keeping the parser's list, so a list built
            // here can be modified. Callers receive the cache itself, so their changes alter what
            // later calls return.
            paragraphList = new ArrayList<>();
            paragraphList.addAll(paragraphNew);
            // Example: with paragraphList null and paragraphContent set, the first call decrypts,
            // and if three paragraphs parse it caches and returns that list. The second call
            // returns the same list object without decrypting.
            return paragraphList;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Replaces the cache directly. Passing null or an empty list makes the next getParagraphList
     * decrypt paragraphContent again, while a non-empty list is returned as is, without
     * decryption.
     */
    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    /**
     * Changing the content does not clear a non-empty paragraphList, so getParagraphList keeps
     * returning the old paragraphs until the cache is replaced.
     */
    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    public int getShowAutoPay() {
        return showAutoPay;
    }

    public void setShowAutoPay(int showAutoPay) {
        this.showAutoPay = showAutoPay;
    }

    public String getShowTipByVipPay() {
        return showTipByVipPay;
    }

    public void setShowTipByVipPay(String showTipByVipPay) {
        this.showTipByVipPay = showTipByVipPay;
    }

    /**
     * Lets reflection-based parsers such as Gson build instances with the field initializers
     * applied, such as correctionState 1 and sendRequest true; both full constructors take
     * arguments.
     */
    public ChapterBean() {
    }

    /**
     * Leaves isReaded at 0 and the public unlock and question fields at their defaults. Unlike the
     * overload with isReaded, it calls ParagraphListConverter.parseSecret on secret before assigning
     * any field.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState, long openTime, int vip, String content, long novelChapterId, String fullContent, int isCollect, String activityTip, long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum, int downloadType, String languageCode, String secret, List<Paragraph> paragraphList, String paragraphContent, int showAutoPay, String showTipByVipPay, int oldGold) {
        ParagraphListConverter.parseSecret(secret);
        this.chapterNo = chapterNo;
        this.chapterTitle = chapterTitle;
        this.chapterWords = chapterWords;
        this.createTime = createTime;
        this.fromnovelChapterId = fromnovelChapterId;
        this.fromChapterName = fromChapterName;
        this.gold = gold;
        this.novelId = novelId;
        this.openState = openState;
        this.openTime = openTime;
        this.vip = vip;
        this.content = content;
        this.novelChapterId = novelChapterId;
        this.fullContent = fullContent;
        this.isCollect = isCollect;
        this.activityTip = activityTip;
        this.balanceGold = balanceGold;
        this.balanceGoldCustom = balanceGoldCustom;
        this.correctionState = correctionState;
        this.whetherToReward = whetherToReward;
        this.popUps = popUps;
        this.allowDownload = allowDownload;
        this.commentSwitch = commentSwitch;
        this.evaluateNum = evaluateNum;
        this.chaptersNum = chaptersNum;
        this.downloadType = downloadType;
        this.languageCode = languageCode;
        this.secret = secret;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
    }

    /**
     * The argument order matches the overload above with isReaded appended last, so switching
     * between them means adding or dropping only that final argument.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState, long openTime, int vip, String content, long novelChapterId, String fullContent, int isCollect, String activityTip, long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum, int downloadType, String languageCode, String secret, List<Paragraph> paragraphList, String paragraphContent, int showAutoPay, String showTipByVipPay, int oldGold, int isReaded) {
        this.chapterNo = chapterNo;
        this.chapterTitle = chapterTitle;
        this.chapterWords = chapterWords;
        this.createTime = createTime;
        this.fromnovelChapterId = fromnovelChapterId;
        this.fromChapterName = fromChapterName;
        this.gold = gold;
        this.novelId = novelId;
        this.openState = openState;
        this.openTime = openTime;
        this.vip = vip;
        this.content = content;
        this.novelChapterId = novelChapterId;
        this.fullContent = fullContent;
        this.isCollect = isCollect;
        this.activityTip = activityTip;
        this.balanceGold = balanceGold;
        this.balanceGoldCustom = balanceGoldCustom;
        this.correctionState = correctionState;
        this.whetherToReward = whetherToReward;
        this.popUps = popUps;
        this.allowDownload = allowDownload;
        this.commentSwitch = commentSwitch;
        this.evaluateNum = evaluateNum;
        this.chaptersNum = chaptersNum;
        this.downloadType = downloadType;
        this.languageCode = languageCode;
        this.secret = secret;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
        this.isReaded = isReaded;
    }


    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterWords(int chapterWords) {
        this.chapterWords = chapterWords;
    }

    public int getChapterWords() {
        return chapterWords;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setFromnovelChapterId(String fromnovelChapterId) {
        this.fromnovelChapterId = fromnovelChapterId;
    }

    public String getFromnovelChapterId() {
        return fromnovelChapterId;
    }

    public void setFromChapterName(String fromChapterName) {
        this.fromChapterName = fromChapterName;
    }

    public String getFromChapterName() {
        return fromChapterName;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGold() {
        return gold;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public void setBalanceGold(long balanceGold) {
        this.balanceGold = balanceGold;
    }

    public long getBalanceGold() {
        return balanceGold;
    }

    public void setBalanceGoldCustom(String balanceGoldCustom) {
        this.balanceGoldCustom = balanceGoldCustom;
    }

    public String getBalanceGoldCustom() {
        return balanceGoldCustom;
    }


    public void setCorrectionState(int correctionState) {
        this.correctionState = correctionState;
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public int getWhetherToReward() {
        return whetherToReward;
    }

    public void setWhetherToReward(int whetherToReward) {
        this.whetherToReward = whetherToReward;
    }

    public int getPopUps() {
        return popUps;
    }

    public void setPopUps(int popUps) {
        this.popUps = popUps;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getChaptersNum() {
        return chaptersNum;
    }

    public void setChaptersNum(int chaptersNum) {
        this.chaptersNum = chaptersNum;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * The public fields from here to freeMinutes have no accessors and are not assigned by any
     * constructor. They keep Java defaults (0, null, false) until they are set directly.
     */
    public int unlockMethod;

    public int videoUnlockChapterNum;

    public String unlock_ad_type;

    public int showAdvertiseCard;

    public int questionId;

    public String questionContent;

    public String taskTitle;

    public int translateScoreId;

    public int translateScoreRewardGold;

    public String translateScoreTitle;

    public List<AnswerItem> answerList;

    public int answerInterval;

    public int rewardGold;

    public boolean isShoWwhetherToReward;

    public int isUnLock;

    public int freeMinutes;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * secret is read only when getParagraphList decrypts, so a new secret has no effect while a
     * non-empty paragraphList is cached.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getOldGold() {
        return oldGold;
    }

    public void setOldGold(int oldGold) {
        this.oldGold = oldGold;
    }
}
