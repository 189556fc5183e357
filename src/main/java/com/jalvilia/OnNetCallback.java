package com.jalvilia;

/** Result of an asynchronous check: the data on success, the cause on failure. */
public interface OnNetCallback<T> {
    void onSuccess(T data);

    void onFailure(Throwable throwable);
}
