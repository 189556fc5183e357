/*
 * Data object for one comment entry, built from JSON with Gson by getclazz (one object) or
 * getclazz2 (an array), and otherwise read and written through accessors. It also keeps a stack of
 * earlier states in sonList: addLastComment pushes a snapshot of the current comment fields and
 * overwrites them with another entry's, and deleteLastComment copies the newest snapshot back and
 * removes it. Sixteen fields take part in that swap; the author, topic, vote, reply and score
 * fields and display flags such as isShowKeyboard stay as they are. Because sonList is also a JSON
 * field, entries parsed from JSON sit on the same stack.
 */
package com.jalvilia.page.myComment.entity;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCommentResponse implements Serializable {
    private String articleId;
    private String articleTitle;
    private int authonId;
    private int authonIsHomePage;
    private int authonIsReply;
    private String commendContent;
    private String commendId;
    private String commendNickName;
    private String commendPic;
    /**
     * This value remains when an object is made with new and the field is never set. It also
     * remains when Gson parses JSON without this key, because the class has a no-argument
     * constructor that Gson runs.
     */
    private String commendTime = "default";
    private String commendUserId;
    private String commentType;
    private boolean isNotShowBottomLine;
    private boolean isNotShowDelete;
    private String isPick;
    private String isRedBot;
    private boolean isShow;
    private boolean isShowKeyboard;
    private long lastClickTime;
    private String lastCommendId;
    private int novelScore;
    private String orderNum;
    private String penName;
    private String photo;
    private String pickNum;
    private String replyCommendId;
    private String replyContent;
    private String replyTime;
    private String sex;
    /**
     * Null until addLastComment, setSonList or parsed JSON supplies a list. Snapshots pushed by
     * addLastComment go at the end, which is where deleteLastComment takes from.
     */
    private List<MyCommentResponse> sonList;
    private String subjectId;
    private String topicId;
    private String topicTitle;
    private String voteId;

    /**
     * Returns null both for null input and for any parse failure, after printing the stack trace,
     * so a null result does not say which case happened.
     */
    public static MyCommentResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MyCommentResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The anonymous TypeToken subclass carries the generic element type, so Gson builds
     * MyCommentResponse items rather than generic maps. As in getclazz, null input and parse
     * failures both give null.
     */
    public static List<MyCommentResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            return (List) gson.fromJson(json, new TypeToken<List<MyCommentResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Swaps another entry in as the current one while keeping the old one restorable. Example:
     * commendId is "a" and response has "b"; afterwards commendId is "b", and sonList ends with a
     * copy holding "a", which deleteLastComment puts back. A null response throws a
     * NullPointerException after the snapshot has already been pushed.
     */
    public void addLastComment(MyCommentResponse response) {
        if (this.sonList == null) {
            // The list is created on first use, so an object parsed without sonList can still take
            // a push.
            this.sonList = new ArrayList();
        }
        // A fresh object holds the snapshot, so its own sonList is null and the fields outside the
        // sixteen copied ones keep their defaults.
        MyCommentResponse previous = new MyCommentResponse();
        previous.setLastCommendId(this.lastCommendId);
        previous.setCommendId(this.commendId);
        previous.setCommendTime(this.commendTime);
        previous.setCommendNickName(this.commendNickName);
        previous.setCommendPic(this.commendPic);
        previous.setPickNum(this.pickNum);
        previous.setCommendUserId(this.commendUserId);
        previous.setReplyCommendId(this.replyCommendId);
        previous.setIsPick(this.isPick);
        previous.setArticleId(this.articleId);
        previous.setCommendContent(this.commendContent);
        previous.setArticleTitle(this.articleTitle);
        previous.setOrderNum(this.orderNum);
        previous.setIsRedBot(this.isRedBot);
        previous.setShow(this.isShow);
        previous.setSex(this.sex);
        this.sonList.add(previous);
        // The fields are overwritten only after previous has copied them; doing it earlier would
        // snapshot response's values instead of the old ones.
        this.lastCommendId = response.getLastCommendId();
        this.commendId = response.getCommendId();
        this.commendTime = response.getCommendTime();
        this.commendNickName = response.getCommendNickName();
        this.commendPic = response.getCommendPic();
        this.pickNum = response.getPickNum();
        this.commendUserId = response.getCommendUserId();
        this.replyCommendId = response.getReplyCommendId();
        this.isPick = response.getIsPick();
        this.articleId = response.getArticleId();
        this.commendContent = response.getCommendContent();
        this.articleTitle = response.getArticleTitle();
        this.orderNum = response.getOrderNum();
        this.isRedBot = response.getIsRedBot();
        // isShow is not taken from response; previous holds the current value, so the flag keeps
        // its value across the push.
        this.isShow = previous.isShow();
        this.sex = response.getSex();
    }

    /**
     * Undoes the latest push by copying the last sonList entry back into the same sixteen fields
     * and then removing that entry. With a null or empty sonList nothing changes.
     */
    public void deleteLastComment() {
        List<MyCommentResponse> list = this.sonList;
        if (list != null && list.size() > 0) {
            MyCommentResponse response = this.sonList.get(this.sonList.size() - 1);
            this.lastCommendId = response.getLastCommendId();
            this.commendId = response.getCommendId();
            this.commendTime = response.getCommendTime();
            this.commendNickName = response.getCommendNickName();
            this.commendPic = response.getCommendPic();
            this.pickNum = response.getPickNum();
            this.commendUserId = response.getCommendUserId();
            this.replyCommendId = response.getReplyCommendId();
            this.isPick = response.getIsPick();
            this.articleId = response.getArticleId();
            this.commendContent = response.getCommendContent();
            this.articleTitle = response.getArticleTitle();
            this.orderNum = response.getOrderNum();
            this.isRedBot = response.getIsRedBot();
            // Here isShow does come from the snapshot, unlike in addLastComment.
            this.isShow = response.isShow();
            this.sex = response.getSex();
            // Removing at index size() - 1 drops exactly the entry that was just restored.
            this.sonList.remove(this.sonList.size() - 1);
        }
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getArticleTitle() {
        return this.articleTitle;
    }

    public int getAuthonId() {
        return this.authonId;
    }

    public int getAuthonIsHomePage() {
        return this.authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return this.authonIsReply;
    }

    public String getCommendContent() {
        return this.commendContent;
    }

    public String getCommendId() {
        return this.commendId;
    }

    public String getCommendNickName() {
        return this.commendNickName;
    }

    public String getCommendPic() {
        return this.commendPic;
    }

    public String getCommendTime() {
        return this.commendTime;
    }

    public String getCommendUserId() {
        return this.commendUserId;
    }

    public String getCommentType() {
        return this.commentType;
    }

    public String getIsPick() {
        return this.isPick;
    }

    public String getIsRedBot() {
        return this.isRedBot;
    }

    public long getLastClickTime() {
        return this.lastClickTime;
    }

    public String getLastCommendId() {
        return this.lastCommendId;
    }

    public int getNovelScore() {
        return this.novelScore;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public String getPenName() {
        return this.penName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPickNum() {
        return this.pickNum;
    }

    public String getReplyCommendId() {
        return this.replyCommendId;
    }

    public String getReplyContent() {
        return this.replyContent;
    }

    public String getReplyTime() {
        return this.replyTime;
    }

    public String getSex() {
        return this.sex;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it also change what
     * deleteLastComment restores.
     */
    public List<MyCommentResponse> getSonList() {
        return this.sonList;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public String getVoteId() {
        return this.voteId;
    }

    public boolean isNotShowBottomLine() {
        return this.isNotShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return this.isNotShowDelete;
    }

    public boolean isShow() {
        return this.isShow;
    }

    public boolean isShowKeyboard() {
        return this.isShowKeyboard;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    /**
     * This setter and the other setters that return this (the author, pen name, photo and reply
     * setters) allow chained calls; the remaining setters return void.
     */
    public MyCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public MyCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public MyCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(String commendId) {
        this.commendId = commendId;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    public void setNotShowBottomLine(boolean isNotShowBottomLine) {
        this.isNotShowBottomLine = isNotShowBottomLine;
    }

    public void setNotShowDelete(boolean isNotShowDelete) {
        this.isNotShowDelete = isNotShowDelete;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public MyCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    public MyCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public MyCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public MyCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setShowKeyboard(boolean isShowKeyboard) {
        this.isShowKeyboard = isShowKeyboard;
    }

    /**
     * The given list becomes the snapshot stack itself, and later pushes and pops modify it in
     * place. Passing null resets it, so the next push creates a new list.
     */
    public void setSonList(List<MyCommentResponse> sonList) {
        this.sonList = sonList;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
