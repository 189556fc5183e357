// Stand-in for the app's API server (not available): one decoded request.
package com.jalvilia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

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

    /** The page of the list that pageIndex (from 1) and pageSize ask for. */
    <T> List<T> page(List<T> all, int defaultSize) {
        int size = (int) Math.max(1, number("pageSize", defaultSize));
        int page = (int) Math.max(1, number("pageIndex", 1));
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    User requireUser() throws ApiError {
        if (user == null) {
            throw new ApiError(1001, "Please sign in first");
        }
        return user;
    }
}
