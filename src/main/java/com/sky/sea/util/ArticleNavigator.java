package com.sky.sea.util;

import android.content.Context;
import android.content.Intent;

import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * Opens the other version's article page (com.sky.sea.home.article.ArticleInfoActivity, which is built
 * with the pages that open it; named here by class name so this helper builds on its own) with the
 * extras it reads.
 */
public final class ArticleNavigator {
    private static final String ARTICLE_PAGE = "com.sky.sea.home.article.ArticleInfoActivity";

    private ArticleNavigator() {
    }

    /** The article of a topic's list; recommendFlag "0" as no recommendation led there. */
    public static void open(Context context, String articleId, String topicId) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_PAGE)
                .putExtra("article_id", articleId)
                .putExtra("recommendFlag", "0"));
    }

    /** The article whose comment button was tapped: the page holds its comments under the article. */
    public static void openComment(Context context, String articleId, String topicId) {
        open(context, articleId, topicId);
    }

    /** The article by its id alone (a comment's title). */
    public static void openArticle(Context context, String articleId) {
        open(context, articleId, null);
    }

    /** A recommended article under an article: its page shows the title, author and time the row has. */
    public static void openArticle(Context context, ArticleNewPageListResponse article) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_PAGE)
                .putExtra("article_id", article.getArticleid())
                .putExtra("recommendFlag", article.getRecommendFlag())
                .putExtra("title", article.getTitle())
                .putExtra("author", article.getAuthonname())
                .putExtra("publishtime", article.getCreatetime()));
    }
}
