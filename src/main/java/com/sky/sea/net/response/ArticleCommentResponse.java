/*
 * Models one comment on an article, parsed from JSON by Gson, and lets the object work as a stack
 * of comments. The top-level fields describe the comment currently shown, while sonList keeps
 * earlier ones in push order. addLastComment pushes a copy of the current fields into sonList and
 * loads another comment's fields; deleteLastComment pops the last entry back into the fields.
 * commentType, subjectId, topicId, topicTitle, voteId, lastClickTime and the display flags other
 * than isShow are touched by neither method, so they stay with the outer object.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ArticleCommentResponse implements Serializable {

    public static ArticleCommentResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        ArticleCommentResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, ArticleCommentResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<ArticleCommentResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<ArticleCommentResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<ArticleCommentResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private String articleId;
    private String articleTitle;

    private String commendContent;
    private String commendId;

    private String commendNickName;
    private String commendPic;

    private String commendTime;
    private String commendUserId;

    private String commentType;

    /**
     * Gson fills this from a JSON array, parsing each child by the same rules. A missing key
     * leaves it null until addLastComment creates it.
     */
    private List<ArticleCommentResponse> sonList;

    private String isPick;
    private String isRedBot;
    private String lastCommendId;

    private long lastClickTime;//点击时间

    /**
     * Gson maps JSON keys to field names, so this flag and the other is-prefixed booleans expect
     * keys such as isShow, not the names of their accessors.
     */
    private boolean isNotShowDelete;

    private String orderNum;
    private String pickNum;//点赞量/踩
    private String replyCommendId;
    private String sex;
    private boolean isShow;
    private boolean isShowKeyboard;

    private boolean isNotShowBottomLine;

    private String subjectId;
    private String topicId;
    private String topicTitle;
    private String voteId;

    /**
     * Pushes the comment shown so far into sonList and makes tempLastComment the one shown.
     * Example: with A in the fields and an empty sonList, adding B gives sonList [A] with B in the
     * fields; adding C then gives [A, B] with C in the fields. tempLastComment must be non-null: a
     * null argument throws NullPointerException after the copy of the current fields is already in
     * sonList.
     */
    public void addLastComment(ArticleCommentResponse tempLastComment) {
        // The list is created lazily, so an object parsed without sonList can still take a push.
        if(sonList == null){
            sonList = new ArrayList<>();
        }
        // A fresh object is needed because this one's fields are overwritten below; storing this
        // itself would make the saved entry change along with it.
        ArticleCommentResponse thisComment = new ArticleCommentResponse();
        thisComment.setLastCommendId(lastCommendId);
        thisComment.setCommendId(commendId);
        thisComment.setCommendTime(commendTime);
        thisComment.setCommendNickName(commendNickName);
        thisComment.setCommendPic(commendPic);
        thisComment.setPickNum(pickNum);
        thisComment.setCommendUserId(commendUserId);
        thisComment.setReplyCommendId(replyCommendId);
        thisComment.setIsPick(isPick);
        thisComment.setArticleId(articleId);
        thisComment.setCommendContent(commendContent);
        thisComment.setArticleTitle(articleTitle);
        thisComment.setOrderNum(orderNum);
        thisComment.setIsRedBot(isRedBot);
        thisComment.setShow(isShow);
        thisComment.setSex(sex);

        sonList.add(thisComment);

        // Fields are replaced only after the snapshot is stored, which keeps the previous comment
        // recoverable by deleteLastComment.
        lastCommendId = tempLastComment.getLastCommendId();
        commendId = tempLastComment.getCommendId();
        commendTime = tempLastComment.getCommendTime();
        commendNickName = tempLastComment.getCommendNickName();
        commendPic = tempLastComment.getCommendPic();
        pickNum = tempLastComment.getPickNum();
        commendUserId = tempLastComment.getCommendUserId();
        replyCommendId = tempLastComment.getReplyCommendId();
        isPick = tempLastComment.getIsPick();
        articleId = tempLastComment.getArticleId();
        commendContent = tempLastComment.getCommendContent();
        articleTitle = tempLastComment.getArticleTitle();
        orderNum = tempLastComment.getOrderNum();
        isRedBot = tempLastComment.getIsRedBot();
        isShow = thisComment.isShow();
        sex = tempLastComment.getSex();
    }

    /**
     * Undoes the latest addLastComment: it takes the last sonList entry, copies its fields back
     * over the current ones, and removes it. Continuing the example, with [A, B] and C in the
     * fields, one call gives [A] with B shown and a second gives an empty list with A shown. With
     * sonList null or empty the call does nothing, and the current fields stay.
     */
    public void deleteLastComment() {
        if(sonList != null && sonList.size() > 0){
            // Indexing at size - 1 relies on the non-empty check above, which keeps this from
            // throwing IndexOutOfBoundsException.
            ArticleCommentResponse tempLastComment = sonList.get(sonList.size() - 1);
            lastCommendId = tempLastComment.getLastCommendId();
            commendId = tempLastComment.getCommendId();
            commendTime = tempLastComment.getCommendTime();
            commendNickName = tempLastComment.getCommendNickName();
            commendPic = tempLastComment.getCommendPic();
            pickNum = tempLastComment.getPickNum();
            commendUserId = tempLastComment.getCommendUserId();
            replyCommendId = tempLastComment.getReplyCommendId();
            isPick = tempLastComment.getIsPick();
            articleId = tempLastComment.getArticleId();
            commendContent = tempLastComment.getCommendContent();
            articleTitle = tempLastComment.getArticleTitle();
            orderNum = tempLastComment.getOrderNum();
            isRedBot = tempLastComment.getIsRedBot();
            isShow = tempLastComment.isShow();
            sex = tempLastComment.getSex();

            // Removing by index pops the same entry that was read, so pops match the order of
            // addLastComment's appends.
            sonList.remove(sonList.size() - 1);
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public String getCommendId() {
        return commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getIsPick() {
        return isPick;
    }

    public String getIsRedBot() {
        return isRedBot;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPickNum() {
        return pickNum;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter what deleteLastComment
     * will pop next.
     */
    public List<ArticleCommentResponse> getSonList() {
        return sonList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getVoteId() {
        return voteId;
    }

    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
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

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    /**
     * Replaces the stack wholesale; later pushes add to this list and pops remove from it. An
     * unmodifiable list makes addLastComment or deleteLastComment throw
     * UnsupportedOperationException. Passing null only makes the next push create a new list.
     */
    public void setSonList(List<ArticleCommentResponse> sonList) {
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
