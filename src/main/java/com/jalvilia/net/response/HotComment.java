package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * A hot comment as its list item (item_hot_comment_layout) and the report sheet read it. commentType
 * is "novel" for a comment on a novel, "novel_paragraph" for one on a paragraph (paragraphContent
 * then holds that paragraph); authonIsReply is 1 when the author has replied (replyContent,
 * replyTime).
 */
public class HotComment implements Serializable {
    public String commentType;
    private String commendId;
    private String novelId;
    private String novelName;
    private String novelPhoto;
    public String paragraphContent;
    private String commendNickName;
    private String photo;
    private int sex;
    private String commendContent;
    private String commendPic;
    private String commendTime;
    public boolean isPick;
    private int pickNum;
    private int authonIsReply;
    private String penName;
    private String replyContent;
    private String replyTime;

    public String getCommendId() {
        return commendId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSex() {
        return sex;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public int getPickNum() {
        return pickNum;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public String getPenName() {
        return penName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
