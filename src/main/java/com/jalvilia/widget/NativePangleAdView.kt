/*
 * Fills a FrameLayout ad card from a Pangle native ad and reports its revenue once the ad is
 * shown. Every constructor reaches the three-argument one, which inflates the card layout and
 * keeps references to its child views. setPangleNativeAd copies the ad's title, description,
 * button text, icon and media into those views, binds them to the SDK through a PAGViewBinder and
 * registers click targets. When the SDK reports the ad as shown, the callback reads the show eCPM
 * data and passes a JSON record to ADManage's reward listener.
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

class NativePangleAdView : FrameLayout {
    private var native_icon_image: ImageView? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null
    /**
     * This is the root of the inflated card and the container given to PAGViewBinder.Builder; if
     * the layout lacks this id, the views are filled but the ad is never registered.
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
        // With a non-null root, the inflater attaches the layout to this view and returns this
        // view, so the lookups below search the whole inflated tree; an id absent from the layout
        // leaves its field null, and the later let blocks skip it.
        val tr = LayoutInflater.from(context).inflate(R.layout.item_native_ad_pangle, this)
        rl_native_ad_panglr=tr.findViewById(R.id.rl_native_ad_panglr)
        native_icon_image=tr.findViewById(R.id.native_icon_image)
        native_title=tr.findViewById(R.id.native_title)
        native_text=tr.findViewById(R.id.native_text)
        native_main_image=tr.findViewById(R.id.native_main_image)
        native_cta=tr.findViewById(R.id.native_cta)
        ad_options_view=tr.findViewById(R.id.ad_options_view)


    }
    /**
     * With a null ad nothing changes. The interaction callback keeps currentPLayAdResponse and
     * reads it only when the ad is shown, to fill the position fields of the revenue record.
     */
    fun setPangleNativeAd(pagNativeAd: PAGNativeAd?,currentPLayAdResponse: AdListPositionResponse) {
        if (pagNativeAd != null) {

              val logoView = pagNativeAd.nativeAdData.adLogoView

            // The SDK's logo view goes into ad_options_view, the same group the binder later
            // receives as the logo container.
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

            // The icon is loaded only when the ad supplies an image URL; otherwise
            // native_icon_image keeps what the layout set.
            if(icon?.imageUrl!=null){
                native_icon_image?.let {
                    Glide.with(context).load(icon.imageUrl).into(it)
                }
            }
            // The SDK supplies the media view, and it is added under native_main_image, which the
            // binder also receives as the media content group.
            native_main_image?.let {
                it.addView(pagNativeAd.nativeAdData.mediaView)
            }
            native_cta?.let {
                it.text=pagNativeAd.nativeAdData.buttonText
            }



            // The SDK treats the views in this list as click targets for the ad; null views are
            // left out.
            val clickViews: MutableList<View> = ArrayList()
            native_cta?.let {
                clickViews.add(it)
            }
            native_text?.let {
                clickViews.add(it)
            }
            native_icon_image?.let {
                clickViews.add(it)
            }
            native_title?.let {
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


                // Registration ties the bound views to this ad, and the revenue upload waits until
                // the SDK calls onAdShowed.
                pagNativeAd.registerViewForInteraction(pagBinder,
                    clickViews,
                    object : PAGNativeAdInteractionCallback() {
                        override fun onAdClicked() {
                        }

                        override fun onAdShowed() {
                            // If either the revenue info or its show eCPM is null, nothing is
                            // uploaded.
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

                                        // The record holds: returnJson with the full eCPM data as
                                        // converted by PangleAdInfoUtils; currency,
                                        // publisherRevenue and networkName from the eCPM info;
                                        // adCode, adgroupName and adunitId from
                                        // currentPLayAdResponse; and the fixed strings news_feed
                                        // and pangle for adPositionClass and adType.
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
                                        // impressionId carries the ad unit value read from the
                                        // show eCPM info.
                                        jsonObjectdata.put("impressionId", adUnit)
                                        jsonObjectdata.put("adType", "pangle")

                                        // The record is sent only when every put above succeeds; a
                                        // JSONException skips the upload and prints the stack
                                        // trace.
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
