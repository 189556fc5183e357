/*
 * Declares the app's server calls as one Retrofit interface. Each suspend method posts its @Body
 * to a path relative to the Retrofit base URL, then suspends until the reply is parsed into a
 * BaseResponse holding the declared payload type. Retrofit builds the implementation, and its
 * installed converter writes every request object and reads every reply, except the two
 * RequestBody parameters, which go out unchanged. A non-2xx status makes the call throw
 * HttpException and a transport failure throws the IOException, so callers must catch around each
 * call. No state is shared between methods, so calls can run in any order.
 */
package com.jalvilia.net

import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.GetAdResourceResponse
import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.AdEventRequest
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.AdRewardCallbackReq
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AddCommentReq
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.AddEffectiveReadingReq
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.BookReviewSwitchReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.CommentListReq
import com.jalvilia.net.request.CommentZanReq
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.CouponRewardsMessageReq
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.DeleteCommentReq
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.DeliveryAttributionReq
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.EarnPointAdRewardReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAdResourceReq
import com.jalvilia.net.request.GetAppConfigInfomationReq
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetEarnPointsRewardReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.request.GetShowChatConfigtReq
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.GetTouristInfoReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.HomeNovelPlayLetsReq
import com.jalvilia.net.request.HomeRankingListReq
import com.jalvilia.net.request.HomepageCouponPopupReq
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.request.LastTimeShortSeriesReq
import com.jalvilia.net.request.LikeNovelsReq
import com.jalvilia.net.request.LikePlayletsReq
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.EmptyMessageInfoReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.request.NewShortSeriesReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.PopularShortSeriesReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.QueryCountryByReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.request.QueryUserCommentStatusReq
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.net.request.RandomPlayletReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.ReadPageAdFreeReq
import com.jalvilia.net.request.ReceiveEarnPointRewardReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAdMobAdvertisingValueReq
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveDaBfFlowNumRequest
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveMaxAdvertisingValueReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveNovelShareRecordReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import com.jalvilia.net.request.SavePangelAdvertisingValueReq
import com.jalvilia.net.request.SaveReadRecordReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.SaveWatchResolutionReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.UploadCommentResp
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.net.response.AvailableCountry
import com.jalvilia.net.response.BookTagResp
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.net.response.ChatAccessResp
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.CommentListResp
import com.jalvilia.net.response.ConsumeCouponResponse
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.CouponRewardsMessageResp
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetAppConfigInfomationResp
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.GetShowChatConfigResp
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.GuessLikeNovelsRespParent
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.HomeRankingListResp
import com.jalvilia.net.response.HomepageCouponPopupResp
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.NovelRankingMemberResp
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryCommentNumResp
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardListResp
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ReadPageAdFreeResp
import com.jalvilia.net.response.ReceiveEarnPointRewardResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.net.response.RecommendedListBottomResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.net.response.TopSearchedNovelsResp
import com.jalvilia.net.response.VoteResponse
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ConsumeCouponRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmResponse
import com.jalvilia.page.read.entity.BatchUnlockOptionRequest
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.page.task.net.FindBannerListResponse
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.QueryParagraphInformationRequest
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanListResponse
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's API. Every call is a POST whose body names the operation in its Method field;
 * EncryptInterceptor sends it to the one API URL, so the paths below name the operation only.
 * chatAccess and getAppTaskState are called with two different request classes, so they take Any
 * (Gson then writes the body by its runtime class).
 */
interface ApiService {

    /**
     * The path has no leading slash, so it is resolved under the base URL's path: with a base path
     * ending in "/api/", the call goes to "/api/adRewardCallback". A leading "/" would drop that
     * base path. The reply payload is typed Any, so callers get only the BaseResponse wrapper and
     * no typed fields.
     */
    @POST("adRewardCallback")
    suspend fun adRewardCallback(@Body req: AdRewardCallbackReq): BaseResponse<Any>

    /**
     * Replies with a ChapterBean, the same payload type as doReading, downloadChapter and
     * readCurrentChapter, so code that reads a ChapterBean works on any of the four replies.
     */
    @POST("adVideoCallback")
    suspend fun adVideoCallback(@Body req: AdVideoCallbackReq): BaseResponse<ChapterBean>

    /**
     * The reply payload is typed Any, so no field of the server's answer is mapped to a class
     * here.
     */
    @POST("addAppFindVisitRecord")
    suspend fun addAppFindVisitRecord(@Body req: AddAppFindVisitRecordReq): BaseResponse<Any>

    /**
     * The reply payload is a plain String; removeCollect takes RemoveCollectReq and returns the
     * same String type.
     */
    @POST("addCollect")
    suspend fun addCollect(@Body req: AddCollectReq): BaseResponse<String>

    /**
     * Comments go through separate paths with separate request classes (this one, saveNovelCommend
     * and sendParagraphComment), so a new request field must be added to the class of the path
     * that needs it.
     */
    @POST("addComment")
    suspend fun addComment(@Body req: AddCommentReq): BaseResponse<Any>

    /**
     * Takes AddEffectiveReadingReq from net.request; the next method takes the different class
     * AddEffectiveReadingRequest, and neither compiles in the other's place.
     */
    @POST("addEffectiveReading")
    suspend fun addEffectiveReading(@Body req: AddEffectiveReadingReq): BaseResponse<Any>

    /**
     * The URL comes from the annotation string, not from the function name, so renaming this
     * function alone keeps the same path, while editing the string alone changes the URL.
     */
    @POST("addEffectiveReadingRequest")
    suspend fun addEffectiveReadingRequest(@Body req: AddEffectiveReadingRequest): BaseResponse<Any>

    /**
     * The reply is typed Any, while removePlayletFavorites returns a String, so code must not
     * expect the same payload from both.
     */
    @POST("addPlayletFavorites")
    suspend fun addPlayletFavorites(@Body req: AddPlayletFavoritesReq): BaseResponse<Any>

    /**
     * The reply is typed Any; queryPrivacyUpdate is the call in this interface that returns the
     * typed QueryPrivacyUpdateRes.
     */
    @POST("agreePrivacyUpdate")
    suspend fun agreePrivacyUpdate(@Body req: AgreePrivacyUpdateReq): BaseResponse<Any>

    /**
     * Posts an UpdateNoticeIsReadReq under a path worded differently from the class name; the
     * annotation string alone decides where it goes.
     */
    @POST("articleNoticleIsRead")
    suspend fun articleNoticleIsRead(@Body req: UpdateNoticeIsReadReq): BaseResponse<Any>

    /**
     * Both the request and the BatchUnlockConfirmResponse reply come from page.read.entity rather
     * than net.request.
     */
    @POST("batchUnlockConfirm")
    suspend fun batchUnlockConfirm(@Body req: BatchUnlockConfirmRequest): BaseResponse<BatchUnlockConfirmResponse>

    /**
     * Uses its own BatchUnlockOptionResponse type, which is separate from the confirm reply above,
     * so the two replies are parsed independently.
     */
    @POST("batchUnlockOption")
    suspend fun batchUnlockOption(@Body req: BatchUnlockOptionRequest): BaseResponse<BatchUnlockOptionResponse>

    /**
     * Takes BookReviewSwitchRequest from page.read.entity; commentSwitch takes the different class
     * BookReviewSwitchReq. Both replies are typed Any.
     */
    @POST("bookReviewSwitchRequest")
    suspend fun bookReviewSwitchRequest(@Body req: BookReviewSwitchRequest): BaseResponse<Any>

