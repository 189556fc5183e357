/*
 * Request for "deleteNovelParagraphComment" that addresses one paragraph comment by novel,
 * chapter, paragraph and comment ids. All its fields are public, and userId is filled from
 * UserInfoUtils when the object is created.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class DeleteNovelParagraphCommentRequest implements Serializable {
    public String Method = "deleteNovelParagraphComment";
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;
    public String userId = UserInfoUtils.getUserId();

    public DeleteNovelParagraphCommentRequest(String novelId, String chapterId, String paragraphId, String commentId){
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
    }
}
