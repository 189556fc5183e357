// Stand-in for the BytePlus short-drama SDK PSSDK (content SDK, not served): a drama: id, title, episode count and each episode's address.
package com.bytedance.sdk.shortplay.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShortPlay implements Serializable {
    public final long id;
    public String title;
    public int total;
    public String coverImage;
    public String desc;
    /** Episode n's address is at n - 1; the SDK's player opens it. */
    final List<String> episodeUrls = new ArrayList<>();

    public ShortPlay(long id, String title, int total) {
        this.id = id;
        this.title = title;
        this.total = total;
    }
}