    /**
     * The request class BuyCardClassInfoRequest comes from page.read.dialog. The path keeps the
     * spelling "byCard", and the annotation string must stay as it is for the URL to stay the
     * same.
     */
    @POST("byCardClassInfoRequest")
    suspend fun byCardClassInfoRequest(@Body req: BuyCardClassInfoRequest): BaseResponse<Any>

    /**
     * The reply is typed Any, so any data the server sends back is not decoded into a class.
     */
    @POST("cardOverTurn")
    suspend fun cardOverTurn(@Body req: CardOverTurnRequest): BaseResponse<Any>

    /**
     * Callers get no typed payload, only the BaseResponse wrapper.
     */
    @POST("changeTaskCardUser")
    suspend fun changeTaskCardUser(@Body req: ChangeTaskCardUserReq): BaseResponse<Any>

    /**
     * Because the parameter is Any, the compiler accepts any object here, including one of the
     * wrong shape; nothing checks the request until the server answers. The reply is still decoded
     * as ChatAccessResp.
     */
    @POST("chatAccess")
    suspend fun chatAccess(@Body req: Any): BaseResponse<ChatAccessResp>

    /**
     * The reply is typed Any. checkInAppPurchaseFailure posts the different class
     * ReportAppPurchaseRequest.
     */
    @POST("checkInAppPurchase")
    suspend fun checkInAppPurchase(@Body req: CheckInAppPurchaseRequest): BaseResponse<Any>

    /**
     * Both purchase checks take request classes from page.pay.entity; this one sends
     * ReportAppPurchaseRequest under a path that does not match the class name.
     */
    @POST("checkInAppPurchaseFailure")
    suspend fun checkInAppPurchaseFailure(@Body req: ReportAppPurchaseRequest): BaseResponse<Any>

    /**
     * The reply payload is a String, not a Boolean, so callers must read the text to learn the
     * answer.
     */
    @POST("checkIsEmailRegister")
    suspend fun checkIsEmailRegister(@Body req: EmailIsItRegisteredReq): BaseResponse<String>

    /**
     * Returns CheckVersionRes. checkVesionAppso is a separate path with its own request and reply
     * classes.
     */
    @POST("checkVersion")
    suspend fun checkVersion(@Body req: CheckVersionReq): BaseResponse<CheckVersionRes>

    /**
     * The path keeps the spelling "Vesion"; correcting it in the annotation would request a
     * different URL.
     */
    @POST("checkVesionAppso")
    suspend fun checkVesionAppso(@Body req: CheckVesionAppsoRequest): BaseResponse<CheckVesionAppsoResp>

    /**
     * The reply is typed Any; the request class comes from page.task.net.
     */
    @POST("closePopupOperate")
    suspend fun closePopupOperate(@Body req: ClosePopupOperateRequest): BaseResponse<Any>

    /**
     * Returns CommentListResp, which is distinct from the NovelDetailCommentsResp and
     * NovelCommentListWithMeResp returned by the other comment-list calls.
     */
    @POST("commentList")
    suspend fun commentList(@Body req: CommentListReq): BaseResponse<CommentListResp>

    /**
     * Takes BookReviewSwitchReq, not the BookReviewSwitchRequest used by bookReviewSwitchRequest;
     * passing one where the other is declared does not compile.
     */
    @POST("commentSwitch")
    suspend fun commentSwitch(@Body req: BookReviewSwitchReq): BaseResponse<Any>

    /**
     * The reply is typed Any. updateCommendZan, zanParagraphComment and
     * updateNovelParagraphCommentZanState are separate paths, each with its own request class.
     */
    @POST("commentZan")
    suspend fun commentZan(@Body req: CommentZanReq): BaseResponse<Any>

    /**
     * The request and the ConfirmOptinListResponse reply both come from page.task.net.
     */
    @POST("confirmOptin")
    suspend fun confirmOptin(@Body req: ConfirmOptinRequest): BaseResponse<ConfirmOptinListResponse>

    /**
     * The request comes from page.pay.entity and the ConsumeCouponResponse reply from
     * net.response.
     */
    @POST("consumeCoupon")
    suspend fun consumeCoupon(@Body req: ConsumeCouponRequest): BaseResponse<ConsumeCouponResponse>

    /**
     * Returns CountAllTaskCardResp; queryTaskCardNumRequest is a different path with its own reply
     * type.
     */
    @POST("countAllTaskCard")
    suspend fun countAllTaskCard(@Body req: CountAllTaskCardReq): BaseResponse<CountAllTaskCardResp>

    /**
     * The reply payload is a String, while queryHistory returns the typed QueryHistoryResponse
     * from the same page.search.entity package.
     */
    @POST("delHistory")
    suspend fun delHistory(@Body req: DelHistoryRequest): BaseResponse<String>

    /**
     * This is one of four delete-comment paths, and each takes its own request class; this one
     * accepts only DeleteBookCommentRequest.
     */
    @POST("deleteBookComment")
    suspend fun deleteBookComment(@Body req: DeleteBookCommentRequest): BaseResponse<Any>

    /**
     * Takes DelBookRack and replies with a String, while getBookRack returns List<NovelBean>.
     */
    @POST("deleteBookRack")
    suspend fun deleteBookRack(@Body req: DelBookRack): BaseResponse<String>

    /**
     * Takes DeleteCommentReq. deleteParagraphComment and deleteNovelParagraphComment differ from
     * it in both path and class.
     */
    @POST("deleteComment")
    suspend fun deleteComment(@Body req: DeleteCommentReq): BaseResponse<Any>

    /**
     * The request class comes from page.myComment.entity; deleteParagraphComment below takes
     * DeleteParagraphCommentReq from net.request instead.
     */
    @POST("deleteNovelParagraphComment")
    suspend fun deleteNovelParagraphComment(@Body req: DeleteNovelParagraphCommentRequest): BaseResponse<Any>

    /**
     * The reply is typed Any, as it is for all four delete-comment paths.
     */
    @POST("deleteParagraphComment")
    suspend fun deleteParagraphComment(@Body req: DeleteParagraphCommentReq): BaseResponse<Any>

    /**
     * The reply is typed Any, so no field of the answer is read through this method's type.
     */
    @POST("deliveryAttribution")
    suspend fun deliveryAttribution(@Body req: DeliveryAttributionReq): BaseResponse<Any>

    /**
     * Returns DescriptionEventResp, unlike originEvent, which sends a raw RequestBody and returns
     * Any.
     */
    @POST("descriptionEvent")
    suspend fun descriptionEvent(@Body req: DescriptionEventReq): BaseResponse<DescriptionEventResp>

    /**
     * Returns DetailShortSeriesResp; unlockShortSeries returns a PlayletInfo instead.
     */
    @POST("detailShortSeries")
    suspend fun detailShortSeries(@Body req: DetailShortSeriesReq): BaseResponse<DetailShortSeriesResp>

    /**
     * Returns a ChapterBean, like readCurrentChapter, downloadChapter and adVideoCallback.
     */
    @POST("doReading")
    suspend fun doReading(@Body req: DoReadingReq): BaseResponse<ChapterBean>

    /**
     * Returns a ChapterBean, while getDownloadChapterList returns the separate ChapterListResp.
     */
    @POST("downloadChapter")
    suspend fun downloadChapter(@Body req: ChapterDownloadReq): BaseResponse<ChapterBean>

