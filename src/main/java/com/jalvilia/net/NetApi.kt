/*
 * Declares a Retrofit service in which each suspend function posts one request object as the
 * serialized body to a relative path, and returns the decoded reply wrapped in NetResponse, with
 * the data type that function names. Retrofit builds the implementation at runtime from the
 * annotations alone, so the @POST string decides the endpoint, not the Kotlin name; here every
 * path string equals its function name. The paths have no leading slash, so each is appended to
 * the base URL's path rather than replacing it. Calls must run inside a coroutine, and a non-2xx
 * status or a transport failure is thrown as an exception, never returned as a NetResponse.
 */
package com.jalvilia.net

import com.belsavan.ad.GetAdResourceResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.AdEventRequest
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AddEffectiveReadingReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.BookReviewSwitchReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.GetAdResourceReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveDaBfFlowNumRequest
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveReadRecordReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.UploadCommentResp
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.ConsumeCouponResponse
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.net.response.RecommendedListBottomResp
import com.jalvilia.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.pay.entity.ConsumeCouponRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmResponse
import com.jalvilia.page.read.entity.BatchUnlockOptionRequest
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.task.net.ChatAccessRequest
import com.jalvilia.page.task.net.ChatAccessResponse
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The API as JavaToKotlinNet calls it, built by NetClient on ApiEngine's Retrofit: every call is a
 * POST whose body names the operation in its Method field, sent to the one API URL, and its reply
 * is read as a NetResponse.
 */
interface NetApi {

    /**
     * The data is declared as Any, so its runtime shape is whatever the converter on the Retrofit
     * instance produces; callers must check the type before casting it.
     */
    @POST("openSub")
    suspend fun openSub(@Body req: SubscriptionSwitchReq): NetResponse<Any>

    /**
     * Renaming this function leaves the endpoint "addToShelves" unchanged, because Retrofit reads
     * the URL only from the annotation string.
     */
    @POST("addToShelves")
    suspend fun addToShelves(@Body req: AddCollectReq): NetResponse<Any>

    /**
     * switchComment takes BookReviewSwitchReq while bookReviewSwitch further down takes
     * BookReviewSwitchRequest; the two types post to different paths, and passing one where the
     * other is expected won't compile.
     */
    @POST("switchComment")
    suspend fun switchComment(@Body req: BookReviewSwitchReq): NetResponse<Any>

    /**
     * The converter decodes the reply's data straight into GetNovelShareUrlResp, so a field name
     * in that class must match the reply for its value to be filled.
     */
    @POST("getNovelShareUrl")
    suspend fun getNovelShareUrl(@Body req: GetNovelShareUrlReq): NetResponse<GetNovelShareUrlResp>

    /**
     * querySelfInfo and facebookGoogleLogin both decode their data as UserInfo, so a change to
     * UserInfo alters how both replies are read.
     */
    @POST("querySelfInfo")
    suspend fun querySelfInfo(@Body req: GetMyInfo): NetResponse<UserInfo>

    /**
     * Only the fields of QueryDetectionErrorCorrectionReq shape the body; the reply's data stays
     * untyped.
     */
    @POST("getDetectionErrorCorrection")
    suspend fun getDetectionErrorCorrection(@Body req: QueryDetectionErrorCorrectionReq): NetResponse<Any>

    /**
     * Untyped reply; a caller learns the outcome from the NetResponse fields, not from the data.
     */
    @POST("saveBookRewards")
    suspend fun saveBookRewards(@Body req: SaveBookRewardReq): NetResponse<Any>

    /**
     * querySubscription and getBuyPointData share BuyPointResponse as their data type, so that one
     * class has to fit the replies of both paths.
     */
    @POST("querySubscription")
    suspend fun querySubscription(@Body req: QuerySubscriptionReq): NetResponse<BuyPointResponse>

