// Stand-in for the app's API server (not available): an operation's refusal, sent as {code, msg}.
package com.jalvilia.server;

final class ApiError extends Exception {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
