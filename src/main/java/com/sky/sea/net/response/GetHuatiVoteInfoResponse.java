package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * A PK topic's vote (GetHuatiVoteInfo): its options. Only the members its callers read.
 */
public class GetHuatiVoteInfoResponse implements Serializable {

    public static class VoteOptionItem implements Serializable {
        /** The option's leading comment. */
        private String topComment;

        public String getTopComment() {
            return topComment;
        }
    }
}
