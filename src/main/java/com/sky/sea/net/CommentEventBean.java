package com.sky.sea.net;

/** EventBus event: a comment was added to (isAdd) or removed from the article articleId. */
public class CommentEventBean {
    private final String articleId;
    private final boolean add;

    public CommentEventBean(String articleId, boolean add) {
        this.articleId = articleId;
        this.add = add;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isAdd() {
        return add;
    }
}
