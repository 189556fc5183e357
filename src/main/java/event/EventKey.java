/*
 * Lists the keys of the event hub. AppDataHolder keeps one LiveData channel per constant in an
 * EnumMap, creating each channel on its first lookup.
 */
package event;

/**
 * The channels of the other version's in-app event hub (AppDataHolder).
 */
public enum EventKey {
    /**
     * Each constant is its own channel. Renaming or removing one affects every observer and poster
     * that uses it, while the order of constants does not matter to lookups.
     */
    AddToBookrack, AppSo, AppUserUploadArticleSuccess, ChangTaskState, CleanNovelRead, CleanNovelReadTODO,
    HomeMainBannerDate, HomeMainClickSignInSuccess, HomeMainPageTaskList, HomeMainShiWanTaskDate,
    HomeMainShiWanTopDetailDate, HomeMainSignIn, HotTopicToNew, LEVELID, MessageAllDelete,
    MessageEmpetApprenticenum, MessageGetmyApprenticenum, MessageLoginCloseBindCountry, PostArticleInfo,
    Refresh_Book_City_Tab, RemoveToBookrack, SaveAttentionTopic, ShieldComment, ShieldCommentUser,
    ShieldDislikeArticle, ShieldPost, ShieldPostUser, ShieldTopic, TabHomeRefersh, TaskCenterPlaySignInAD,
    TaskState, TopicComment, TopicDelete, TopicPraise
}