    /**
     * Returns ReceiveEarnPointRewardResp, the same type as receiveEarnPointReward, so both replies
     * are parsed by one class.
     */
    @POST("earnPointAdReward")
    suspend fun earnPointAdReward(@Body req: EarnPointAdRewardReq): BaseResponse<ReceiveEarnPointRewardResp>

    /**
     * The reply is typed Any; getMyInfo is the call here that returns a typed UserInfo.
     */
    @POST("editUserInfo")
    suspend fun editUserInfo(@Body req: EditUserinfoDetailedReq): BaseResponse<Any>

    /**
     * Returns EditUserPhotoOSSResp, unlike the untyped reply of editUserInfo.
     */
    @POST("editUserPhotoOSS")
    suspend fun editUserPhotoOSS(@Body req: EditUserPhotoOSSReq): BaseResponse<EditUserPhotoOSSResp>

    /**
     * The reply is typed Any. saveWatchHistory replies with a String and saveWatchResolution with
     * Any, each for its own request.
     */
    @POST("effectivelyWatchedRecord")
    suspend fun effectivelyWatchedRecord(@Body req: EffectivelyWatchedRecordReq): BaseResponse<Any>

    /**
     * Returns UserInfo from the base net package, the same type as facebookGoogleLogin, getMyInfo
     * and getTouristInfo.
     */
    @POST("emailLogin")
    suspend fun emailLogin(@Body req: EmailLoginReq): BaseResponse<UserInfo>

    /**
     * The reply is typed Any, whereas emailLogin returns UserInfo, so this call gives back no
     * typed user.
     */
    @POST("emailRegisterByCheckCode")
    suspend fun emailRegisterByCheckCode(@Body req: EmailRegisterByCheckCodeReq): BaseResponse<Any>

    /**
     * The reply payload is a String, as it is for emailSentCheckCode and checkIsEmailRegister.
     */
    @POST("emailResetPassword")
    suspend fun emailResetPassword(@Body req: EmailResetPasswordReq): BaseResponse<String>

    /**
     * Replies with a String; emailRegisterByCheckCode takes a separate request class.
     */
    @POST("emailSentCheckCode")
    suspend fun emailSentCheckCode(@Body req: EmailSentCheckCodeReq): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("emptyMessageInfo")
    suspend fun emptyMessageInfo(@Body req: EmptyMessageInfoReq): BaseResponse<Any>

    /**
     * Posts an AdEventRequest, whose class name does not follow the path; the reply is typed Any.
     */
    @POST("exposureAd")
    suspend fun exposureAd(@Body req: AdEventRequest): BaseResponse<Any>

    /**
     * Replies Any; unlike facebookGoogleLogin, it returns no UserInfo.
     */
    @POST("facebookGoogleBindle")
    suspend fun facebookGoogleBindle(@Body req: FacebookGoogleBindleReq): BaseResponse<Any>

    /**
     * Takes FBGoogleLoginReq and returns UserInfo, the same shape as emailLogin.
     */
    @POST("facebookGoogleLogin")
    suspend fun facebookGoogleLogin(@Body req: FBGoogleLoginReq): BaseResponse<UserInfo>

    /**
     * The reply is typed Any; fbCheckFail posts FbFailRequest to a separate path.
     */
    @POST("fbCheck")
    suspend fun fbCheck(@Body req: FBCheckRequest): BaseResponse<Any>

    /**
     * Posts FbFailRequest; the reply is typed Any, as it is for fbCheck.
     */
    @POST("fbCheckFail")
    suspend fun fbCheckFail(@Body req: FbFailRequest): BaseResponse<Any>

    /**
     * Returns FindBannerListResponse from page.task.net.
     */
    @POST("findBannerList")
    suspend fun findBannerList(@Body req: FindBannerListRequest): BaseResponse<FindBannerListResponse>

    /**
     * The reply payload is a String, so the resulting follow state is not returned as a Boolean by
     * this type.
     */
    @POST("followAuthor")
    suspend fun followAuthor(@Body req: FollowAuthorReq): BaseResponse<String>

    /**
     * The payload is a List; the request class AdListPosition comes from net.request, while the
     * element class comes from com.belsavan.ad.
     */
    @POST("getAdListPosition")
    suspend fun getAdListPosition(@Body req: AdListPosition): BaseResponse<List<AdListPositionResponse>>

    /**
     * Returns GetAdResourceResponse from com.belsavan.ad, the same package as the element type of
     * getAdListPosition.
     */
    @POST("getAdResource")
    suspend fun getAdResource(@Body req: GetAdResourceReq): BaseResponse<GetAdResourceResponse>

    /**
     * The path keeps the spelling "Infomation", and the annotation string must match the server as
     * written.
     */
    @POST("getAppConfigInfomation")
    suspend fun getAppConfigInfomation(@Body req: GetAppConfigInfomationReq): BaseResponse<GetAppConfigInfomationResp>

    /**
     * Returns List<AppPopupResponse> with AppPopupReq; getAppPopupList uses another path and
     * request class but decodes into the same element type.
     */
    @POST("getAppPopList")
    suspend fun getAppPopList(@Body req: AppPopupReq): BaseResponse<List<AppPopupResponse>>

    /**
     * Has the same reply shape as getAppPopList, but is requested with GetAppPopupListRequest from
     * page.task.net.
     */
    @POST("getAppPopupList")
    suspend fun getAppPopupList(@Body req: GetAppPopupListRequest): BaseResponse<List<AppPopupResponse>>

    /**
     * The Any parameter lets any object through at compile time; the reply still decodes as
     * GetAppTaskStateResponse whatever was sent.
     */
    @POST("getAppTaskState")
    suspend fun getAppTaskState(@Body req: Any): BaseResponse<GetAppTaskStateResponse>

    /**
     * Returns GetArticleShareUrlResponse; getAticleShareInfo is a separate path.
     */
    @POST("getArticleShareUrl")
    suspend fun getArticleShareUrl(@Body req: GetArticleShareUrlRequest): BaseResponse<GetArticleShareUrlResponse>

    /**
     * The path keeps the spelling "Aticle"; the reply is a List of GetShareInfoResponse.
     */
    @POST("getAticleShareInfo")
    suspend fun getAticleShareInfo(@Body req: GetAticleShareInfoReq): BaseResponse<List<GetShareInfoResponse>>

    /**
     * The path keeps the spelling "Authon"; the reply decodes as Author.
     */
    @POST("getAuthonHomePageInfo")
    suspend fun getAuthonHomePageInfo(@Body req: GetAuthonHomePageInfoReq): BaseResponse<Author>

    /**
     * Returns AuthorContent under the same "Authon" spelling as the call above.
     */
    @POST("getAuthonNovelList")
    suspend fun getAuthonNovelList(@Body req: GetAuthonNovelListReq): BaseResponse<AuthorContent>

    /**
     * Returns a read-only List<AuthorFollow>; getViewAuthorHistory returns a MutableList of the
     * same element type.
     */
    @POST("getAuthorFollow")
    suspend fun getAuthorFollow(@Body req: GetAuthorFollow): BaseResponse<List<AuthorFollow>>

    /**
     * Returns List<NovelBean>; deleteBookRack takes DelBookRack and returns a String.
     */
    @POST("getBookRack")
    suspend fun getBookRack(@Body req: GetBookRack): BaseResponse<List<NovelBean>>

