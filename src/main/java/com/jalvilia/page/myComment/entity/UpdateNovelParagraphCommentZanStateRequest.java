/*
 * Request for "updateNovelParagraphCommentZanState" that identifies a paragraph comment by novel,
 * chapter, paragraph and comment ids and carries the zanState string chosen by the caller. All its
 * fields are public, and userId is filled from UserInfoUtils when the object is built.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class UpdateNovelParagraphCommentZanStateRequest implements Serializable {
    public String Method = "updateNovelParagraphCommentZanState";
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;
    public String zanState;
    public String userId = UserInfoUtils.getUserId();

    public UpdateNovelParagraphCommentZanStateRequest(String novelId, String chapterId, String paragraphId, String commentId, String zanState){
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
        this.zanState = zanState;
    }
}
