/*
 * Serializable chapter record holding metadata, content strings, price and balance, unlock, reward
 * and ad flags, answer-question fields and a paragraph list. The paragraph list is built lazily:
 * getParagraphList parses paragraphContent on demand, caches a non-empty result and reuses it on
 * later calls. clearParagraphList and setParagraphList reset that cache, so the next read either
 * reparses or returns the list that was set. getQuestionId and getTranslateScoreId return a
 * constant 0 rather than their fields.
 */
package com.sky.novel.bean;

import com.jalvilia.util.JsonUtils;
import common.StringTransformUtils;

import android.text.TextUtils;

import com.jalvilia.util.CollectionUtils2;

import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterBean implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized chapters deserialize only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = -1;

    private int chapterNo;
    private String chapterTitle;
    private int chapterWords;
    private long createTime;
    private String fromnovelChapterId;
    private String fromChapterName;

    private int gold;
    private long novelId;
    private int openState;
    private long openTime;  // 时间戳
    private int vip;
    private  String content;
    private long novelChapterId;
    private String fullContent;
    private int  isCollect ;

    private String activityTip;

    /**
     * The numeric balance; balanceGoldCustom is a separate string that is stored independently and
     * never derived from it here.
     */
    private long balanceGold;// 小说余额
    public String balanceGoldCustom;// 小说余额 自定义的金币数字
    public int unlockMethod;//解锁方式
    public int videoUnlockChapterNum;
    public int readRewardEnabled;
    public int rewardGold;
    public String  unlock_ad_type  ;///视频广告位
    public  int whetherToReward ;
    public  int  popUps ; // 签到弹窗
    public int showAdvertiseCard;
    public int allowDownload;// 是否允许下载
    public int commentSwitch;//评论开关
    public int evaluateNum;//评论数量

    public int chaptersNum; // 章数
    public int downloadType; // 下载类型
    private String languageCode ;// 语种

    public int  answerInterval; // 答题预设时间
    private int questionId;
    public String questionContent ;
    public String taskTitle ;
    public List<AnswerItem> answerList;
    /**
     * Starts at 1 only with the no-arg constructor, because the full constructor takes
     * correctionState as an argument and overwrites it.
     */
    private int correctionState  = 1; // 纠错状态
    public boolean sendRequest  = true ;

    /**
     * Cache for the parsed paragraphs. It is filled by getParagraphList, can be replaced through
     * setParagraphList, and is emptied by clearParagraphList.
     */
    private List<Paragraph> paragraphList;
    public String paragraphContent;
    private int  showAutoPay ;// 显示自动购买
    private String  showTipByVipPay ;
    private int  oldGold ;// 原价


    public String translateScoreTitle;// 翻译得积分弹窗
    private int translateScoreId;//翻译id
    public int translateScoreRewardGold;//翻译得积分奖励数字


    /**
     * Empties the existing list in place instead of nulling it. Any caller still holding the list
     * returned by getParagraphList sees it emptied, and the next getParagraphList call finds it
     * empty and reparses paragraphContent.
     */
    public void clearParagraphList(){
        if(paragraphList != null){
            paragraphList.clear();
        }
    }


    /**
     * Checks run in order: a non-empty cached list wins, then empty source text, then a parse. For
     * a fresh bean with no paragraphContent, the second check returns the field itself, which is
     * null, so callers must handle null as well as empty.
     */
    public List<Paragraph> getParagraphList() {
        if (!CollectionUtils2.isEmpty(paragraphList)) {
            return paragraphList;
        }
        if (TextUtils.isEmpty(paragraphContent)) {
            return paragraphList;
        }
        try {
            // The raw text passes through StringTransformUtils before JSON parsing, so
            // paragraphContent is not parsed as-is.
            String transform = StringTransformUtils.transform(paragraphContent);
            List<Paragraph> list = JsonUtils.parseList(transform, Paragraph.class);
            // An empty parse result returns a new empty list without touching the cache, so every
            // later call parses paragraphContent again.
            if (CollectionUtils2.isEmpty(list)) {
                return new ArrayList<>();
            }
            // The cache is a new ArrayList filled from the parsed list, so it is a mutable list
            // that clearParagraphList can clear.
            paragraphList = new ArrayList<>();

            paragraphList.addAll(list);
            return paragraphList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    /**
     * The boxed overload unboxes its argument, so passing null throws NullPointerException; an int
     * argument selects the int overload below.
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }


    public ChapterBean() {
    }

    /**
     * Sets only the listed fields. unlockMethod, the reward and ad fields, answerList, the
     * question and translation fields all keep their defaults: 0, null, or true for sendRequest.
     * paragraphList is stored as given, so passing a non-empty list makes getParagraphList return
     * it without parsing paragraphContent.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState, long openTime, int vip, String content, long novelChapterId, String fullContent, int  isCollect , String activityTip, long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum , int downloadType  , String languageCode, List<Paragraph> paragraphList,String paragraphContent ,int showAutoPay , String  showTipByVipPay,int oldGold) {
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
        this.isCollect = isCollect ;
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
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
    }

    /**
     * Includes content and fullContent verbatim, so the string grows with the chapter text.
     * correctionState and the public reward, answer and translation fields are left out.
     */
    @Override
    public String toString() {
        return "ChapterBean{" +
                "chapterNo=" + chapterNo +
                ", chapterTitle='" + chapterTitle + '\'' +
                ", chapterWords=" + chapterWords +
                ", createTime=" + createTime +
                ", fromnovelChapterId='" + fromnovelChapterId + '\'' +
                ", fromChapterName='" + fromChapterName + '\'' +
                ", gold=" + gold +
                ", novelId=" + novelId +
                ", openState=" + openState +
                ", openTime=" + openTime +
                ", vip=" + vip +
                ", content='" + content + '\'' +
                ", novelChapterId=" + novelChapterId +
                ", fullContent='" + fullContent + '\'' +
                ", activityTip='" + activityTip + '\'' +
                ", balanceGold=" + balanceGold +
                ", languageCode='" + languageCode + '\'' +
                ", paragraphList=" + paragraphList +
                ", showAutoPay=" + showAutoPay +
                ", showTipByVipPay='" + showTipByVipPay + '\'' +
                ",isCollect ='" + isCollect +
                '}';
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public void setCorrectionState(int correctionState) {
        this.correctionState = correctionState;
    }

    public int getChapterNo() {

        return chapterNo;

    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getChapterWords() {
        return chapterWords;
    }

    public void setChapterWords(int chapterWords) {
        this.chapterWords = chapterWords;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromnovelChapterId() {
        return fromnovelChapterId;
    }

    public void setFromnovelChapterId(String fromnovelChapterId) {
        this.fromnovelChapterId = fromnovelChapterId;
    }

    public String getFromChapterName() {
        return fromChapterName;
    }

    public void setFromChapterName(String fromChapterName) {
        this.fromChapterName = fromChapterName;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public int  getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int   isCollect) {
        this. isCollect = isCollect;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public long getBalanceGold() {
        return balanceGold;
    }

    public void setBalanceGold(long balanceGold) {
        this.balanceGold = balanceGold;
    }

    public String getBalanceGoldCustom() {
        return balanceGoldCustom;
    }

    public void setBalanceGoldCustom(String balanceGoldCustom) {
        this.balanceGoldCustom = balanceGoldCustom;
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

    public void setPopUps(int  popUps) {
        this. popUps =  popUps;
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


    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getDownloadType() {
        return downloadType;
    }
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Always returns 0, whatever questionId holds.
     */
    public int getQuestionId() {
        return  0;
    }
    /**
     * Always returns 0, whatever translateScoreId holds.
     */
    public int getTranslateScoreId() {
        return  0;
    }

    /**
     * A non-empty list becomes what getParagraphList returns; null or an empty list makes the next
     * getParagraphList call parse paragraphContent instead.
     */
    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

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

    public int getOldGold() {
        return oldGold;
    }

    public void setOldGold(int oldGold) {
        this.oldGold = oldGold;
    }
}