    /**
     * Returns GetBookTypeTopListResp.
     */
    @POST("getBookTypeTopList")
    suspend fun getBookTypeTopList(@Body req: GetBookTypeTopListReq): BaseResponse<GetBookTypeTopListResp>

    /**
     * Returns BuyPointResponse, which is also the reply type of queryCardClassInfo and
     * querySubscription.
     */
    @POST("getBuyPointData")
    suspend fun getBuyPointData(@Body req: BuyPointDataReq): BaseResponse<BuyPointResponse>

    /**
     * Returns a MutableList of MyChapterComment, so callers may edit the decoded list in place.
     */
    @POST("getChapterComments")
    suspend fun getChapterComments(@Body req: GetMyChapterCommendsReq): BaseResponse<MutableList<MyChapterComment>>

    /**
     * Returns List<GetConfigurationBean>; getAppConfigInfomation and getRewardConfiguration are
     * separate paths with their own types.
     */
    @POST("getConfiguration")
    suspend fun getConfiguration(@Body req: GetConfiguration): BaseResponse<List<GetConfigurationBean>>

    /**
     * Returns CouponRewardsMessageResp.
     */
    @POST("getCouponRewardsMessage")
    suspend fun getCouponRewardsMessage(@Body req: CouponRewardsMessageReq): BaseResponse<CouponRewardsMessageResp>

    /**
     * Returns ChapterListResp, unlike downloadChapter, which returns a single ChapterBean.
     */
    @POST("getDownloadChapterList")
    suspend fun getDownloadChapterList(@Body req: ChapterDownloadListReq): BaseResponse<ChapterListResp>

    /**
     * Returns GetEarnPointsRewardResp, which is distinct from the ReceiveEarnPointRewardResp of
     * the other earn-point calls.
     */
    @POST("getEarnPointsReward")
    suspend fun getEarnPointsReward(@Body req: GetEarnPointsRewardReq): BaseResponse<GetEarnPointsRewardResp>

    /**
     * Returns GetHomePageFloatInfoResp.
     */
    @POST("getHomePageFloatInfo")
    suspend fun getHomePageFloatInfo(@Body req: GetHomePageFloatInfoReq): BaseResponse<GetHomePageFloatInfoResp>

    /**
     * Returns GetHomePageTaskInfoResp; getHomePageTaskList uses another path and type.
     */
    @POST("getHomePageTaskInfo")
    suspend fun getHomePageTaskInfo(@Body req: GetHomePageTaskInfoReq): BaseResponse<GetHomePageTaskInfoResp>

    /**
     * Returns GetHomePageTaskListResp.
     */
    @POST("getHomePageTaskList")
    suspend fun getHomePageTaskList(@Body req: GetHomePageTaskListReq): BaseResponse<GetHomePageTaskListResp>

    /**
     * The request and the GetIncentiveGoldResp reply both come from page.task.net.
     */
    @POST("getIncentiveGold")
    suspend fun getIncentiveGold(@Body req: GetIncentiveGoldReq): BaseResponse<GetIncentiveGoldResp>

    /**
     * Returns GetLackCardNameListResp.
     */
    @POST("getLackCardNameList")
    suspend fun getLackCardNameList(@Body req: GetLackCardNameListReq): BaseResponse<GetLackCardNameListResp>

    /**
     * Returns GetLanguageListResp; saveNovelLanguage posts SaveUserNovelLanguageReq and replies
     * with a String.
     */
    @POST("getLanguageList")
    suspend fun getLanguageList(@Body req: GetLanguageListReq): BaseResponse<GetLanguageListResp>

    /**
     * Returns GetLastLoginTypeResp.
     */
    @POST("getLastLoginType")
    suspend fun getLastLoginType(@Body req: GetLastLoginTypeReq): BaseResponse<GetLastLoginTypeResp>

    /**
     * Returns GetLastReadResp.
     */
    @POST("getLastRead")
    suspend fun getLastRead(@Body req: GetLastReadReq): BaseResponse<GetLastReadResp>

    /**
     * Takes GetMyPageMenuReq and returns GetMyPageMenuItemBean elements, the same element type as
     * getWapPageMenu.
     */
    @POST("getMenuBeans")
    suspend fun getMenuBeans(@Body req: GetMyPageMenuReq): BaseResponse<List<GetMyPageMenuItemBean>>

    /**
     * Takes GetMyNovelCommendListReq, whose name differs from the path, and returns a MutableList
     * of MyNovelComment.
     */
    @POST("getMyCommentList")
    suspend fun getMyCommentList(@Body req: GetMyNovelCommendListReq): BaseResponse<MutableList<MyNovelComment>>

    /**
     * Returns UserInfo, like the login calls and getTouristInfo.
     */
    @POST("getMyInfo")
    suspend fun getMyInfo(@Body req: GetMyInfo): BaseResponse<UserInfo>

    /**
     * Returns a MutableList of MyReadHistoryBean.
     */
    @POST("getMyReadHistory")
    suspend fun getMyReadHistory(@Body req: GetMyReadHistoryReq): BaseResponse<MutableList<MyReadHistoryBean>>

    /**
     * Returns a read-only List of NoticePageListRes.
     */
    @POST("getNoticePageList")
    suspend fun getNoticePageList(@Body req: NoticePageListReq): BaseResponse<List<NoticePageListRes>>

    /**
     * Returns a List of GetNovelCatalogListResp.
     */
    @POST("getNovelCatalogList")
    suspend fun getNovelCatalogList(@Body req: GetNovelCatalogListReq): BaseResponse<List<GetNovelCatalogListResp>>

    /**
     * The request class getNovelCommendListWithMeReq starts with a lower-case letter and differs
     * from the path wording; Kotlin accepts it as a type name.
     */
    @POST("getNovelCommentsWithMe")
    suspend fun getNovelCommentsWithMe(@Body req: getNovelCommendListWithMeReq): BaseResponse<NovelCommentListWithMeResp>

    /**
     * Both the path and the function name end in "Req" as written.
     */
    @POST("getNovelDetailInfoReq")
    suspend fun getNovelDetailInfoReq(@Body req: GetNovelDetailInfoReq): BaseResponse<GetNovelDetailInfoResp>

    /**
     * The reply class nests ForbiddenInfo, which queryUserCommentStatus returns on its own.
     */
    @POST("getNovelParagraphCommentTopTabInfo")
    suspend fun getNovelParagraphCommentTopTabInfo(@Body req: GetNovelParagraphCommentTopTabInfoReq): BaseResponse<GetNovelParagraphCommentTopTabInfoResp>

    /**
     * Returns GetNovelShareUrlResp, which getPlayletShareUrl reuses.
     */
    @POST("getNovelShareUrl")
    suspend fun getNovelShareUrl(@Body req: GetNovelShareUrlReq): BaseResponse<GetNovelShareUrlResp>

    /**
     * Returns a MutableList of GetOwnWallTaskInfoResp.
     */
    @POST("getOwnWallTaskInfo")
    suspend fun getOwnWallTaskInfo(@Body req: GetOwnWallTaskInfoReq): BaseResponse<MutableList<GetOwnWallTaskInfoResp>>

    /**
     * The path is shorter than the request class GetNovelParagraphCommentListReq; only the
     * annotation string reaches the URL.
     */
    @POST("getParagraphComment")
    suspend fun getParagraphComment(@Body req: GetNovelParagraphCommentListReq): BaseResponse<GetNovelParagraphCommentListResp>