    /**
     * Each call sends a new POST; OkHttp does not cache POST replies, so repeating this call
     * repeats the request.
     */
    @POST("agreePrivacyUpdate")
    suspend fun agreePrivacyUpdate(@Body req: AgreePrivacyUpdateReq): NetResponse<Any>

    /**
     * The reply comes back typed as UploadCommentResp rather than Any, so its fields are usable
     * without a cast.
     */
    @POST("saveNovelComment")
    suspend fun saveNovelComment(@Body req: SaveNovelCommentReq): NetResponse<UploadCommentResp>

    /**
     * The request type is imported from com.jalvilia.page.myComment.entity, so moving or renaming
     * it there changes this signature too.
     */
    @POST("deleteBookComment")
    suspend fun deleteBookComment(@Body req: DeleteBookCommentRequest): NetResponse<Any>

    /**
     * The function name and the body type InsertHandInIntegralWallReq name different things; the
     * path follows the annotation, the body follows the type's fields.
     */
    @POST("saveOfferTaskDoing")
    suspend fun saveOfferTaskDoing(@Body req: InsertHandInIntegralWallReq): NetResponse<Any>

    /**
     * Untyped reply; calling saveRecord twice posts twice, as nothing here merges repeated calls.
     */
    @POST("saveRecord")
    suspend fun saveRecord(@Body req: SaveReadRecordReq): NetResponse<Any>

    /**
     * Like deleteBookComment, takes a request type from the myComment entity package and returns
     * untyped data.
     */
    @POST("deleteNovelParagraphComment")
    suspend fun deleteNovelParagraphComment(@Body req: DeleteNovelParagraphCommentRequest): NetResponse<Any>

    /**
     * Request and reply types come from page.task.net; the data decodes as
     * QueryXianShiTaskWapResponse.
     */
    @POST("queryXianShiTaskWap")
    suspend fun queryXianShiTaskWap(@Body req: QueryXianShiTaskWapRequest): NetResponse<QueryXianShiTaskWapResponse>

    /**
     * Same shape as the call above, with its own path and types; each parameter is typed, so the
     * request classes can't be swapped.
     */
    @POST("queryUserMyDailyTaskWap")
    suspend fun queryUserMyDailyTaskWap(@Body req: QueryUserMyDailyTaskWapRequest): NetResponse<QueryUserMyDailyTaskWapResponse>

    /**
     * The data decodes as QueryUserMyNewTaskWapResponse.
     */
    @POST("queryUserMyNewTaskWap")
    suspend fun queryUserMyNewTaskWap(@Body req: QueryUserMyNewTaskWapRequest): NetResponse<QueryUserMyNewTaskWapResponse>

    /**
     * Shares BuyPointResponse with querySubscription; see the note there.
     */
    @POST("getBuyPointData")
    suspend fun getBuyPointData(@Body req: BuyPointDataReq): NetResponse<BuyPointResponse>

    /**
     * The answer's outcome comes back as AnswerResponse.
     */
    @POST("saveChapterQuestionAnswer")
    suspend fun saveChapterQuestionAnswer(@Body req: SaveChapterQuestionAnswerReq): NetResponse<AnswerResponse>

    /**
     * Untyped reply, unlike saveChapterQuestionAnswer above, which returns AnswerResponse.
     */
    @POST("saveChapterQuestionDouble")
    suspend fun saveChapterQuestionDouble(@Body req: SaveChapterQuestionDoubleReq): NetResponse<Any>

    /**
     * The data decodes as RecommendedListBottomResp.
     */
    @POST("recommendedListBottom")
    suspend fun recommendedListBottom(@Body req: RecommendedListBottomReq): NetResponse<RecommendedListBottomResp>

    /**
     * Returns UserInfo like querySelfInfo, so a caller can use the same type for both replies.
     */
    @POST("facebookGoogleLogin")
    suspend fun facebookGoogleLogin(@Body req: FBGoogleLoginReq): NetResponse<UserInfo>

