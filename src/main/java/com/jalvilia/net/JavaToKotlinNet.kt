/*
 * Wraps suspend NetApi calls so that callback-style callers can use them without coroutines of
 * their own. Each method starts a coroutine in a new CoroutineScope, mostly on Dispatchers.Main
 * and twice on Dispatchers.IO, gets a NetApi from NetClient.create and makes one endpoint call
 * inside runCatching. If the reply's success flag is set, the callback gets either the unwrapped
 * returnValue or the whole reply. If the flag is false, the callback gets an error with a code and
 * message. If the call throws, the callback gets a code of "" or ServiceFail and the exception
 * message, or "none". A few methods take no callback and drop the result. No state is shared
 * between calls except the ServiceFail constant, and nothing cancels these coroutines, so a
 * callback can fire after the caller's screen has gone.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.request.AdEventRequest
import com.jalvilia.net.request.AddEffectiveReadingReq
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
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
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveDaBfFlowNumRequest
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveNovelShareRecordReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.BookReviewSwitchReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveReadRecordReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.net.response.AnswerResponse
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
import com.belsavan.ad.GetAdResourceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A stateless singleton, so Java and Kotlin callers reach these methods as static-style calls. The
 * methods are independent of each other and can be called in any order from any thread, because
 * each one launches its own coroutine and returns at once, before the request has been sent.
 */
object JavaToKotlinNet {
    /**
     * Error code passed to callbacks when no server returnCode is forwarded. That covers thrown
     * failures in most methods from luckyAdRewardAmount on, and rejections in commentSwitch,
     * getNovelShareUrlReq and getDetectionErrorCorrection. sendParagraphComment also passes it
     * through backT on both failure paths.
     */
    const val ServiceFail = "ServiceFail"

