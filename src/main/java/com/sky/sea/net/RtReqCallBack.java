package com.sky.sea.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The typed callback of PostEngine: onSuccess gets the reply's data read as T (the type argument the
 * subclass gives), onFail is called when the call or the server refused, done after either.
 */
public abstract class RtReqCallBack<T> {

    public abstract void onSuccess(T data);

    public void onFail() {
    }

    public void done() {
    }

    /** T as the anonymous subclass names it. */
    Type dataType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