    /**
     * Untyped reply.
     */
    @POST("changeTaskCardUser")
    suspend fun changeTaskCardUser(@Body req: ChangeTaskCardUserReq): NetResponse<Any>

    /**
     * exposureAd and getAdResource take request types from net.request, but the ad reply type
     * GetAdResourceResponse comes from com.belsavan.ad.
     */
    @POST("exposureAd")
    suspend fun exposureAd(@Body req: AdEventRequest): NetResponse<Any>

    /**
     * The data decodes as GetAdResourceResponse.
     */
    @POST("getAdResource")
    suspend fun getAdResource(@Body req: GetAdResourceReq): NetResponse<GetAdResourceResponse>

    /**
     * Untyped reply.
     */
    @POST("saveShareInfo")
    suspend fun saveShareInfo(@Body req: SaveShareInfoReq): NetResponse<Any>

    /**
     * The data decodes as GetArticleShareUrlResponse.
     */
    @POST("getArticleShareUrl")
    suspend fun getArticleShareUrl(@Body req: GetArticleShareUrlRequest): NetResponse<GetArticleShareUrlResponse>

    /**
     * The data is declared as a List, so a JSON array in the reply decodes element by element into
     * GetShareInfoResponse, and an empty array gives an empty list.
     */
    @POST("getAticleShareInfo")
    suspend fun getAticleShareInfo(@Body req: GetAticleShareInfoReq): NetResponse<List<GetShareInfoResponse>>

    /**
     * The data decodes as PointsConfiguration.
     */
    @POST("rewardConfiguration")
    suspend fun rewardConfiguration(@Body req: RewardConfigurationReq): NetResponse<PointsConfiguration>

    /**
     * Untyped reply; the typed open-screen reply comes from openScreenShowTime further down.
     */
    @POST("showOpenScreenAdv")
    suspend fun showOpenScreenAdv(@Body req: ShowOpenScreenAdvRequest): NetResponse<Any>

    /**
     * currentChapter and adVideoCallback both decode their data as ChapterBean, so changes to that
     * class affect both.
     */
    @POST("currentChapter")
    suspend fun currentChapter(@Body req: ReadCurrentChapterReq): NetResponse<ChapterBean>

    /**
     * Returns ChapterBean, the same data type as currentChapter.
     */
    @POST("adVideoCallback")
    suspend fun adVideoCallback(@Body req: AdVideoCallbackReq): NetResponse<ChapterBean>

    /**
     * The data is a List of GetMyPageMenuItemBean; the request type GetWapPageMenu has no Req
     * suffix but is still sent as the body.
     */
    @POST("getWapPageMenu")
    suspend fun getWapPageMenu(@Body req: GetWapPageMenu): NetResponse<List<GetMyPageMenuItemBean>>

    /**
     * The data is declared as String, so the converter must find a string in that field for the
     * call to decode.
     */
    @POST("byCardClassInfoRequest")
    suspend fun byCardClassInfoRequest(@Body req: BuyCardClassInfoRequest): NetResponse<String>

    /**
     * Untyped reply.
     */
    @POST("cardOverTurn")
    suspend fun cardOverTurn(@Body req: CardOverTurnRequest): NetResponse<Any>

    /**
     * The path keeps the Req suffix of the function name, so it has to stay in the string for the
     * endpoint to match.
     */
    @POST("saveNovelTranslateScoreReq")
    suspend fun saveNovelTranslateScoreReq(@Body req: SaveNovelTranslateScoreReq): NetResponse<Any>

    /**
     * The data decodes as MessageDotRedResp.
     */
    @POST("messageDotRed")
    suspend fun messageDotRed(@Body req: MessageDotRedReq): NetResponse<MessageDotRedResp>

    /**
     * As with saveNovelTranslateScoreReq, the path string includes the Request suffix.
     */
    @POST("saveDaBfFlowNumRequest")
    suspend fun saveDaBfFlowNumRequest(@Body req: SaveDaBfFlowNumRequest): NetResponse<Any>

