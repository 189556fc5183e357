package com.jalvilia.page.myComment.entity;

import java.io.Serializable;

/**
 * One of the user's book comments with its rating and, when authonIsReply is 1, the author's
 * reply. isPick is 1 when liked, 2 when not.
 */
public class MyNovelComment implements Serializable {
    public long novelId;
    public String novelName;
    public String novelPhoto;
    public int commendId;
    public String commendNickName;
    public String commendPic;
    public String commendContent;
    public String commendTime;
    public float novelScore;
    public int isPick;
    public int pickNum;
    public int authonIsReply;
    public String penName;
    public String photo;
    public String replyContent;
    public String replyTime;
}
