/*
 * Assembles a request URL from a base address, credentials and a set of parameter sources.
 * Parameters come from a static table of providers keyed by integer, plus the builder's own extra
 * params, app id, user id, placement id and request id. Flags set by request steps decide which
 * optional providers join in and whether a signature is appended. build gathers everything into
 * one map and appends it as query parameters. When signing is on and a token exists, it also adds
 * a signature hashed over the sorted parameters and the token.
 */
package ads.request;

import android.net.Uri;
import android.util.SparseArray;

import app.util.StringUtils;

import com.fyber.offerwall.a0;
import com.fyber.utils.FyberLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class RequestUrlBuilder {
    /**
     * Shared by every builder instance and filled once when the class loads.
     */
    public static SparseArray<ParamsProvider> providers;
    public String baseUrl;
    public Credentials credentials;
    public Map<String, String> extraParams;
    public String placementId;
    public String requestId;
    public boolean includeUid = true;
    public boolean includeExtraParams = false;
    public boolean includeDeviceParams = false;
    public boolean signRequest = false;

    static {
        // Keys are only lookup ids; build reads them in its own fixed order, not in the order they
        // are inserted here.
        SparseArray<ParamsProvider> providers2 = new SparseArray<>(10);
        providers2.put(6, new ConfigParamsProvider());
        providers2.put(3, new ReaderConfigManager.DeviceParamsProvider());
        providers2.put(4, new ReaderConfigManager.ExtraParamsProvider());
        providers2.put(5, new ReaderConfigManager.CoreParamsProvider());
        providers2.put(2, new ReaderConfigManager.AppParamsProvider());
        providers2.put(1, new ReaderConfigManager.AdParamsProvider());
        providers2.put(9, new UserDataParams.Provider());
        providers2.put(0, new a0());
        providers2.put(8, new SessionParamsProvider());
        providers2.put(7, new TimestampParamsProvider());
        providers = providers2;
    }

    public RequestUrlBuilder(String baseUrl, Credentials credentials) {
        this.baseUrl = baseUrl;
        this.credentials = credentials;
    }

    /**
     * Unknown ids are skipped, and provider values overwrite any earlier entry with the same key.
     */
    public final void addProviderParams(Map<String, String> params, int id) {
        ParamsProvider provider = providers.get(id);
        if (provider != null) {
            params.putAll(provider.a());
        }
    }

    public RequestUrlBuilder addParam(String key, String value) {
        // Calls with an empty key are ignored; a null value is kept and later sent as an empty
        // string.
        if (StringUtils.isNotEmpty(key)) {
            if (this.extraParams == null) {
                this.extraParams = new HashMap();
            }
            this.extraParams.put(key, value);
        }
        return this;
    }

    public String build() {
        // Order matters because later puts win. Extra params, appid and uid override config
        // values, and each provider added after them can override those in turn; request_id is set
        // last of all.
        Map<String, String> urlParams = new HashMap<>();
        addProviderParams(urlParams, 6);
        if (MapUtils.isNotEmpty(this.extraParams)) {
            urlParams.putAll(this.extraParams);
        }
        urlParams.put("appid", this.credentials.appId);
        if (this.includeUid) {
            // A null user id is appended as an empty value.
            urlParams.put("uid", this.credentials.userId);
        }
        addProviderParams(urlParams, 0);
        addProviderParams(urlParams, 2);
        addProviderParams(urlParams, 1);
        addProviderParams(urlParams, 8);
        addProviderParams(urlParams, 7);
        addProviderParams(urlParams, 9);
        // placement_id is set after providers 0, 2, 1, 8, 7 and 9, so it overrides them, but
        // providers 3, 4 and 5 can still replace it.
        if (this.placementId != null) {
            urlParams.put("placement_id", this.placementId);
        }
        if (this.includeDeviceParams) {
            addProviderParams(urlParams, 3);
        }
        if (this.includeExtraParams) {
            addProviderParams(urlParams, 4);
        }
        addProviderParams(urlParams, 5);
        if (StringUtils.isNotEmpty(this.requestId)) {
            urlParams.put("request_id", this.requestId);
        }
        Uri.Builder uriBuilder = Uri.parse(this.baseUrl).buildUpon();
        // HashMap iteration means the query parameters appear in no fixed order; only the
        // signature needs a stable order.
        Set<Map.Entry<String, String>> entries = urlParams.entrySet();
        for (Map.Entry<String, String> pair : entries) {
            String value = "";
            if (pair.getValue() != null) {
                value = pair.getValue();
            }
            uriBuilder.appendQueryParameter(pair.getKey(), value);
        }
        // The signature covers urlParams only, so it matches the values appended above and does
        // not include itself.
        if (this.signRequest) {
            String secretKey = this.credentials.securityToken;
            if (StringUtils.isNotEmpty(secretKey)) {
                // The signature hashes all parameters sorted by key, followed by the secret key
                String signature = "";
                SortedSet sortedKeys = new TreeSet(urlParams.keySet());
                Iterator iterator = sortedKeys.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value2 = urlParams.get(key);
                    if (value2 == null) {
                        value2 = "";
                    }
                    // For params a=1 and b=2, the hashed text is a=1&b=2& followed by the secret
                    // key.
                    signature = signature.concat(String.format("%s=%s&", key, value2));
                }
                uriBuilder.appendQueryParameter("signature", HashUtil.hash(signature + secretKey));
            } else {
                // Without a token, the URL is returned unsigned and only a message is logged.
                FyberLogger.ILil("UrlBuilder", "It was impossible to add the signature, the SecretKey has not been provided");
            }
        }
        return uriBuilder.build().toString();
    }
}
