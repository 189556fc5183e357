package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * Tab counts for a paragraph (comments, correction votes) and whether the user may comment.
 */
public class GetNovelParagraphCommentTopTabInfoResp implements Serializable {
    public CommentInfo commentInfo = new CommentInfo();
    public VoteInfo voteInfo = new VoteInfo();
    public ForbiddenInfo forbiddenInfo;

    public static class CommentInfo implements Serializable {
        public int commentNum;
    }

    public static class VoteInfo implements Serializable {
        public int voteNum;
    }

    /**
     * forbiddenState: 0 allowed, 1 banned for forbiddenRemainTime, 2 banned for good.
     */
    public static class ForbiddenInfo implements Serializable {
        public int forbiddenState;
        public int forbiddenRemainTime;
    }
}