    /**
     * Returns GetPlayIntegrityNonceResponse.
     */
    @POST("getPlayIntegrityNonce")
    suspend fun getPlayIntegrityNonce(@Body req: GetPlayIntegrityNonceRequest): BaseResponse<GetPlayIntegrityNonceResponse>

    /**
     * Returns ShortVideoListResp, the list type shared with getTopRatedShort,
     * listShortPlaysHistory, newShortSeries and popularShortSeries.
     */
    @POST("getPlayletFavorites")
    suspend fun getPlayletFavorites(@Body req: GetPlayletFavoritesRackReq): BaseResponse<ShortVideoListResp>

    /**
     * Reuses GetNovelShareUrlResp as its reply, so a change to that class affects both share-URL
     * calls.
     */
    @POST("getPlayletShareUrl")
    suspend fun getPlayletShareUrl(@Body req: GetPlayletShareUrlReq): BaseResponse<GetNovelShareUrlResp>

    /**
     * Takes RecommendReq and returns RecommendPageResp.
     */
    @POST("getRecommendList")
    suspend fun getRecommendList(@Body req: RecommendReq): BaseResponse<RecommendPageResp>

    /**
     * Returns PointsConfiguration, a class name that does not follow the path.
     */
    @POST("getRewardConfiguration")
    suspend fun getRewardConfiguration(@Body req: RewardConfigurationReq): BaseResponse<PointsConfiguration>

    /**
     * Takes GetShowChatConfigtReq, spelled as shown, and returns GetShowChatConfigResp.
     */
    @POST("getShowChatConfig")
    suspend fun getShowChatConfig(@Body req: GetShowChatConfigtReq): BaseResponse<GetShowChatConfigResp>

    /**
     * Returns SignInListResponse; signIn is the separate call that returns
     * SignInSuccessfullyResponse.
     */
    @POST("getSignInList")
    suspend fun getSignInList(@Body req: SignInListRequest): BaseResponse<SignInListResponse>

    /**
     * Returns GetTaskCardContentResp.
     */
    @POST("getTaskCardContent")
    suspend fun getTaskCardContent(@Body req: GetTaskCardContentReq): BaseResponse<GetTaskCardContentResp>

    /**
     * The request and the TaskCenterBoxListResponse reply both come from page.task.net.
     */
    @POST("getTaskCenterBoxList")
    suspend fun getTaskCenterBoxList(@Body req: TaskCenterBoxListRequest): BaseResponse<TaskCenterBoxListResponse>

    /**
     * Returns ShortVideoListResp, the same shape as the other short-series list calls.
     */
    @POST("getTopRatedShort")
    suspend fun getTopRatedShort(@Body req: GetTopRatedShortReq): BaseResponse<ShortVideoListResp>

    /**
     * Returns UserInfo, the same type as the login calls.
     */
    @POST("getTouristInfo")
    suspend fun getTouristInfo(@Body req: GetTouristInfoReq): BaseResponse<UserInfo>

    /**
     * Returns GetUserCorrectionRewardConfigResp.
     */
    @POST("getUserCorrectionRewardConfig")
    suspend fun getUserCorrectionRewardConfig(@Body req: GetUserCorrectionRewardConfigReq): BaseResponse<GetUserCorrectionRewardConfigResp>

    /**
     * Returns GetUserFirstTaskInfoResp.
     */
    @POST("getUserFirstTaskInfo")
    suspend fun getUserFirstTaskInfo(@Body req: GetUserFirstTaskInfoReq): BaseResponse<GetUserFirstTaskInfoResp>

    /**
     * Returns GetUserIsRewardWaitReceiveResp.
     */
    @POST("getUserIsRewardWaitReceive")
    suspend fun getUserIsRewardWaitReceive(@Body req: GetUserIsRewardWaitReceiveReq): BaseResponse<GetUserIsRewardWaitReceiveResp>

    /**
     * Returns GetUserParagraphCorrectionListResp; saveUserParagraphCorrection posts to a separate
     * path.
     */
    @POST("getUserParagraphCorrectionList")
    suspend fun getUserParagraphCorrectionList(@Body req: GetUserParagraphCorrectionListReq): BaseResponse<GetUserParagraphCorrectionListResp>

    /**
     * Takes CollectionMediaHistoryListReq and returns a MutableList of AuthorFollow, the element
     * type getAuthorFollow also uses.
     */
    @POST("getViewAuthorHistory")
    suspend fun getViewAuthorHistory(@Body req: CollectionMediaHistoryListReq): BaseResponse<MutableList<AuthorFollow>>

    /**
     * Takes GetWapPageMenu and returns the same element type as getMenuBeans.
     */
    @POST("getWapPageMenu")
    suspend fun getWapPageMenu(@Body req: GetWapPageMenu): BaseResponse<List<GetMyPageMenuItemBean>>

    /**
     * The reply payload is a String.
     */
    @POST("giveBubbleRewards")
    suspend fun giveBubbleRewards(@Body req: GiveBubbleRewardsReq): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("googleDecryAndVer")
    suspend fun googleDecryAndVer(@Body req: GoogleDecryAndVerRequest): BaseResponse<Any>

    /**
     * The path and the function keep the spelling "gtMy"; the request class is named
     * GetMyApprenticeNumRequest.
     */
    @POST("gtMyApprenticeNumRequest")
    suspend fun gtMyApprenticeNumRequest(@Body req: GetMyApprenticeNumRequest): BaseResponse<GetMyApprenticeNumResponse>

    /**
     * Takes HomeNovelPlayLetsReq, whose name does not follow the path, and returns
     * GuessLikeNovelsRespParent.
     */
    @POST("guessLikeNovels")
    suspend fun guessLikeNovels(@Body req: HomeNovelPlayLetsReq): BaseResponse<GuessLikeNovelsRespParent>

    /**
     * Returns GuessLikeResp, which is distinct from the reply type of guessLikeNovels.
     */
    @POST("guessULike")
    suspend fun guessULike(@Body req: GuessULikeReq): BaseResponse<GuessLikeResp>

