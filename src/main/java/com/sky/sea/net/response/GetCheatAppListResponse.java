package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.util.List;

/** The packages of cheating apps the device is checked for. */
public class GetCheatAppListResponse {

    private List<String> packageName;

    public List<String> getPackageName() {
        return packageName;
    }

    /** The list read from its (decrypted) text, or null when the text does not parse. */
    public static GetCheatAppListResponse getclazz(String json) {
        try {
            return new Gson().fromJson(json, GetCheatAppListResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