    /**
     * Untyped reply.
     */
    @POST("saveChannelOriginalInfo")
    suspend fun saveChannelOriginalInfo(@Body req: SaveChannelOriginalInfoRequest): NetResponse<Any>

    /**
     * Takes BookReviewSwitchRequest from page.read.entity, not the BookReviewSwitchReq used by
     * switchComment.
     */
    @POST("bookReviewSwitch")
    suspend fun bookReviewSwitch(@Body req: BookReviewSwitchRequest): NetResponse<Any>

    /**
     * The data decodes as GetLackCardNameListResp.
     */
    @POST("getLackCardNameList")
    suspend fun getLackCardNameList(@Body req: GetLackCardNameListReq): NetResponse<GetLackCardNameListResp>

    /**
     * Untyped reply.
     */
    @POST("saveIncentiveVideoReward")
    suspend fun saveIncentiveVideoReward(@Body req: SaveIncentiveVideoRewardRequest): NetResponse<Any>

    /**
     * The data decodes as a single IssueCardItem, not a list.
     */
    @POST("getIssueCardRequest")
    suspend fun getIssueCardRequest(@Body req: IssueCardRequest): NetResponse<IssueCardItem>

    /**
     * The data decodes as LuckyAdRewardAmountResp.
     */
    @POST("getLuckyAdRewardAmount")
    suspend fun getLuckyAdRewardAmount(@Body req: LuckyAdRewardAmountReq): NetResponse<LuckyAdRewardAmountResp>

    /**
     * The data decodes as SynthesisCardResp.
     */
    @POST("getSynthesisCard")
    suspend fun getSynthesisCard(@Body req: SynthesisCardRequest): NetResponse<SynthesisCardResp>

    /**
     * The data decodes as GetTaskCardContentResp.
     */
    @POST("getTaskCardContent")
    suspend fun getTaskCardContent(@Body req: GetTaskCardContentReq): NetResponse<GetTaskCardContentResp>

    /**
     * The data decodes as SignInListResponse.
     */
    @POST("getSignInList")
    suspend fun getSignInList(@Body req: SignInListRequest): NetResponse<SignInListResponse>

    /**
     * fbCheck and fbCheckFail post to separate paths with separate request types, and both return
     * untyped data.
     */
    @POST("fbCheck")
    suspend fun fbCheck(@Body req: FBCheckRequest): NetResponse<Any>

    /**
     * Untyped reply; see fbCheck.
     */
    @POST("fbCheckFail")
    suspend fun fbCheckFail(@Body req: FbFailRequest): NetResponse<Any>

    /**
     * The data decodes as SignInSuccessfullyResponse.
     */
    @POST("signIn")
    suspend fun signIn(@Body req: SignInSuccessfullyRequest): NetResponse<SignInSuccessfullyResponse>

    /**
     * The data decodes as CheckVesionAppsoResp.
     */
    @POST("checkVesionAppso")
    suspend fun checkVesionAppso(@Body req: CheckVesionAppsoRequest): NetResponse<CheckVesionAppsoResp>

    /**
     * The path is uploadLoginException while the body type is SaveLoginExceptionReq; only the
     * annotation string sets the endpoint.
     */
    @POST("uploadLoginException")
    suspend fun uploadLoginException(@Body req: SaveLoginExceptionReq): NetResponse<Any>

    /**
     * Untyped reply.
     */
    @POST("updateUserGooglePushToken")
    suspend fun updateUserGooglePushToken(@Body req: UpdateUserGooglePushTokenReq): NetResponse<Any>

    /**
     * The path keeps the Req suffix; the data decodes as SaveReadRewardResp.
     */
    @POST("saveReadRewardReq")
    suspend fun saveReadRewardReq(@Body req: SaveReadRewardReq): NetResponse<SaveReadRewardResp>

