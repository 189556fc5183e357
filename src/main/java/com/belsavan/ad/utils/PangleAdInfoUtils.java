/*
 * Flattens a Pangle PAGAdEcpmInfo into a JSONObject with one key per getter, from country through
 * the A/B test value.
 */
package com.belsavan.ad.utils;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleAdInfoUtils {


    public static JSONObject convertToJson(PAGAdEcpmInfo ecpm) {
        JSONObject jsonObject = new JSONObject();
        // A null input gives an empty object rather than null, so callers never need a null check
        // on the result.
        if(ecpm == null) return jsonObject;
        try {
            // JSONObject.put with a null value removes the key, so any getter returning null
            // leaves its key absent.
            jsonObject.put("country", ecpm.getCountry());
            jsonObject.put("adUnit", ecpm.getAdUnit());
            jsonObject.put("adFormat", ecpm.getAdFormat());
            jsonObject.put("placement", ecpm.getPlacement());
            jsonObject.put("adnName", ecpm.getAdnName());
            jsonObject.put("biddingType", ecpm.getBiddingType());
            jsonObject.put("currency", ecpm.getCurrency());
            jsonObject.put("cpm", ecpm.getCpm());
            jsonObject.put("revenue", ecpm.getRevenue());
            jsonObject.put("precision", ecpm.getPrecision());
            jsonObject.put("segmentID", ecpm.getSegmentID());
            jsonObject.put("abTest", ecpm.getABTest());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
