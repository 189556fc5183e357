package com.sky.sea.net.response;

import com.google.gson.Gson;

/**
 * The CheckVersion reply: the newest version (name, code), its notes (intro), where to get it (url,
 * apkurl, updatetype 0 = store, 1 = own file), whether it is forced (important "1"), the reward for
 * updating (rewardGold), the H5 pages' version and whether to clear their cache (h5CacheClearState
 * "1"), and whether to show the update window (isShowWindow "1"). Every value is text.
 */
public class CheckVersionResponse {
    public String name;
    public String code;
    public String intro;
    public String url;
    public String important;
    public String updatetype;
    public String apkurl;
    public String rewardGold;
    public String h5Version;
    public String h5CacheClearState;
    public String isShowWindow;

    /** The reply read from its data, or null when the text does not parse. */
    public static CheckVersionResponse getclazz(String json) {
        try {
            return new Gson().fromJson(json, CheckVersionResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