    /**
     * The data decodes as GetIncentiveGoldResp.
     */
    @POST("getIncentiveGold")
    suspend fun getIncentiveGold(@Body req: GetIncentiveGoldReq): NetResponse<GetIncentiveGoldResp>

    /**
     * The data decodes as GetNovelDetailInfoResp.
     */
    @POST("getNovelDetailInfo")
    suspend fun getNovelDetailInfo(@Body req: GetNovelDetailInfoReq): NetResponse<GetNovelDetailInfoResp>

    /**
     * Pairs with saveReadRewardReq: both paths end in Req, and both types come from
     * page.read.entity.
     */
    @POST("queryReadRewardReq")
    suspend fun queryReadRewardReq(@Body req: QueryReadRewardReq): NetResponse<QueryReadRewardResp>

    /**
     * The request type is from page.task.net, but the reply type is from page.read.entity.
     */
    @POST("queryParagraphInformation")
    suspend fun queryParagraphInformation(@Body req: QueryParagraphInformationRequest): NetResponse<QueryParagraphInformationResponse>

    /**
     * Untyped reply.
     */
    @POST("addEffectiveReading")
    suspend fun addEffectiveReading(@Body req: AddEffectiveReadingReq): NetResponse<Any>

    /**
     * batchUnlockConfirm and batchUnlockOption use separate request and reply types from
     * page.read.entity.
     */
    @POST("batchUnlockConfirm")
    suspend fun batchUnlockConfirm(@Body req: BatchUnlockConfirmRequest): NetResponse<BatchUnlockConfirmResponse>

    /**
     * The data decodes as BatchUnlockOptionResponse.
     */
    @POST("batchUnlockOption")
    suspend fun batchUnlockOption(@Body req: BatchUnlockOptionRequest): NetResponse<BatchUnlockOptionResponse>

    /**
     * The data decodes as GetNovelParagraphCommentTopTabInfoResp.
     */
    @POST("getNovelParagraphCommentTopTabInfo")
    suspend fun getNovelParagraphCommentTopTabInfo(@Body req: GetNovelParagraphCommentTopTabInfoReq): NetResponse<GetNovelParagraphCommentTopTabInfoResp>

    /**
     * The data decodes as GetAppTaskStateResponse.
     */
    @POST("getAppTaskState")
    suspend fun getAppTaskState(@Body req: GetAppTaskStateReq): NetResponse<GetAppTaskStateResponse>

    /**
     * Untyped reply.
     */
    @POST("sendParagraphComment")
    suspend fun sendParagraphComment(@Body req: SendParagraphCommentReq): NetResponse<Any>

    /**
     * The data decodes as ChatAccessResponse.
     */
    @POST("chatAccess")
    suspend fun chatAccess(@Body req: ChatAccessRequest): NetResponse<ChatAccessResponse>

    /**
     * The path uses querySiWan while the request and reply types use QueryShiWan; the endpoint
     * follows the annotation string only.
     */
    @POST("querySiWanList")
    suspend fun querySiWanList(@Body req: QueryShiWanListRequest): NetResponse<QueryShiWanListResponse>

    /**
     * The data decodes as QueryShiWanTopDetailResponse.
     */
    @POST("querySiWanTopDetail")
    suspend fun querySiWanTopDetail(@Body req: QueryShiWanTopDetailRequest): NetResponse<QueryShiWanTopDetailResponse>

    /**
     * The data decodes as QueryShiWanMultipleDetailResponse.
     */
    @POST("querySiWanMultipleBoxDetail")
    suspend fun querySiWanMultipleBoxDetail(@Body req: QueryShiWanMultipleDetailRequest): NetResponse<QueryShiWanMultipleDetailResponse>

    /**
     * The data is declared as String; the path keeps ShiWan, unlike the querySiWan paths above.
     */
    @POST("receiveShiWanMultipleBox")
    suspend fun receiveShiWanMultipleBox(@Body req: ReceiveShiWanMultipleBoxRequest): NetResponse<String>

