package com.sky.sea.net;

/**
 * EventBus event of the my-comments page: whether its two tabs (the user's comments, the replies to
 * them) have something new ("1").
 */
public class CommentRedPotBean {
    private final String commentRedPot;
    private final String replyRedPot;

    public CommentRedPotBean(String commentRedPot, String replyRedPot) {
        this.commentRedPot = commentRedPot;
        this.replyRedPot = replyRedPot;
    }

    public String getCommentRedPot() {
        return commentRedPot;
    }

    public String getReplyRedPot() {
        return replyRedPot;
    }
}
