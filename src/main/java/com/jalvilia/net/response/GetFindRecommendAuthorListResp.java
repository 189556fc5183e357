package com.jalvilia.net.response;

/**
 * Recommended authors; each row of view_item_author_recommend binds one AuthorBean.
 */
public class GetFindRecommendAuthorListResp {

    public static class AuthorBean {
        public String penName;
        public String photo;
        public String homePageIntro;
        public int fansNum;
        /** 1 while the author is updating, 0 otherwise. */
        public int updateState;
        /** 0 when the user does not follow the author. */
        public int isFans;
        /** Set on the last row, which shows the end marker. */
        public boolean isLast;
    }
}
