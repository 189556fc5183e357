package com.jalvilia.page.myComment.entity;

import java.io.Serializable;

/**
 * One of the user's paragraph comments, with the chapter text it was made on. isPick is 1 when
 * liked, 2 when not.
 */
public class MyChapterComment implements Serializable {
    public long novelId;
    public long chapterId;
    public String paragraphId;
    public String novelName;
    public String novelPhoto;
    public String chapterContent;
    public String commendId;
    public String commendNickName;
    public String commendPic;
    public String commendContent;
    public String commendTime;
    public int isPick;
    public int pickNum;

    public String getNovelName() {
        return novelName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public String getCommendId() {
        return commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public String getCommendTime() {
        return commendTime;
    }
}