    /**
     * Takes a ready-made okhttp3 RequestBody, which Retrofit sends unchanged without the
     * converter, so the caller chooses the bytes and the Content-Type, and the body must already
     * hold every field the server needs.
     */
    @POST("homePageTaskLog")
    suspend fun homePageTaskLog(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Returns HomeRankingListResp.
     */
    @POST("homeRankingList")
    suspend fun homeRankingList(@Body req: HomeRankingListReq): BaseResponse<HomeRankingListResp>

    /**
     * Both the path and the function name end in "Req" as written.
     */
    @POST("homepageCouponPopupReq")
    suspend fun homepageCouponPopupReq(@Body req: HomepageCouponPopupReq): BaseResponse<HomepageCouponPopupResp>

    /**
     * The reply is typed Any.
     */
    @POST("insertHandInIntegralWall")
    suspend fun insertHandInIntegralWall(@Body req: InsertHandInIntegralWallReq): BaseResponse<Any>

    /**
     * The request and the IsJoinReadChallengeTaskResp reply both come from page.task.net.
     */
    @POST("isJoinReadChallengeTask")
    suspend fun isJoinReadChallengeTask(@Body req: IsJoinReadChallengeTaskReq): BaseResponse<IsJoinReadChallengeTaskResp>

    /**
     * Returns a single IssueCardItem from page.read.entity.
     */
    @POST("issueCardRequest")
    suspend fun issueCardRequest(@Body req: IssueCardRequest): BaseResponse<IssueCardItem>

    /**
     * The reply is typed Any; isJoinReadChallengeTask is the typed query for the same feature
     * name.
     */
    @POST("joinReadChallenge")
    suspend fun joinReadChallenge(@Body req: JoinReadChallengeReq): BaseResponse<Any>

    /**
     * Returns ShortVideoPlay, as randomPlaylet does.
     */
    @POST("lastTimeShortSeries")
    suspend fun lastTimeShortSeries(@Body req: LastTimeShortSeriesReq): BaseResponse<ShortVideoPlay>

    /**
     * The reply payload is a String.
     */
    @POST("likeNovels")
    suspend fun likeNovels(@Body req: LikeNovelsReq): BaseResponse<String>

    /**
     * The reply payload is a String, as it is for likeNovels.
     */
    @POST("likePlaylets")
    suspend fun likePlaylets(@Body req: LikePlayletsReq): BaseResponse<String>

    /**
     * Returns ShortVideoListResp.
     */
    @POST("listShortPlaysHistory")
    suspend fun listShortPlaysHistory(@Body req: ListShortPlaysHistoryReq): BaseResponse<ShortVideoListResp>

    /**
     * Returns LuckyAdRewardAmountResp.
     */
    @POST("luckyAdRewardAmount")
    suspend fun luckyAdRewardAmount(@Body req: LuckyAdRewardAmountReq): BaseResponse<LuckyAdRewardAmountResp>

    /**
     * Returns a read-only List of MessageListResponse.
     */
    @POST("messageList")
    suspend fun messageList(@Body req: MessageListReq): BaseResponse<List<MessageListResponse>>

    /**
     * Both the path and the function name end in "Req"; the reply is MessageDotRedResp.
     */
    @POST("messageDotRedReq")
    suspend fun messageDotRedReq(@Body req: MessageDotRedReq): BaseResponse<MessageDotRedResp>

    /**
     * Returns ShortVideoListResp.
     */
    @POST("newShortSeries")
    suspend fun newShortSeries(@Body req: NewShortSeriesReq): BaseResponse<ShortVideoListResp>

    /**
     * Takes QueryNovelDetailCommentsReq and returns NovelDetailCommentsResp.
     */
    @POST("novelDetailCommentsList")
    suspend fun novelDetailCommentsList(@Body req: QueryNovelDetailCommentsReq): BaseResponse<NovelDetailCommentsResp>

    /**
     * Returns NovelRankingListResp; novelRankingMember uses another path and type.
     */
    @POST("novelRankingList")
    suspend fun novelRankingList(@Body req: NovelRankingListReq): BaseResponse<NovelRankingListResp>

    /**
     * Returns NovelRankingMemberResp.
     */
    @POST("novelRankingMember")
    suspend fun novelRankingMember(@Body req: NovelRankingMemberReq): BaseResponse<NovelRankingMemberResp>

    /**
     * Returns OpenScreenAdvResponse, while showOpenScreenAdv replies with Any.
     */
    @POST("openScreenShowTime")
    suspend fun openScreenShowTime(@Body req: OpenScreenShowTimeRequest): BaseResponse<OpenScreenAdvResponse>

    /**
     * Takes a raw RequestBody that skips the converter, so the caller's bytes and media type are
     * sent exactly as built.
     */
    @POST("originEvent")
    suspend fun originEvent(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("playLetZanLike")
    suspend fun playLetZanLike(@Body req: PlayLetZanLikeReq): BaseResponse<Any>

    /**
     * Returns PointsRatioResp.
     */
    @POST("pointsRatio")
    suspend fun pointsRatio(@Body req: PointsRatioReq): BaseResponse<PointsRatioResp>

    /**
     * Returns ShortVideoListResp.
     */
    @POST("popularShortSeries")
    suspend fun popularShortSeries(@Body req: PopularShortSeriesReq): BaseResponse<ShortVideoListResp>

    /**
     * Returns QueryBubbleResp; giveBubbleRewards replies with a String.
     */
    @POST("queryBubble")
    suspend fun queryBubble(@Body req: QueryBubbleReq): BaseResponse<QueryBubbleResp>

    /**
     * Returns BuyPointResponse, the same type as getBuyPointData and querySubscription.
     */
    @POST("queryCardClassInfo")
    suspend fun queryCardClassInfo(@Body req: QueryCardClassInfoReq): BaseResponse<BuyPointResponse>

    /**
     * Returns QueryCommentNumResp.
     */
    @POST("queryCommentNum")
    suspend fun queryCommentNum(@Body req: QueryCommentNumReq): BaseResponse<QueryCommentNumResp>

    /**
     * Takes QueryCountryByReq and returns AvailableCountry; neither class name follows the path.
     */
    @POST("queryCountry")
    suspend fun queryCountry(@Body req: QueryCountryByReq): BaseResponse<AvailableCountry>

    /**
     * Takes QueryNovelTagRequest and returns QueryNovelTagResponse from page.search.entity, which
     * differ from the QueryNovelTagReq and BookTagResp of queryNovelTagList.
     */
    @POST("queryDefaultNovel")
    suspend fun queryDefaultNovel(@Body req: QueryNovelTagRequest): BaseResponse<QueryNovelTagResponse>

    /**
     * The reply is typed Any.
     */
    @POST("queryDetectionErrorCorrection")
    suspend fun queryDetectionErrorCorrection(@Body req: QueryDetectionErrorCorrectionReq): BaseResponse<Any>

    /**
     * Returns QueryEarnPointTaskListResp.
     */
    @POST("queryEarnPointTaskList")
    suspend fun queryEarnPointTaskList(@Body req: QueryEarnPointTaskListReq): BaseResponse<QueryEarnPointTaskListResp>

    /**
     * Returns QueryHeChengTaskDetailResp.
     */
    @POST("queryHeChengTaskDetail")
    suspend fun queryHeChengTaskDetail(@Body req: QueryHeChengTaskDetailReq): BaseResponse<QueryHeChengTaskDetailResp>

    /**
     * Returns QueryHistoryResponse; delHistory takes its own request class.
     */
    @POST("queryHistory")
    suspend fun queryHistory(@Body req: QueryHistoryRequest): BaseResponse<QueryHistoryResponse>

    /**
     * Takes QueryNovelTagReq and returns BookTagResp; it is not interchangeable with
     * queryDefaultNovel.
     */
    @POST("queryNovelTagList")
    suspend fun queryNovelTagList(@Body req: QueryNovelTagReq): BaseResponse<BookTagResp>

    /**
     * The request comes from page.task.net, while the QueryParagraphInformationResponse reply
     * comes from page.read.entity.
     */
    @POST("queryParagraphInformationRequest")
    suspend fun queryParagraphInformationRequest(@Body req: QueryParagraphInformationRequest): BaseResponse<QueryParagraphInformationResponse>

    /**
     * Returns QueryPrivacyUpdateRes; agreePrivacyUpdate replies with Any.
     */
    @POST("queryPrivacyUpdate")
    suspend fun queryPrivacyUpdate(@Body req: QueryPrivacyUpdateReq): BaseResponse<QueryPrivacyUpdateRes>

    /**
     * Both the path and the function name end in "Req".
     */
    @POST("queryReadChallengeDetailReq")
    suspend fun queryReadChallengeDetailReq(@Body req: QueryReadChallengeDetailReq): BaseResponse<QueryReadChallengeDetailResp>

    /**
     * Returns QueryReadRewardResp, and saveReadRewardReq returns SaveReadRewardResp.
     */
    @POST("queryReadRewardReq")
    suspend fun queryReadRewardReq(@Body req: QueryReadRewardReq): BaseResponse<QueryReadRewardResp>

    /**
     * Returns QuerySearchResponse.
     */
    @POST("querySearch")
    suspend fun querySearch(@Body req: QuerySearchRequest): BaseResponse<QuerySearchResponse>

    /**
     * Returns QueryShiWanListResponse.
     */
    @POST("queryShiWanList")
    suspend fun queryShiWanList(@Body req: QueryShiWanListRequest): BaseResponse<QueryShiWanListResponse>

    /**
     * The path ends in "Request", as the function name does.
     */
    @POST("queryShiWanMultipleDetailRequest")
    suspend fun queryShiWanMultipleDetailRequest(@Body req: QueryShiWanMultipleDetailRequest): BaseResponse<QueryShiWanMultipleDetailResponse>

    /**
     * Returns QueryShiWanTopDetailResponse.
     */
    @POST("queryShiWanTopDetail")
    suspend fun queryShiWanTopDetail(@Body req: QueryShiWanTopDetailRequest): BaseResponse<QueryShiWanTopDetailResponse>

    /**
     * Returns BuyPointResponse, the same type as getBuyPointData.
     */
    @POST("querySubscription")
    suspend fun querySubscription(@Body req: QuerySubscriptionReq): BaseResponse<BuyPointResponse>

    /**
     * Returns QueryTaskCardListResp.
     */
    @POST("queryTaskCardList")
    suspend fun queryTaskCardList(@Body req: QueryTaskCardListReq): BaseResponse<QueryTaskCardListResp>

    /**
     * Returns QueryTaskCardNumResponse, distinct from CountAllTaskCardResp.
     */
    @POST("queryTaskCardNumRequest")
    suspend fun queryTaskCardNumRequest(@Body req: QueryTaskCardNumRequest): BaseResponse<QueryTaskCardNumResponse>

    /**
     * Returns QueryTaskCardRecordReceivedResp, the same reply type as queryTaskCardRecordReceive,
     * although the request class differs.
     */
    @POST("queryTaskCardRecordGive")
    suspend fun queryTaskCardRecordGive(@Body req: QueryTaskCardRecordGiveReq): BaseResponse<QueryTaskCardRecordReceivedResp>

    /**
     * Shares its reply type with queryTaskCardRecordGive, so a change to that class affects both
     * calls.
     */
    @POST("queryTaskCardRecordReceive")
    suspend fun queryTaskCardRecordReceive(@Body req: QueryTaskCardRecordReceivedReq): BaseResponse<QueryTaskCardRecordReceivedResp>

    /**
     * Returns the nested type GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo directly.
     */
    @POST("queryUserCommentStatus")
    suspend fun queryUserCommentStatus(@Body req: QueryUserCommentStatusReq): BaseResponse<GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo>

    /**
     * Returns QueryUserMyDailyTaskWapResponse.
     */
    @POST("queryUserMyDailyTaskWap")
    suspend fun queryUserMyDailyTaskWap(@Body req: QueryUserMyDailyTaskWapRequest): BaseResponse<QueryUserMyDailyTaskWapResponse>

    /**
     * Returns QueryUserMyNewTaskWapResponse.
     */
    @POST("queryUserMyNewTaskWap")
    suspend fun queryUserMyNewTaskWap(@Body req: QueryUserMyNewTaskWapRequest): BaseResponse<QueryUserMyNewTaskWapResponse>

    /**
     * Returns QueryXianShiTaskWapResponse.
     */
    @POST("queryXianShiTaskWap")
    suspend fun queryXianShiTaskWap(@Body req: QueryXianShiTaskWapRequest): BaseResponse<QueryXianShiTaskWapResponse>

    /**
     * Returns ShortVideoPlay.
     */
    @POST("randomPlaylet")
    suspend fun randomPlaylet(@Body req: RandomPlayletReq): BaseResponse<ShortVideoPlay>

    /**
     * Returns RandomPlayletListResp, not ShortVideoListResp.
     */
    @POST("randomPlayletList")
    suspend fun randomPlayletList(@Body req: RandomPlayletListReq): BaseResponse<RandomPlayletListResp>

    /**
     * Returns a ChapterBean.
     */
    @POST("readCurrentChapter")
    suspend fun readCurrentChapter(@Body req: ReadCurrentChapterReq): BaseResponse<ChapterBean>

    /**
     * Returns ReadPageAdFreeResp.
     */
    @POST("readPageAdFree")
    suspend fun readPageAdFree(@Body req: ReadPageAdFreeReq): BaseResponse<ReadPageAdFreeResp>

    /**
     * Returns ReceiveEarnPointRewardResp, as earnPointAdReward does.
     */
    @POST("receiveEarnPointReward")
    suspend fun receiveEarnPointReward(@Body req: ReceiveEarnPointRewardReq): BaseResponse<ReceiveEarnPointRewardResp>

    /**
     * The path ends in "Request"; the reply payload is a String.
     */
    @POST("receiveShiWanMultipleBoxRequest")
    suspend fun receiveShiWanMultipleBoxRequest(@Body req: ReceiveShiWanMultipleBoxRequest): BaseResponse<String>

    /**
     * Returns RecommendedListBottomResp.
     */
    @POST("recommendedListBottom")
    suspend fun recommendedListBottom(@Body req: RecommendedListBottomReq): BaseResponse<RecommendedListBottomResp>

    /**
     * The reply is typed Any.
     */
    @POST("recording")
    suspend fun recording(@Body req: RecordingReq): BaseResponse<Any>

    /**
     * The reply payload is a String.
     */
    @POST("removeCollect")
    suspend fun removeCollect(@Body req: RemoveCollectReq): BaseResponse<String>

    /**
     * Replies with a String, while addPlayletFavorites replies with Any.
     */
    @POST("removePlayletFavorites")
    suspend fun removePlayletFavorites(@Body req: RemovePlayletFavoritesReq): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("reportAll")
    suspend fun reportAll(@Body req: ReportAllReq): BaseResponse<Any>

    /**
     * The reply is typed Any, as it is for saveMaxAdvertisingValue and savePangelAdvertisingValue.
     */
    @POST("saveAdMobAdvertisingValue")
    suspend fun saveAdMobAdvertisingValue(@Body req: SaveAdMobAdvertisingValueReq): BaseResponse<Any>

    /**
     * Takes SaveAdDataRequest and replies with a String, unlike the other advertising-value calls.
     */
    @POST("saveAdvertisingValue")
    suspend fun saveAdvertisingValue(@Body req: SaveAdDataRequest): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("saveAndroidRunEnvironment")
    suspend fun saveAndroidRunEnvironment(@Body req: SaveAndroidRunEnvironmentRequest): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveBookReward")
    suspend fun saveBookReward(@Body req: SaveBookRewardReq): BaseResponse<Any>

    /**
     * Returns SaveChannelOriginalInfoRes.
     */
    @POST("saveChannelOriginalInfo")
    suspend fun saveChannelOriginalInfo(@Body req: SaveChannelOriginalInfoRequest): BaseResponse<SaveChannelOriginalInfoRes>

    /**
     * Returns AnswerResponse.
     */
    @POST("saveChapterQuestionAnswer")
    suspend fun saveChapterQuestionAnswer(@Body req: SaveChapterQuestionAnswerReq): BaseResponse<AnswerResponse>

    /**
     * The reply is typed Any.
     */
    @POST("saveChapterQuestionDouble")
    suspend fun saveChapterQuestionDouble(@Body req: SaveChapterQuestionDoubleReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveDaBfFlowNum")
    suspend fun saveDaBfFlowNum(@Body req: SaveDaBfFlowNumRequest): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveIncentiveVideoReward")
    suspend fun saveIncentiveVideoReward(@Body req: SaveIncentiveVideoRewardRequest): BaseResponse<Any>

    /**
     * The path keeps the spelling "InterGrity".
     */
    @POST("saveInterGrityError")
    suspend fun saveInterGrityError(@Body req: SaveInterGrityErrorRequest): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveMaxAdvertisingValue")
    suspend fun saveMaxAdvertisingValue(@Body req: SaveMaxAdvertisingValueReq): BaseResponse<Any>

    /**
     * Takes SaveNovelCommentReq under the path "saveNovelCommend" and returns UploadCommentResp.
     */
    @POST("saveNovelCommend")
    suspend fun saveNovelCommend(@Body req: SaveNovelCommentReq): BaseResponse<UploadCommentResp>

    /**
     * Takes SaveUserNovelLanguageReq and replies with a String.
     */
    @POST("saveNovelLanguage")
    suspend fun saveNovelLanguage(@Body req: SaveUserNovelLanguageReq): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("saveNovelShareRecord")
    suspend fun saveNovelShareRecord(@Body req: SaveNovelShareRecordReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveNovelTranslateScore")
    suspend fun saveNovelTranslateScore(@Body req: SaveNovelTranslateScoreReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveOfferwallOperateInfo")
    suspend fun saveOfferwallOperateInfo(@Body req: SaveOfferwallOperateInfoReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("savePangelAdvertisingValue")
    suspend fun savePangelAdvertisingValue(@Body req: SavePangelAdvertisingValueReq): BaseResponse<Any>

    /**
     * Returns SaveReadChallengeTaskTimeResp.
     */
    @POST("saveReadChallengeTaskTime")
    suspend fun saveReadChallengeTaskTime(@Body req: SaveReadChallengeTaskTimeReq): BaseResponse<SaveReadChallengeTaskTimeResp>

    /**
     * The reply is typed Any.
     */
    @POST("saveReadRecord")
    suspend fun saveReadRecord(@Body req: SaveReadRecordReq): BaseResponse<Any>

    /**
     * Both the path and the function name end in "Req"; the reply is SaveReadRewardResp.
     */
    @POST("saveReadRewardReq")
    suspend fun saveReadRewardReq(@Body req: SaveReadRewardReq): BaseResponse<SaveReadRewardResp>

    /**
     * The reply is typed Any.
     */
    @POST("saveReceiveReward")
    suspend fun saveReceiveReward(@Body req: SaveReceiveRewardRequest): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveShareInfo")
    suspend fun saveShareInfo(@Body req: SaveShareInfoReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("saveUserParagraphCorrection")
    suspend fun saveUserParagraphCorrection(@Body req: SaveUserParagraphCorrectionReq): BaseResponse<Any>

    /**
     * Returns VoteResponse, as saveUserVoteOriginal does.
     */
    @POST("saveUserVoteCorrection")
    suspend fun saveUserVoteCorrection(@Body req: SaveUserVoteCorrectionReq): BaseResponse<VoteResponse>

    /**
     * Shares VoteResponse with saveUserVoteCorrection.
     */
    @POST("saveUserVoteOriginal")
    suspend fun saveUserVoteOriginal(@Body req: SaveUserVoteOriginalReq): BaseResponse<VoteResponse>

    /**
     * The reply payload is a String.
     */
    @POST("saveWatchHistory")
    suspend fun saveWatchHistory(@Body req: SaveWatchHistoryReq): BaseResponse<String>

    /**
     * The reply is typed Any.
     */
    @POST("saveWatchResolution")
    suspend fun saveWatchResolution(@Body req: SaveWatchResolutionReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("sendParagraphComment")
    suspend fun sendParagraphComment(@Body req: SendParagraphCommentReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("showOpenScreenAdv")
    suspend fun showOpenScreenAdv(@Body req: ShowOpenScreenAdvRequest): BaseResponse<Any>

    /**
     * Takes SignInSuccessfullyRequest under the path "signIn" and returns
     * SignInSuccessfullyResponse.
     */
    @POST("signIn")
    suspend fun signIn(@Body req: SignInSuccessfullyRequest): BaseResponse<SignInSuccessfullyResponse>

    /**
     * Returns SubscribeCouponsResp.
     */
    @POST("subscribeCoupons")
    suspend fun subscribeCoupons(@Body req: SubscribeCouponsReq): BaseResponse<SubscribeCouponsResp>

    /**
     * The reply is typed Any.
     */
    @POST("subscriptionSwitch")
    suspend fun subscriptionSwitch(@Body req: SubscriptionSwitchReq): BaseResponse<Any>

    /**
     * Returns SynthesisCardResp.
     */
    @POST("synthesisCard")
    suspend fun synthesisCard(@Body req: SynthesisCardRequest): BaseResponse<SynthesisCardResp>

    /**
     * Returns TopSearchedNovelsResp.
     */
    @POST("topSearchedNovels")
    suspend fun topSearchedNovels(@Body req: TopSearchedNovelsReq): BaseResponse<TopSearchedNovelsResp>

    /**
     * Returns PlayletInfo rather than a list type.
     */
    @POST("unlockShortSeries")
    suspend fun unlockShortSeries(@Body req: UnlockShortSeriesReq): BaseResponse<PlayletInfo>

    /**
     * The request comes from page.myComment.entity; the reply is typed Any.
     */
    @POST("updateCommendZan")
    suspend fun updateCommendZan(@Body req: UpdateCommendZanRequest): BaseResponse<Any>

    /**
     * Takes UpdateMessageReadReq and replies with Any.
     */
    @POST("updateMessageInfo")
    suspend fun updateMessageInfo(@Body req: UpdateMessageReadReq): BaseResponse<Any>

    /**
     * The request comes from page.myComment.entity.
     */
    @POST("updateNovelParagraphCommentZanState")
    suspend fun updateNovelParagraphCommentZanState(@Body req: UpdateNovelParagraphCommentZanStateRequest): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("updateUserGooglePushToken")
    suspend fun updateUserGooglePushToken(@Body req: UpdateUserGooglePushTokenReq): BaseResponse<Any>

    /**
     * Takes SaveLoginExceptionReq under the path "uploadLoginException".
     */
    @POST("uploadLoginException")
    suspend fun uploadLoginException(@Body req: SaveLoginExceptionReq): BaseResponse<Any>

    /**
     * The path ends in "Req", as the function name does.
     */
    @POST("userReceiveReadChallengeBoxReq")
    suspend fun userReceiveReadChallengeBoxReq(@Body req: UserReceiveReadChallengeBoxReq): BaseResponse<Any>

    /**
     * The reply is typed Any.
     */
    @POST("userReceiveShiWanPaiHangBaoXiang")
    suspend fun userReceiveShiWanPaiHangBaoXiang(@Body req: UserReceiveShiWanPaiHangBaoXiangRequest): BaseResponse<Any>

    /**
     * Takes ParagraphCommentZanStateReq; the reply is typed Any.
     */
    @POST("zanParagraphComment")
    suspend fun zanParagraphComment(@Body req: ParagraphCommentZanStateReq): BaseResponse<Any>
}
