package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A topic's vote (GetHuatiVoteInfo, and the PK detail's voteDetail): its ids, its title, style ("M2O" a
 * many-option poll, else a two-sided PK), its options with their votes, how many users took part,
 * the user's part (myState "Y" once voted, myOptionId) and the user's comment ban (forbiddenState
 * "1" for forbiddenTime seconds from when the vote was loaded, noWTime; "2" for good).
 */
public class GetHuatiVoteInfoResponse implements Serializable {

    public static class VoteOptionItem implements Serializable {
        private String optionId;
        /** The option's text. */
        private String item;
        private int votes;
        /** The option's leading comment. */
        private String topComment;

        public String getOptionId() {
            return optionId;
        }

        public String getItem() {
            return item;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public String getTopComment() {
            return topComment;
        }
    }

    private String voteId;
    private String subjectId;
    private String voteTitle;
    private String voteStyle;
    private int voteTotal;
    private String myState;
    private String myOptionId;
    private String forbiddenState;
    private long forbiddenTime;
    private transient long noWTime;
    private List<VoteOptionItem> voteOption;

    /** The vote read from the reply's data, or null when it is not one. */
    public static GetHuatiVoteInfoResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, GetHuatiVoteInfoResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getVoteId() {
        return voteId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteStyle() {
        return voteStyle;
    }

    public int getVoteTotal() {
        return voteTotal;
    }

    public void setVoteTotal(int voteTotal) {
        this.voteTotal = voteTotal;
    }

    public String getMyState() {
        return myState;
    }

    public void setMyState(String myState) {
        this.myState = myState;
    }

    public String getMyOptionId() {
        return myOptionId;
    }

    public void setMyOptionId(String myOptionId) {
        this.myOptionId = myOptionId;
    }

    public String getForbiddenState() {
        return forbiddenState;
    }

    public long getForbiddenTime() {
        return forbiddenTime;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public List<VoteOptionItem> getVoteOption() {
        return voteOption;
    }
}
