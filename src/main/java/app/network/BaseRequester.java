package app.network;

import ads.request.Credentials;
import ads.request.MapUtils;
import ads.request.ReaderConfigManager;
import ads.request.RequestTask;
import ads.request.RequestUrlBuilder;
import ads.request.ResponseParser;

import android.content.Context;

import com.fyber.requesters.RequestError;
import com.fyber.utils.FyberBaseUrlProvider;
import com.fyber.utils.FyberLogger;

import java.util.HashMap;
import java.util.Map;

import okio.Iu4e28iL_2;

import util.StringUtils;

public abstract class BaseRequester {

    public Map extraParams;

    /**
     * The app id is checked but not kept. An id that StringUtils.isEmpty rejects ends construction
     * with an exception.
     */
    public BaseRequester(String appId) {
        if (StringUtils.isEmpty(appId)) {
            Iu4e28iL_2.IL1Iii("App id cannot be null nor empty.");
            throw null;
        }
    }

    /**
     * Builds the request and runs it on a new {@link Thread}.
     *
     * @param context A context reference for this request
     * @return false if the device is not supported, true once the request is started
     */
    public boolean request(Context context) {
        // An unsupported device returns false before init, so nothing is set up and no thread
        // starts.
        if (!ReaderConfigManager.isSupported()) {
            FyberLogger.I丨iL(getTag(), RequestError.DEVICE_NOT_SUPPORTED.getDescription());
            return false;
        }
        ReaderConfigManager.init(context);
        // get the options for the current request
        Credentials options = createOptions();
        // get the base url
        String baseUrl = getBaseUrl();
        baseUrl = FyberBaseUrlProvider.IL1Iii(baseUrl);
        // create e builder
        RequestUrlBuilder builder = new RequestUrlBuilder(baseUrl, options);
        // check if extra params
        Map extraParams = this.extraParams;
        if (MapUtils.isNotEmpty(extraParams)) {
            // add extra params
            if (builder.params == null) {
                builder.params = new HashMap<>();
            }
            // Extra params are copied into builder.params, which is created if absent. On a shared
            // key they overwrite the builder's value, and decorate runs later, so it can override
            // them.
            builder.params.putAll(extraParams);
        }
        // include the device params in the request
        builder.includeDeviceParams = true;
        // apply request custom touches
        builder = decorate(builder);
        // create the request task
        RequestTask requestTask = new RequestTask(builder, getCallback());
        // start new thread with request action
        Thread thread = new Thread(requestTask);
        thread.start();

        // True only means the thread was started, not that the request succeeded.
        return true;
    }

    public abstract String getBaseUrl();

    public abstract String getTag();

    public abstract Credentials createOptions();

    public abstract ResponseParser getCallback();

    public abstract RequestUrlBuilder decorate(RequestUrlBuilder builder);

}
