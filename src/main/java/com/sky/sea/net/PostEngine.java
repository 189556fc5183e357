/*
 * Wraps HttpRequestSender for callers that want typed results. The reply string is parsed, data is
 * converted to the type the RtReqCallBack subclass declares, and the outcome is routed to
 * onSuccess or onFail. Both listener methods end in finally blocks, so done runs after every reply
 * or network failure, even when a callback method throws.
 */
package com.sky.sea.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.mvvm.baseNet.BaseRequest;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.lang.reflect.Type;

import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's typed request helper: sends the request as HttpRequestSender does (same URL and
 * protocol), reads the reply {code, msg, data}; on code 1000 hands data, read as the callback's type,
 * to onSuccess; otherwise shows the text of a "1|text" msg and calls onFail. done follows either.
 */
public final class PostEngine {

    /**
     * The server's success code; any other code counts as a refusal.
     */
    private static final int SUCCESS = 1000;

    private PostEngine() {
    }

    public static <T> void request(BaseRequest req, Context ctx, RtReqCallBack<T> callBack) {
        HttpRequestSender.send(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                try {
                    if (parser == null) {
                        callBack.onFail();
                    } else if (parser.getCode() == SUCCESS) {
                        T data;
                        // A conversion error, such as JSON that does not fit T, is reported
                        // through onFail and returns early; the finally below still calls done.
                        try {
                            data = read(parser.getData(), callBack.dataType());
                        } catch (RuntimeException e) {
                            callBack.onFail();
                            return;
                        }
                        callBack.onSuccess(data);
                    } else {
                        showMessage(ctx, parser.getMsg());
                        callBack.onFail();
                    }
                } finally {
                    callBack.done();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                try {
                    callBack.onFail();
                } finally {
                    callBack.done();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String data, Type type) {
        // Missing data gives null, which reaches onSuccess as a null T.
        if (data == null) {
            return null;
        }
        // String targets get the raw text, so a plain-text payload is passed through without
        // parsing.
        if (type == String.class) {
            return (T) data;
        }
        return new Gson().fromJson(data, type);
    }

    private static void showMessage(Context ctx, String msg) {
        if (ctx == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Limit 2 keeps later bars in the text, so "1|a|b" shows "a|b"; a flag other than "1" or
        // an empty text shows nothing.
        String[] parts = msg.split("\\|", 2);
        if (parts.length == 2 && "1".equals(parts[0]) && !TextUtils.isEmpty(parts[1])) {
            Toast.makeText(ctx, parts[1], Toast.LENGTH_SHORT).show();
        }
    }
}
