package http;

import android.os.Handler;
import android.os.Looper;

import com.example.mvvm.baseNet.BaseRequest;
import com.google.gson.Gson;
import com.jalvilia.net.BaseUrlInterceptor;
import com.jalvilia.net.EncryptInterceptor;
import com.jalvilia.util.ApiConfig;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The other version's request sender: posts a request to the app's one API URL through the app's own
 * interceptors (the URL from ApiConfig, the signed and encrypted body of EncryptInterceptor), so both
 * versions speak the same protocol; the reply's text, or the failure, reaches the callback on the main
 * thread.
 */
public final class HttpRequestSender {

    private static final MediaType JSON = MediaType.parse("application/json");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private HttpRequestSender() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new EncryptInterceptor())
                    .build();
        }
        return client;
    }

    public static void send(BaseRequest req, RequestCallBack<String> callBack) {
        // EncryptInterceptor puts the app's API address on the request; this one only has to parse.
        String url = ApiConfig.INSTANCE.getBaseUrl().isEmpty() ? "https://api.app.example/" : ApiConfig.INSTANCE.getBaseUrl();
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(new Gson().toJson(req), JSON))
                .build();
        callBack.onStart();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(new HttpException(0, e.getMessage(), e), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(body, code)));
                } else {
                    MAIN.post(() -> callBack.onFailure(new HttpException(code, body, null), body));
                }
            }
        });
    }
}
