// Stand-in for the BytePlus short-drama SDK PSSDK (content SDK, not served): a drama: id, title, episode count.
package com.bytedance.sdk.shortplay.api;

import java.io.Serializable;

public class ShortPlay implements Serializable {
    public final long id;
    public String title;
    public int total;
    public String coverImage;
    public String desc;

    public ShortPlay(long id, String title, int total) {
        this.id = id;
        this.title = title;
        this.total = total;
    }
}