    /**
     * Sends SubscriptionSwitchReq with the novel id and openStatus and reports only success or
     * error, with no payload. The server's returnCode and returnMsg are forwarded unchanged, so a
     * null message reaches the callback as null rather than as text.
     */
    fun openSub(novelId : String , openStatus: Int, callback: J2KCallBack) {
        // A fresh scope tied to no lifecycle. Because it runs on Dispatchers.Main, the code after
        // the suspending call, including the callback, runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A NetApi is requested from NetClient inside the coroutine on every call. No instance
            // is kept in this object.
            val iNetApi = NetClient.create<NetApi>()
            // runCatching turns any Throwable from the request, such as an I/O or parsing error,
            // into the onFailure branch. An exception thrown later inside the callback itself is
            // outside this block and is not caught here.
            runCatching {
                iNetApi.openSub(SubscriptionSwitchReq(novelId = novelId , openStatus = openStatus))
            }.onSuccess {
                // A reply that arrives but has success false counts as a business rejection and
                // goes to error with the server's fields. Only success true reaches
                // callback.success.
                if (it.success) {
                    callback.success()
                } else {
                    callback.error(it.returnCode,it.returnMsg)
                }
            }.onFailure {
                // An empty code marks a thrown failure, as opposed to a server rejection that
                // carries a returnCode. An exception with a null message, for example a bare
                // timeout, reaches the caller as "none".
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Same flow as openSub, but sends AddCollectReq to the addToShelves endpoint. On success it
     * only signals completion and passes no payload.
     */
    fun addToCollect(novelId: String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.addToShelves(AddCollectReq(novelId = novelId))
            }.onSuccess {
                if (it.success) {
                    callback.success()
                } else {
                    callback.error(it.returnCode,it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Unlike most methods here, novelId is a Long. A null callback still sends the request, and
     * the outcome is then dropped silently.
     */
    fun commentSwitch(novelId: Long, openStatus: Int, callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // The request is built inside the coroutine on the main thread, after the caller has
            // returned.
            val switchCommentReq = BookReviewSwitchReq(novelId = novelId, openStatus = openStatus)
            runCatching {
                iNetApi.switchComment(switchCommentReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success()
                } else {
                    // A rejection reports ServiceFail in place of the server's returnCode, so both
                    // failure branches carry the same code. The caller can tell a rejection from a
                    // thrown error only by the message text.
                    callback?.error(ServiceFail ,it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Asks for a share URL for one novel. On success it hands the caller the unwrapped
     * returnValue, not the reply object.
     */
    fun getNovelShareUrlReq(novelId: String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getNovelShareUrl(GetNovelShareUrlReq(novelId = novelId))
            }.onSuccess {
                if (it.success) {
                    callback.success(it.returnValue)
                } else {
                    // A rejection sends ServiceFail with an empty message and drops returnMsg. A
                    // thrown failure, by contrast, carries the exception text or "none".
                    callback.error(ServiceFail ,"")
                }
            }.onFailure {
                callback.error( ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Sends a freshly built GetMyInfo to querySelfInfo. On success the caller gets only
     * returnValue.
     */
    fun getMyInfo( callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.querySelfInfo(GetMyInfo())
            }.onSuccess {
                if (it.success) {
                    callback.success(it.returnValue)
                } else {
                    // A rejection forwards the server code here, but the thrown branch below uses
                    // ServiceFail, so the two failure kinds have different codes.
                    callback.error(it.returnCode,it.returnMsg)
                }
            }.onFailure {
                callback.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Sends a default QueryDetectionErrorCorrectionReq. This method has no parameters besides the
     * callback.
     */
    fun getDetectionErrorCorrection(callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getDetectionErrorCorrection(QueryDetectionErrorCorrectionReq())
            }.onSuccess {
                if (it.success) {
                    // On success the whole reply object is passed, so the caller must read
                    // returnValue, or any other field it needs, itself.
                    callback.success(it)
                } else {
                    callback.error(ServiceFail ,"")
                }
            }.onFailure {
                callback.error(ServiceFail, it.message ?: "none")
            }
        }
    }

    /**
     * SaveBookRewardReq is built by position, integrals first and novelId second. Its parameter
     * order must stay matched to these arguments.
     */
    fun saveBookRewards(integrals: Int, novelId: String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveBookRewards(SaveBookRewardReq(integrals , novelId))
            }.onSuccess {
                if (it.success) {
                    callback.success(it)
                } else {
                    // Concatenating with "" turns a null returnMsg into the text "null". For
                    // example, a rejection with returnCode "E1" and no message reaches the caller
                    // as ("E1", "null").
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Takes a request the caller has already built and returns BuyPointResponse, the same payload
     * type that getBuyPointData delivers.
     */
    fun querySubscription(req:QuerySubscriptionReq, callback: J2KCallBackWithT<BuyPointResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.querySubscription(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Fire-and-forget. runCatching with no handlers swallows any failure, and the caller has no
     * way to learn whether the update was stored.
     */
    fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // the response is not used
            runCatching {
                iNetApi.agreePrivacyUpdate(req)
            }
        }
    }

    /**
     * Builds SaveNovelCommentReq from named arguments. Note that novelScore travels as a String,
     * not a number.
     */
    fun saveNovelComment(novelId:String ,message : String ,novelScore : String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveNovelComment(SaveNovelCommentReq(novelId = novelId, message = message, novelScore = novelScore))
            }.onSuccess {
                if (it.success) {
                    // CommentBookDialog reads the reply's data (UploadCommentResp), not the envelope.
                    callback.success(it.returnValue)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * DeleteBookCommentRequest is built by position as (messageId, articleId). Swapping the two
     * String arguments would still compile.
     */
    fun deleteBookComment(messageId:String , articleId :String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.deleteBookComment(DeleteBookCommentRequest(messageId, articleId))
            }.onSuccess {
                if (it.success) {
                    // On success the whole reply is passed, whereas deleteNovelParagraphComment
                    // below passes only returnValue.
                    callback.success(it)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Wraps taskId in InsertHandInIntegralWallReq and posts it to the saveOfferTaskDoing endpoint.
     * On success the whole reply object goes to the callback.
     */
    fun saveOfferTaskDoing(taskId:String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveOfferTaskDoing(InsertHandInIntegralWallReq(taskId = taskId))
            }.onSuccess {
                if (it.success) {
                    callback.success(it)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Sends a read record made of four String fields. The callback may be null, in which case the
     * record is still sent and the result ignored.
     */
    fun saveReadRecord(novelId:String, novelChapterId:String, recordType:String, actionType:String, callback:J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveRecord(SaveReadRecordReq(novelId = novelId , novelChapterId = novelChapterId , recordType = recordType , actionType = actionType))
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * DeleteNovelParagraphCommentRequest is built by position as (novelId, chapterId, paragraphId,
     * commentId). All four are Strings, so the compiler cannot catch a change in their order.
     */
    fun deleteNovelParagraphComment(novelId: String,chapterId: String,paragraphId: String, commentId: String, callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.deleteNovelParagraphComment(DeleteNovelParagraphCommentRequest(novelId ,chapterId, paragraphId , commentId))
            }.onSuccess {
                if (it.success) {
                    callback.success(it.returnValue)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * A parameterless query whose request object is built on the caller's thread before the
     * coroutine starts. The coroutine only sends it.
     */
    fun queryXianShiTaskWap(callback: J2KCallBackWithT<QueryXianShiTaskWapResponse>?) {
        val request = QueryXianShiTaskWapRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryXianShiTaskWap(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Same pattern as queryXianShiTaskWap, using a default QueryUserMyDailyTaskWapRequest. A null
     * callback still triggers the network call.
     */
    fun queryUserMyDailyTaskWap(callback: J2KCallBackWithT<QueryUserMyDailyTaskWapResponse>?) {
        val request = QueryUserMyDailyTaskWapRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryUserMyDailyTaskWap(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Same pattern again, using a default QueryUserMyNewTaskWapRequest. The caller gets the
     * unwrapped response or an error.
     */
    fun queryUserMyNewTaskWap(callback: J2KCallBackWithT<QueryUserMyNewTaskWapResponse>?) {
        val request = QueryUserMyNewTaskWapRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryUserMyNewTaskWap(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * participate is the only input and goes straight into BuyPointDataReq. The callback is
     * non-null here, so Kotlin callers must supply one.
     */
    fun getBuyPointData(participate : String , callback: J2KCallBackWithT<BuyPointResponse>) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getBuyPointData(BuyPointDataReq(participate = participate))
            }.onSuccess {
                if (it.success) {
                    callback.success(it.returnValue)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Sends a caller-built answer request. The caller gets the AnswerResponse taken from
     * returnValue.
     */
    fun saveChapterQuestionAnswer(saveChapterQuestionAnswerReq: SaveChapterQuestionAnswerReq ,callback: J2KCallBackWithT<AnswerResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveChapterQuestionAnswer(saveChapterQuestionAnswerReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Unlike saveChapterQuestionAnswer, success passes the whole reply object rather than a typed
     * payload.
     */
    fun saveChapterQuestionDouble(saveChapterQuestionDoubleReq: SaveChapterQuestionDoubleReq ,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveChapterQuestionDouble(saveChapterQuestionDoubleReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards the caller's request unchanged and delivers the unwrapped
     * RecommendedListBottomResp.
     */
    fun recommendedListBottom(recommendedListBottomReq: RecommendedListBottomReq,callback: J2KCallBackWithT<RecommendedListBottomResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.recommendedListBottom(recommendedListBottomReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * On success the callback gets the UserInfo from returnValue. This method does not store it
     * anywhere, so keeping the login state is up to the callback.
     */
    fun facebookGoogleLogin(req: FBGoogleLoginReq,callback: J2KCallBackWithT<UserInfo>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.facebookGoogleLogin(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Posts to changeTaskCardUser. The callback is required, and success gets the whole reply.
     */
    fun changeTaskCardUserReq(req: ChangeTaskCardUserReq,callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.changeTaskCardUser(req)
            }.onSuccess {
                if (it.success) {
                    callback.success(it)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Sends an ad event to exposureAd. With a null callback this becomes fire-and-forget, although
     * failures are still caught.
     */
    fun exposureAd(req: AdEventRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.exposureAd(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * getAdResource: the payload type comes from com.belsavan.ad. A null callback discards it.
     */
    fun getAdResource(req: GetAdResourceReq,callback: J2KCallBackWithT<GetAdResourceResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getAdResource(req)
            }.onSuccess {
                if (it.success) {
                    // Unlike the event reporters around it, this method hands over only the
                    // unwrapped returnValue.
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Reports share information. On success the whole reply is passed, and a null callback drops
     * every outcome.
     */
    fun saveShareInfo(req: SaveShareInfoReq,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveShareInfo(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Delivers the unwrapped GetArticleShareUrlResponse, while the failure branches follow the
     * empty-code convention.
     */
    fun getArticleShareUrl(req: GetArticleShareUrlRequest,callback: J2KCallBackWithT<GetArticleShareUrlResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getArticleShareUrl(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * The payload is a List of GetShareInfoResponse taken directly from returnValue.
     */
    fun getAticleShareInfo(req: GetAticleShareInfoReq,callback: J2KCallBackWithT<List<GetShareInfoResponse>>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getAticleShareInfo(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Fetches the point reward configuration and delivers it as PointsConfiguration.
     */
    fun rewardConfiguration(rewardConfigReq: RewardConfigurationReq,callback: J2KCallBackWithT<PointsConfiguration>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.rewardConfiguration(rewardConfigReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    // 亮屏广告
    fun showOpenScreenAdv(req: ShowOpenScreenAdvRequest) {
        // Fire-and-forget. Any failure is absorbed by runCatching, and nothing is reported to the
        // caller.
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // the response is not used
            runCatching {
                iNetApi.showOpenScreenAdv(req)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so the callback runs on a background worker thread. Any view work
     * inside it must be moved to the main thread by the caller.
     */
    fun readCurrentChapter(readCurrentChapterReq: ReadCurrentChapterReq,callback: J2KCallBackWithT<ChapterBean>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.currentChapter(readCurrentChapterReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Also runs on Dispatchers.IO and also returns a ChapterBean, so its callback has the same
     * threading rule as readCurrentChapter.
     */
    fun adVideoCallback(adVideoCallbackReq: AdVideoCallbackReq,callback: J2KCallBackWithT<ChapterBean>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.adVideoCallback(adVideoCallbackReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Delivers the menu as a List of GetMyPageMenuItemBean taken from returnValue.
     */
    fun getWapPageMenu(req: GetWapPageMenu,callback: J2KCallBackWithT<List<GetMyPageMenuItemBean>>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getWapPageMenu(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * The payload is a plain String taken from returnValue.
     */
    fun byCardClassInfoRequest(req: BuyCardClassInfoRequest, callback: J2KCallBackWithT<String>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.byCardClassInfoRequest(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }
    /**
     * Requires a callback, and success receives the whole reply object.
     */
    fun cardOverTurn(req: CardOverTurnRequest,callback: J2KCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.cardOverTurn(req)
            }.onSuccess {
                if (it.success) {
                    callback.success(it)
                } else {
                    callback.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Calls the endpoint named saveNovelTranslateScoreReq. On success the whole reply goes to the
     * callback.
     */
    fun saveNovelTranslateScore(saveNovelTranslateScoreReq: SaveNovelTranslateScoreReq ,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveNovelTranslateScoreReq(saveNovelTranslateScoreReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Delivers the unwrapped MessageDotRedResp. A null callback makes the request fire-and-forget.
     */
    fun messageDotRedReq(req: MessageDotRedReq,callback: J2KCallBackWithT<MessageDotRedResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.messageDotRed(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards the caller's SaveDaBfFlowNumRequest to saveDaBfFlowNumRequest. On success the whole
     * reply is passed.
     */
    fun saveDaBfFlowNum(req: SaveDaBfFlowNumRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveDaBfFlowNumRequest(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Sends a caller-built SaveChannelOriginalInfoRequest. The result is reported only if a
     * callback is supplied.
     */
    fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveChannelOriginalInfo(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Uses BookReviewSwitchRequest and the bookReviewSwitch endpoint, not the BookReviewSwitchReq
     * and switchComment pair used by commentSwitch. The payload here is untyped (Any), and
     * rejections forward the server code.
     */
    fun bookReviewSwitchRequest(req: BookReviewSwitchRequest,callback: J2KCallBackWithT<Any>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.bookReviewSwitch(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * Delivers the unwrapped GetLackCardNameListResp, while thrown failures report an empty code.
     */
    fun getLackCardNameList(req: GetLackCardNameListReq,callback: J2KCallBackWithT<GetLackCardNameListResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getLackCardNameList(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }
    /**
     * Posts a caller-built SaveIncentiveVideoRewardRequest. On success the whole reply is passed
     * to the callback.
     */
    fun saveIncentiveVideoReward(req: SaveIncentiveVideoRewardRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveIncentiveVideoReward(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /** saveNovelShareRecord: the channel a novel was shared to (as the feed's more dialog records it); the reply is not used. */
    fun saveNovelShareRecord(novelId: String, originCode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // Goes through ApiEngine.apiService rather than NetClient.create. The request is built
            // by position as (novelId, originCode), and any failure is discarded by runCatching.
            runCatching { ApiEngine.apiService.saveNovelShareRecord(SaveNovelShareRecordReq(novelId, originCode)) }
        }
    }

    /**
     * Calls getIssueCardRequest and delivers the IssueCardItem taken from returnValue.
     */
    fun issueCardRequest(req: IssueCardRequest ,callback: J2KCallBackWithT<IssueCardItem>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getIssueCardRequest(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error("" , it.message ?: "none")
            }
        }
    }

    /**
     * From this method to the end of the file, thrown failures report ServiceFail, not the empty
     * code used by most of the methods above.
     */
    fun luckyAdRewardAmount(req: LuckyAdRewardAmountReq ,callback: J2KCallBackWithT<LuckyAdRewardAmountResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getLuckyAdRewardAmount(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Calls getSynthesisCard and delivers SynthesisCardResp, with ServiceFail on thrown errors.
     */
    fun synthesisCard(req: SynthesisCardRequest ,callback: J2KCallBackWithT<SynthesisCardResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getSynthesisCard(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    /**
     * Forwards a caller-built request and delivers the unwrapped GetTaskCardContentResp.
     */
    fun getTaskCardContent(req: GetTaskCardContentReq ,callback: J2KCallBackWithT<GetTaskCardContentResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getTaskCardContent(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun getSignInList(callback: J2KCallBackWithT<SignInListResponse>? ) {
        // Built on the caller's thread with default values before the coroutine starts.
        val request = SignInListRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getSignInList(
                    request
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Same shape as the other methods, with the reply named res. On success the whole reply object
     * goes to the callback.
     */
    fun fbCheck(req : FBCheckRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.fbCheck(req)
            }.onSuccess { res ->
                if (res.success) {
                    callback?.success(res)
                } else {
                    callback?.error(res.returnCode,""+res.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Mirrors fbCheck for FbFailRequest. A rejection forwards the server's returnCode, while a
     * thrown error reports ServiceFail.
     */
    fun fbCheckFail(req : FbFailRequest,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.fbCheckFail(req)
            }.onSuccess { res ->
                if (res.success) {
                    callback?.success(res)
                } else {
                    callback?.error(res.returnCode,""+res.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun signIn(callback: J2KCallBackWithT<SignInSuccessfullyResponse>? ) {
        // UserInfoUtils.getSignInParam() is read right away on the caller's thread. A change to
        // that value after signIn returns does not affect this request.
        val request = SignInSuccessfullyRequest(UserInfoUtils.getSignInParam())
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.signIn(
                    request
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards a caller-built CheckVesionAppsoRequest and delivers the unwrapped
     * CheckVesionAppsoResp.
     */
    fun checkVesionAppso(req: CheckVesionAppsoRequest,callback: J2KCallBackWithT<CheckVesionAppsoResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.checkVesionAppso(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Both result handlers are empty, so whether the upload succeeded, was rejected or threw,
     * nothing is reported.
     */
    fun uploadLoginException(req: SaveLoginExceptionReq ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.uploadLoginException(
                    req
                )
            }.onSuccess {
            }.onFailure {
            }
        }
    }

    /**
     * Sends the push token with no callback. Any failure is swallowed, so the caller cannot tell
     * whether the token reached the server.
     */
    fun updateUserGooglePushToken(req: UpdateUserGooglePushTokenReq) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // the response is not used
            runCatching {
                iNetApi.updateUserGooglePushToken(req)
            }
        }
    }

    /**
     * Forwards a caller-built SaveReadRewardReq and delivers the unwrapped SaveReadRewardResp.
     */
    fun saveReadRewardReq(req: SaveReadRewardReq,callback: J2KCallBackWithT<SaveReadRewardResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveReadRewardReq(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun getIncentiveGold(callback: J2KCallBackWithT<GetIncentiveGoldResp>? ) {
        // A default GetIncentiveGoldReq, created before the launch on the calling thread.
        val req = GetIncentiveGoldReq()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getIncentiveGold(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Delivers the GetNovelDetailInfoResp from returnValue, or an error.
     */
    fun getNovelDetailInfo(req:GetNovelDetailInfoReq,callback: J2KCallBackWithT<GetNovelDetailInfoResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getNovelDetailInfo(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards a caller-built QueryReadRewardReq and delivers QueryReadRewardResp.
     */
    fun queryReadRewardReq(req: QueryReadRewardReq,callback: J2KCallBackWithT<QueryReadRewardResp>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryReadRewardReq(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Calls queryParagraphInformation and delivers QueryParagraphInformationResponse from
     * returnValue.
     */
    fun queryParagraphInformationRequest(req: QueryParagraphInformationRequest,callback: J2KCallBackWithT<QueryParagraphInformationResponse>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryParagraphInformation(
                    req
                )
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Builds AddEffectiveReadingReq from the three arguments and reports the result. pageNumber
     * travels as an Int.
     */
    fun addEffectiveReading(novelId :String, chapterId: String ,pageNumber : Int, callback: J2KCallBack? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.addEffectiveReading(AddEffectiveReadingReq(novelId = novelId, chapterId = chapterId, pageNumber = pageNumber))
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    callback?.error(it.returnCode,""+it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Uses the same endpoint as addEffectiveReading but takes a prepared request and has no
     * callback, so failures are silent.
     */
    fun addEffectiveReadingRequest(req: AddEffectiveReadingReq) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // the response is not used
            runCatching {
                iNetApi.addEffectiveReading(req)
            }
        }
    }

    /**
     * Forwards a BatchUnlockConfirmRequest and delivers the unwrapped BatchUnlockConfirmResponse.
     */
    fun batchUnlockConfirm(req: BatchUnlockConfirmRequest,callback: J2KCallBackWithT<BatchUnlockConfirmResponse>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.batchUnlockConfirm(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards a BatchUnlockOptionRequest and delivers the unwrapped BatchUnlockOptionResponse.
     */
    fun batchUnlockOption(req: BatchUnlockOptionRequest,callback: J2KCallBackWithT<BatchUnlockOptionResponse>? ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.batchUnlockOption(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    /**
     * The callback is non-null here. The request is built from three String ids using named
     * arguments.
     */
    fun getNovelParagraphCommentTopTabInfo(novelId: String ,chapterId : String ,paragraphId : String,callback: J2KCallBackWithT<GetNovelParagraphCommentTopTabInfoResp> ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getNovelParagraphCommentTopTabInfo(GetNovelParagraphCommentTopTabInfoReq(novelId = novelId, chapterId = chapterId, paragraphId = paragraphId))
            }.onSuccess {
                if (it.success) {
                    callback.success(it.returnValue)
                } else {
                    callback.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * getAppTaskState with no request sends a default GetAppTaskStateReq. The overload below
     * takes a caller-built one. Both call iNetApi.getAppTaskState.
     */
    fun getAppTaskState(callback: J2KCallBackWithT<GetAppTaskStateResponse>?) {
        // The default request is created before the launch. The overload that follows sends the
        // caller's request instead.
        val request = GetAppTaskStateReq()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getAppTaskState(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Identical handling to the parameterless overload. Only where the request comes from differs.
     */
    fun getAppTaskState(req: GetAppTaskStateReq,callback: J2KCallBackWithT<GetAppTaskStateResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getAppTaskState(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * novelId is a Long here. On success the whole reply is passed; on failure backT is called
     * instead of error.
     */
    fun sendParagraphComment(novelId : Long ,chapterId : String ,paragraphId : String, content : String ,callback: J2KCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.sendParagraphComment(SendParagraphCommentReq(novelId = novelId, chapterId = chapterId, paragraphId = paragraphId, content = content))
            }.onSuccess {
                if (it.success) {
                    callback?.success(it)
                } else {
                    // CommentParagraphDialog keeps its sheet open only on ServiceFail.
                    callback?.backT(ServiceFail)
                }
            }.onFailure {
                // A thrown failure sends the same ServiceFail token as a rejection, so the
                // exception message never reaches the caller.
                callback?.backT(ServiceFail)
            }
        }
    }

    fun chatAccess(showPosition: String, chatType: String, callback: J2KCallBackWithT<ChatAccessResponse>?) {
        // ChatAccessRequest is built by position as (showPosition, chatType). Both are Strings, so
        // their order is not checked by the compiler.
        val request = ChatAccessRequest(showPosition, chatType)
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.chatAccess(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun queryShiWanList(callback: J2KCallBackWithT<QueryShiWanListResponse>?) {
        // A default request, sent to the endpoint named querySiWanList.
        val request = QueryShiWanListRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.querySiWanList(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun queryShiWanTopDetail(callback: J2KCallBackWithT<QueryShiWanTopDetailResponse>?) {
        // A default request, sent to querySiWanTopDetail.
        val request = QueryShiWanTopDetailRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.querySiWanTopDetail(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Sends the caller's request to querySiWanMultipleBoxDetail and delivers the unwrapped
     * response.
     */
    fun queryShiWanMultipleDetailRequest(req :QueryShiWanMultipleDetailRequest , callback: J2KCallBackWithT<QueryShiWanMultipleDetailResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.querySiWanMultipleBoxDetail(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Posts to receiveShiWanMultipleBox. The payload is a String taken from returnValue.
     */
    fun receiveShiWanMultipleBoxRequest(req : ReceiveShiWanMultipleBoxRequest , callback: J2KCallBackWithT<String>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.receiveShiWanMultipleBox(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun userReceiveShiWanPaiHangBaoXiang(id : String , callback: J2KCallBackWithT<Any>?) {
        // Wraps the single id in the request before the launch. The payload is untyped (Any).
        val request = UserReceiveShiWanPaiHangBaoXiangRequest(id)
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.userReceiveShiWanPaiHangBaoXiang(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards the caller's IsJoinReadChallengeTaskReq and delivers IsJoinReadChallengeTaskResp.
     */
    fun isJoinReadChallengeTask(req: IsJoinReadChallengeTaskReq, callback: J2KCallBackWithT<IsJoinReadChallengeTaskResp>?){
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.isJoinReadChallengeTask(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Posts a JoinReadChallengeReq. The payload is a String taken from returnValue.
     */
    fun joinReadChallenge(req:JoinReadChallengeReq , callback: J2KCallBackWithT<String>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.joinReadChallenge(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    /**
     * Forwards the caller's request to queryReadChallengeDetail and delivers
     * QueryReadChallengeDetailResp.
     */
    fun queryReadChallengeDetailReq(req:QueryReadChallengeDetailReq , callback: J2KCallBackWithT<QueryReadChallengeDetailResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.queryReadChallengeDetail(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    /**
     * userReceiveReadChallengeBoxReq: the payload is typed Any. A success without data hands over
     * "", so the caller can tell it from a failure (null).
     */
    fun userReceiveReadChallengeBoxReq(req : UserReceiveReadChallengeBoxReq , callback: J2KCallBackWithT<Any>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.userReceiveReadChallengeBoxReq(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue ?: "")
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards a caller-built DescriptionEventReq and delivers the unwrapped DescriptionEventResp.
     */
    fun descriptionEvent(req:DescriptionEventReq , callback: J2KCallBackWithT<DescriptionEventResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.descriptionEvent(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    /**
     * Forwards a SaveReadChallengeTaskTimeReq and delivers SaveReadChallengeTaskTimeResp.
     */
    fun saveReadChallengeTaskTime(req:SaveReadChallengeTaskTimeReq , callback: J2KCallBackWithT<SaveReadChallengeTaskTimeResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveReadChallengeTaskTime(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun getTaskCenterBoxList(callback: J2KCallBackWithT<TaskCenterBoxListResponse>?) {
        // A default request, built on the caller's thread before the launch.
        val request = TaskCenterBoxListRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getTaskCenterBoxList(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
    fun saveReceiveReward(id : String, callback: J2KCallBackWithT<Any>?) {
        // The id is wrapped in SaveReceiveRewardRequest before the coroutine starts. The payload
        // is untyped (Any).
        val request = SaveReceiveRewardRequest(id)
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.saveReceiveReward(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun closePopupOperate(popid : String) {
        // Built before the launch and sent with no callback, so a failed close is never reported.
        val request = ClosePopupOperateRequest(popid)
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            // the response is not used
            runCatching {
                iNetApi.closePopupOperate(request)
            }
        }
    }

    /**
     * Sends a caller-built OpenScreenShowTimeRequest. The payload type is OpenScreenAdvResponse.
     */
    fun openScreenShowTime(req : OpenScreenShowTimeRequest,callback: J2KCallBackWithT<OpenScreenAdvResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.openScreenShowTime(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun getAppPopupList(callback: J2KCallBackWithT<List<AppPopupResponse>>?) {
        // A default request. The payload is a List of AppPopupResponse.
        val request = GetAppPopupListRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.getAppPopupList(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    fun confirmOptin(callback: J2KCallBackWithT<ConfirmOptinListResponse>?) {
        // A default ConfirmOptinRequest is sent, and the caller gets ConfirmOptinListResponse.
        val request = ConfirmOptinRequest()
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.confirmOptin(request)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards the caller's ConsumeCouponRequest and delivers ConsumeCouponResponse.
     */
    fun consumeCoupon(req: ConsumeCouponRequest, callback: J2KCallBackWithT<ConsumeCouponResponse>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.consumeCoupon(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Forwards SubscribeCouponsReq and delivers the unwrapped SubscribeCouponsResp.
     */
    fun subscribeCoupons(req: SubscribeCouponsReq, callback: J2KCallBackWithT<SubscribeCouponsResp>?) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                iNetApi.subscribeCoupons(req)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode,"" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }

    /**
     * Same flow as the methods above. The caller's request is passed to the endpoint through a
     * named argument.
     */
    fun queryEarnPointTaskList(
        queryEarnPointTaskListReq: QueryEarnPointTaskListReq,
        callback: J2KCallBackWithT<QueryEarnPointTaskListResp>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val iNetApi = NetClient.create<NetApi>()
            runCatching {
                // The argument name must match the parameter name declared in NetApi for this call
                // to compile.
                iNetApi.queryEarnPointTaskList(queryEarnPointTaskListReq = queryEarnPointTaskListReq)
            }.onSuccess {
                if (it.success) {
                    callback?.success(it.returnValue)
                } else {
                    callback?.error(it.returnCode, "" + it.returnMsg)
                }
            }.onFailure {
                callback?.error(ServiceFail , it.message ?: "none")
            }
        }
    }
}
