/*
 * Fills a dialog-style ad card from a Pangle native ad and uploads a revenue record once the ad is
 * shown. Its flow matches NativePangleAdView. The three-argument constructor, which the others
 * delegate to, inflates the dialog layout and caches the child views. setPangleNativeAd writes the
 * ad's content into those views, binds them with a PAGViewBinder and registers click targets, and
 * the show callback turns the show eCPM data into JSON for ADManage's reward listener. The
 * differences are the inflated layout and the order in which click views are collected.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder
import com.belsavan.ad.ADManage
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.PangleAdInfoUtils
import com.belsavan.easyad.R
import org.json.JSONException
import org.json.JSONObject

class NativePangleDialogAdView : FrameLayout {
    private var native_icon_image: ImageView? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null
    /**
     * This is the container given to PAGViewBinder.Builder; when the dialog layout has no view
     * with this id, the card is filled but registerViewForInteraction is never called.
     */
    private var rl_native_ad_panglr:RelativeLayout?=null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        // Passing this as root attaches the dialog layout and returns this view, so each lookup
        // below searches the attached tree; a missing id leaves its field null.
        val tr = LayoutInflater.from(context).inflate(R.layout.item_native_ad_applovin_dialog_pangel, this)
        rl_native_ad_panglr=tr.findViewById(R.id.rl_native_ad_panglr)
        native_icon_image=tr.findViewById(R.id.native_icon_image)
        native_title=tr.findViewById(R.id.native_title)
        native_text=tr.findViewById(R.id.native_text)
        native_main_image=tr.findViewById(R.id.native_main_image)
        native_cta=tr.findViewById(R.id.native_cta)
        ad_options_view=tr.findViewById(R.id.ad_options_view)


    }
    /**
     * A null ad makes this a no-op. The response object is not read here; the callback keeps it
     * for the revenue record.
     */
    fun setPangleNativeAd(pagNativeAd: PAGNativeAd?,currentPLayAdResponse: AdListPositionResponse) {
        if (pagNativeAd != null) {

              val logoView = pagNativeAd.nativeAdData.adLogoView

            // A logo is added only when the SDK provides one, and it goes into the same
            // LinearLayout the binder receives as logoViewGroup.
            if(logoView!=null){
                ad_options_view?.let {
                    it.addView(logoView)
                }
            }


            native_title?.let {
                it.text=pagNativeAd.nativeAdData.title
            }

            native_text?.let {
                it.text= pagNativeAd.nativeAdData.description
            }

            val icon = pagNativeAd.nativeAdData.icon

            // Glide loads the icon asynchronously from the ad's URL; without a URL, the icon view
            // stays as inflated.
            if(icon?.imageUrl!=null){
                native_icon_image?.let {
                    Glide.with(context).load(icon.imageUrl).into(it)
                }
            }
            // mediaView comes from the SDK and is attached under native_main_image, which is also
            // registered as the binder's media group.
            native_main_image?.let {
                it.addView(pagNativeAd.nativeAdData.mediaView)
            }
            native_cta?.let {
                it.text=pagNativeAd.nativeAdData.buttonText
            }



            // Views are collected in the order button, icon, title, description, and each view
            // present becomes a click target for the SDK.
            val clickViews: MutableList<View> = ArrayList()
            native_cta?.let {
                clickViews.add(it)
            }

            native_icon_image?.let {
                clickViews.add(it)
            }
            native_title?.let {
                clickViews.add(it)
            }
            native_text?.let {
                clickViews.add(it)
            }

            native_cta?.let {
                clickViews.add(it)
            }

            rl_native_ad_panglr?.let {


                val pagBinder = PAGViewBinder.Builder(it)
                    .logoViewGroup(ad_options_view)
                    .iconImageView(native_icon_image)
                    .titleTextView(native_title)
                    .descriptionTextView(native_text)
                    .callToActionButtonView(native_cta)
                    .mediaContentViewGroup(native_main_image)
                    .build()


                // The callback object outlives this call, and the revenue upload in onAdShowed
                // runs only when the SDK reports the impression.
                pagNativeAd.registerViewForInteraction(pagBinder,
                    clickViews,
                    object : PAGNativeAdInteractionCallback() {
                        override fun onAdClicked() {
                        }

                        override fun onAdShowed() {
                            // A null revenue info or a null show eCPM ends the callback here with
                            // no upload.
                            val revenueInfo = pagNativeAd.getPAGRevenueInfo()
                            if (revenueInfo != null) {
                                val showEcmpInfo = revenueInfo.getShowEcpm()
                                if (showEcmpInfo != null) {
                                    val adnName = showEcmpInfo.getAdnName()
                                    showEcmpInfo.getCpm()
                                    val currency = showEcmpInfo.getCurrency()
                                    val adUnit = showEcmpInfo.getAdUnit()
                                    showEcmpInfo.getPlacement()
                                    showEcmpInfo.getCountry()
                                    showEcmpInfo.getABTest()
                                    showEcmpInfo.getAdFormat()
                                    showEcmpInfo.getBiddingType()
                                    val revenue = showEcmpInfo.getRevenue()
                                    showEcmpInfo.getPrecision()
                                    showEcmpInfo.getSegmentID()

                                    var jsonObjectdata: JSONObject? = null
                                    try {
                                        jsonObjectdata = JSONObject()

                                        // The record maps the response's adpositioncode,
                                        // adPositionName and adrespositionid to adCode,
                                        // adgroupName and adunitId. It adds currency,
                                        // publisherRevenue and networkName from the eCPM info,
                                        // puts the full eCPM data under returnJson, and sets the
                                        // fixed strings news_feed and pangle.
                                        jsonObjectdata.put(
                                            "returnJson",
                                            PangleAdInfoUtils.convertToJson(showEcmpInfo)
                                        )
                                        jsonObjectdata.put("currency", currency)
                                        jsonObjectdata.put("publisherRevenue", revenue)
                                        jsonObjectdata.put("networkName", adnName)
                                        jsonObjectdata.put(
                                            "adCode",
                                            currentPLayAdResponse.adpositioncode
                                        )
                                        jsonObjectdata.put("adPositionClass", "news_feed")
                                        jsonObjectdata.put(
                                            "adgroupName",
                                            currentPLayAdResponse.adPositionName
                                        )
                                        jsonObjectdata.put(
                                            "adunitId",
                                            currentPLayAdResponse.adrespositionid
                                        )
                                        // impressionId is filled from the eCPM info's ad unit
                                        // value.
                                        jsonObjectdata.put("impressionId", adUnit)
                                        jsonObjectdata.put("adType", "pangle")

                                        // This line is reached only after all puts succeed; on a
                                        // JSONException the record is dropped and the trace
                                        // printed.
                                        ADManage.getInstance().rewardListener
                                            .uploadAdValueInfo(jsonObjectdata)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        override fun onAdDismissed() {
                        }

                        override fun onAdReturnRevenue(pagAdEcpmInfo: PAGAdEcpmInfo?) {
                        }

                        override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                        }
                    })
            }




        }
    }
}
