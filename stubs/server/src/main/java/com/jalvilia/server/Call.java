// Stand-in for the app's API server (not available): one decoded request.
package com.jalvilia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {
    final String method;
    final JsonObject body;
    /** This server's own address as the app reached it, ending with "/". */
    final String self;
    final Store store;
    /** The user the request names, or null. */
    final User user;

    Call(String method, JsonObject body, String self, Store store, User user) {
        this.method = method;
        this.body = body;
        this.self = self;
        this.store = store;
        this.user = user;
    }

    String str(String name) {
        return str(name, "");
    }

    String str(String name, String fallback) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A whole number field (the app sends numbers as text or as 5.0); fallback when absent or not a number. */
    long number(String name, long fallback) {
        try {
            return (long) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    User requireUser() throws ApiError {
        if (user == null) {
            throw new ApiError(1001, "Please sign in first");
        }
        return user;
    }
}
