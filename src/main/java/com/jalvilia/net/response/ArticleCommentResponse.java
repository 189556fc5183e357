/*
 * Models one comment record parsed from JSON with Gson, plus several boolean view flags with plain
 * accessors. getclazz and getclazz2 turn a JSON object or array into instances and return null on
 * null input or on any parse error. addLastComment and deleteLastComment use sonList as a stack of
 * earlier states of this same object. Adding saves the current comment fields as a new entry and
 * loads the given model's values; deleting pops the last entry back into the fields. The author,
 * pen name, photo and reply setters return this, so those calls can be chained.
 */
package com.jalvilia.net.response;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentResponse implements Serializable {
    private String pickNum;

    /**
     * Parses one JSON object into a new instance with a fresh default Gson. A null input returns
     * null without parsing. Any exception, such as malformed JSON, is printed and also yields
     * null, so callers cannot tell a bad payload from a missing one.
     */
    public static ArticleCommentResponse getclazz(String input) {
        if (input == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(input, ArticleCommentResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON array into a list of instances. It returns null for null input and for any
     * exception raised while parsing, after printing the stack trace.
     */
    public static List<ArticleCommentResponse> getclazz2(String input) {
        if (input == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            List<ArticleCommentResponse> list = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the generic element type at runtime. Passing
            // List.class instead would make Gson fill the list with its own map objects rather
            // than ArticleCommentResponse instances.
            Type type = new TypeToken<List<ArticleCommentResponse>>() {
            }.getType();
            return gson.fromJson(input, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pushes the current comment onto sonList and makes model's values the current ones. Only the
     * fields copied below move; the author, reply, topic, vote and commentType fields and the
     * other view flags keep their present values. model must not be null, because its getters are
     * called after the snapshot has already been added.
     */
    public void addLastComment(ArticleCommentResponse model) {
        // Created lazily, so the first push works on an instance parsed without a sonList key.
        if (sonList == null) {
            sonList = new ArrayList<>();
        }
        // A separate instance holds the snapshot rather than this object itself, so the overwrites
        // below do not change what was pushed.
        ArticleCommentResponse last = new ArticleCommentResponse();
        last.setLastCommendId(lastCommendId);
        last.setCommendId(commendId);
        last.setCommendTime(commendTime);
        last.setCommendNickName(commendNickName);
        last.setCommendPic(commendPic);
        last.setPickNum(pickNum);
        last.setCommendUserId(commendUserId);
        last.setReplyCommendId(replyCommendId);
        last.setIsPick(isPick);
        last.setArticleId(articleId);
        last.setCommendContent(commendContent);
        last.setArticleTitle(articleTitle);
        last.setOrderNum(orderNum);
        last.setIsRedBot(isRedBot);
        last.setShow(isShow);
        last.setSex(sex);
        sonList.add(last);
        // Example: if this holds comment A and sonList is empty, addLastComment(B) leaves sonList
        // as [copy of A] with B's fields current. A second call with C gives [A, B] with C
        // current.
        lastCommendId = model.getLastCommendId();
        commendId = model.getCommendId();
        commendTime = model.getCommendTime();
        commendNickName = model.getCommendNickName();
        commendPic = model.getCommendPic();
        pickNum = model.getPickNum();
        commendUserId = model.getCommendUserId();
        replyCommendId = model.getReplyCommendId();
        isPick = model.getIsPick();
        articleId = model.getArticleId();
        commendContent = model.getCommendContent();
        articleTitle = model.getArticleTitle();
        orderNum = model.getOrderNum();
        isRedBot = model.getIsRedBot();
        isShow = model.isShow();
        sex = model.getSex();
    }

    /**
     * Reads the last entry of sonList back into the fields and removes it; with a null or empty
     * sonList it does nothing. sex is not read back, so it keeps the value the last addLastComment
     * loaded. Continuing the example, with C current and sonList [A, B], one call leaves B current
     * and sonList [A].
     */
    public void deleteLastComment() {
        if (sonList != null && sonList.size() > 0) {
            ArticleCommentResponse model = sonList.get(sonList.size() - 1);
            lastCommendId = model.getLastCommendId();
            commendId = model.getCommendId();
            commendTime = model.getCommendTime();
            commendNickName = model.getCommendNickName();
            commendPic = model.getCommendPic();
            pickNum = model.getPickNum();
            commendUserId = model.getCommendUserId();
            replyCommendId = model.getReplyCommendId();
            isPick = model.getIsPick();
            articleId = model.getArticleId();
            commendContent = model.getCommendContent();
            articleTitle = model.getArticleTitle();
            orderNum = model.getOrderNum();
            isRedBot = model.getIsRedBot();
            isShow = model.isShow();
            sonList.remove(sonList.size() - 1);
        }
    }

    public int getAuthonId() {
        return authonId;
    }

    /**
     * Returns this so author settings can be chained, unlike most setters below, which return
     * void.
     */
    public ArticleCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public ArticleCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public ArticleCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    private int authonId;
    private int authonIsHomePage;
    private int authonIsReply;
    private String articleTitle;

    public String getPenName() {
        return penName;
    }

    public ArticleCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    private String penName;

    public String getPhoto() {
        return photo;
    }

    public ArticleCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    private String photo;

    public String getReplyContent() {
        return replyContent;
    }

    public ArticleCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public ArticleCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    private String replyContent;
    private String replyTime;
    private String commentType;
    private String articleId;
    private String isPick;
    private String commendContent;
    private String commendId;
    private String commendNickName;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    private String orderNum;

    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    private boolean isNotShowDelete;
    private boolean isShowKeyboard;
    private boolean isNotShowBottomLine;
    private String commendUserId;
    private String isRedBot;
    private String voteId;
    private String subjectId;
    private String topicId;
    private String topicTitle;
    private int novelScore;
    private String replyCommendId;
    private String commendPic;

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    private long lastClickTime;
    /**
     * Copied and restored by the two stack methods, unlike the other boolean flags.
     */
    private boolean isShow;
    private String sex;

    public String getCommendTime() {
        return commendTime;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    /**
     * Starts as the literal "default" rather than null. Gson builds instances through the implicit
     * no-argument constructor, so this value survives when the JSON has no commendTime key.
     */
    private String commendTime = "default";
    /**
     * Stack of earlier comment states used by addLastComment and deleteLastComment, with the
     * newest entry last. It stays null until the first push unless the JSON or setSonList supplies
     * a list.
     */
    private List<ArticleCommentResponse> sonList;

    public String getLastCommendId() {
        return lastCommendId;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    private String lastCommendId;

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

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getIsRedBot() {
        return isRedBot;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getPickNum() {
        return pickNum;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public String getIsPick() {
        return isPick;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }


    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Replaces the stack used by addLastComment and deleteLastComment. The list reference is
     * stored as given, so later changes made through either reference are shared.
     */
    public void setSonList(List<ArticleCommentResponse> sonList) {
        this.sonList = sonList;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ArticleCommentResponse> getSonList() {
        return sonList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }
}
