/*
 * Converts JSON text into plain Java maps and lists and extracts the claims from a dot-separated
 * token. parseIdTokenClaims decodes the second segment and passes it to parseJsonObject.
 * parseJsonObject parses one JSON object and hands it to toMap. toMap and toList call each other,
 * so nested objects and arrays become maps and lists at every depth.
 */
package app.auth;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.google.android.gms.internal.firebase_auth_api.zzt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final Logger LOG = new Logger("JSONParser");

    public static Map parseIdTokenClaims(String str) {
        Map<String, Object> mapParseJsonObject;
        Preconditions.checkNotEmpty(str);
        zzt splitter = zzt.zza('.');
        List<String> list = (List) splitter.zza((CharSequence) str);
        // A token with no dot yields one segment and gets an empty map here; "a.b.c" splits into
        // three segments and only "b" is decoded.
        if (list.size() < 2) {
            LOG.I1I("Invalid idToken ".concat(str));
            return new HashMap();
        }
        // The second segment of the token holds the Base64 encoded claims.
        byte[] payloadBytes = Base64Utils.ILil(list.get(1));
        String payload = new String(payloadBytes, StandardCharsets.UTF_8);
        Map<String, Object> mapParseJsonObject2 = parseJsonObject(payload);
        // An empty decoded payload makes parseJsonObject return null, and that is replaced by an
        // empty map, so this method never returns null.
        if (mapParseJsonObject2 != null) {
            mapParseJsonObject = mapParseJsonObject2;
        } else {
            mapParseJsonObject = new HashMap<>();
        }
        return mapParseJsonObject;
    }

    /**
     * Returns null for null or empty text, but malformed JSON is wrapped in the unchecked zzaaw,
     * so callers must handle both outcomes.
     */
    public static Map parseJsonObject(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject != JSONObject.NULL) {
                return toMap(jSONObject);
            }
            return null;
        } catch (Exception e) {
            throw new zzaaw(e);
        }
    }

    public static Map toMap(JSONObject jSONObject) throws JSONException {
        ArrayMap arrayMap = new ArrayMap();
        Iterator<String> itKeys = jSONObject.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            Object objOpt = jSONObject.get(next);
            // Scalars and JSONObject.NULL are stored as returned; only JSONArray and JSONObject
            // values are converted, recursively.
            if (objOpt instanceof JSONArray) {
                objOpt = toList((JSONArray) objOpt);
            } else if (objOpt instanceof JSONObject) {
                objOpt = toMap((JSONObject) objOpt);
            }
            arrayMap.put(next, objOpt);
        }
        return arrayMap;
    }

    public static List toList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        // Index order is kept, so the list matches the array element for element.
        for (int i = 0; i < jSONArray.length(); i++) {
            Object objOpt = jSONArray.get(i);
            if (objOpt instanceof JSONArray) {
                objOpt = toList((JSONArray) objOpt);
            } else if (objOpt instanceof JSONObject) {
                objOpt = toMap((JSONObject) objOpt);
            }
            arrayList.add(objOpt);
        }
        return arrayList;
    }
}
