package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Share link and texts for a novel or playlet, and the share targets (originList) to offer.
 */
public class GetNovelShareUrlResp implements Serializable {
    public String shareUrl;
    public String shareContent;
    public String shareContentSelf;
    public List<Origin> originList = new ArrayList<>();

    public String getShareContent() {
        return shareContent;
    }

    /**
     * One share target; originCode names it ("Facebook", "Whatsapp", "Copy", ...). An empty
     * originId marks a local entry that is not recorded.
     */
    public static class Origin implements Serializable {
        public String originId;
        public String originCode;
        public String originName;

        public Origin(String originId, String originCode, String originName) {
            this.originId = originId;
            this.originCode = originCode;
            this.originName = originName;
        }
    }
}