    /**
     * Untyped reply.
     */
    @POST("userReceiveShiWanPaiHangBaoXiang")
    suspend fun userReceiveShiWanPaiHangBaoXiang(@Body req: UserReceiveShiWanPaiHangBaoXiangRequest): NetResponse<Any>

    /**
     * The data decodes as IsJoinReadChallengeTaskResp.
     */
    @POST("isJoinReadChallengeTask")
    suspend fun isJoinReadChallengeTask(@Body req: IsJoinReadChallengeTaskReq): NetResponse<IsJoinReadChallengeTaskResp>

    /**
     * The data is declared as String.
     */
    @POST("joinReadChallenge")
    suspend fun joinReadChallenge(@Body req: JoinReadChallengeReq): NetResponse<String>

    /**
     * The data decodes as QueryReadChallengeDetailResp.
     */
    @POST("queryReadChallengeDetail")
    suspend fun queryReadChallengeDetail(@Body req: QueryReadChallengeDetailReq): NetResponse<QueryReadChallengeDetailResp>

    /**
     * The path keeps the Req suffix of the function name.
     */
    @POST("userReceiveReadChallengeBoxReq")
    suspend fun userReceiveReadChallengeBoxReq(@Body req: UserReceiveReadChallengeBoxReq): NetResponse<Any>

    /**
     * The data decodes as DescriptionEventResp.
     */
    @POST("descriptionEvent")
    suspend fun descriptionEvent(@Body req: DescriptionEventReq): NetResponse<DescriptionEventResp>

    /**
     * The data decodes as SaveReadChallengeTaskTimeResp.
     */
    @POST("saveReadChallengeTaskTime")
    suspend fun saveReadChallengeTaskTime(@Body req: SaveReadChallengeTaskTimeReq): NetResponse<SaveReadChallengeTaskTimeResp>

    /**
     * The data decodes as TaskCenterBoxListResponse.
     */
    @POST("getTaskCenterBoxList")
    suspend fun getTaskCenterBoxList(@Body req: TaskCenterBoxListRequest): NetResponse<TaskCenterBoxListResponse>

    /**
     * Untyped reply.
     */
    @POST("saveReceiveReward")
    suspend fun saveReceiveReward(@Body req: SaveReceiveRewardRequest): NetResponse<Any>

    /**
     * Untyped reply.
     */
    @POST("closePopupOperate")
    suspend fun closePopupOperate(@Body req: ClosePopupOperateRequest): NetResponse<Any>

    /**
     * The reply is typed as OpenScreenAdvResponse, while showOpenScreenAdv returns Any.
     */
    @POST("openScreenShowTime")
    suspend fun openScreenShowTime(@Body req: OpenScreenShowTimeRequest): NetResponse<OpenScreenAdvResponse>

    /**
     * The data is a List of AppPopupResponse; an empty array gives an empty list.
     */
    @POST("getAppPopupList")
    suspend fun getAppPopupList(@Body req: GetAppPopupListRequest): NetResponse<List<AppPopupResponse>>

    /**
     * The data decodes as ConfirmOptinListResponse.
     */
    @POST("confirmOptin")
    suspend fun confirmOptin(@Body req: ConfirmOptinRequest): NetResponse<ConfirmOptinListResponse>

    /**
     * The request type comes from page.pay.entity; the data decodes as ConsumeCouponResponse.
     */
    @POST("consumeCoupon")
    suspend fun consumeCoupon(@Body req: ConsumeCouponRequest): NetResponse<ConsumeCouponResponse>

    /**
     * The data decodes as SubscribeCouponsResp.
     */
    @POST("subscribeCoupons")
    suspend fun subscribeCoupons(@Body req: SubscribeCouponsReq): NetResponse<SubscribeCouponsResp>

    @POST("queryEarnPointTaskList")
    suspend fun queryEarnPointTaskList(@Body queryEarnPointTaskListReq: QueryEarnPointTaskListReq): NetResponse<QueryEarnPointTaskListResp>
}
