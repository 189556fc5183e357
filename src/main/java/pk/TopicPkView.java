package pk;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.sky.sea.net.FromType;
import com.sky.sea.net.PKType;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import java.util.List;

import callback.BackDataCallBack;
import vote.PKVotedView;
import vote.PKWaitView;

/**
 * A topic's PK (a two-sided vote) on its page: the two sides to vote on until the user has voted (myState
 * "Y"), then the sides with their votes. A vote taken turns the panel into the voted one; "say" on it opens
 * the PK's page (PKDetailActivity) on the user's side.
 */
public class TopicPkView extends FrameLayout implements BackDataCallBack {
    /** The PK's page, built with the pages that open it; named by class name so this view builds on its own. */
    private static final String PK_PAGE = "com.sky.sea.home.topic.PKDetailActivity";

    private PKWaitView waitView;
    private PKVotedView votedView;
    private GetHuatiVoteInfoResponse data;
    private String topicTitle;
    private String topicId;
    private String articleId;

    public TopicPkView(Context context) {
        super(context);
    }

    public void init() {
        waitView = new PKWaitView(getContext());
        waitView.initView();
        waitView.setCallBack(this);
        votedView = new PKVotedView(getContext());
        votedView.initView();
        votedView.setCallBack(this);
    }

    public void bindData(GetHuatiVoteInfoResponse data, String topicTitle, String topicId, String articleId) {
        this.data = data;
        this.topicTitle = topicTitle;
        this.topicId = topicId;
        this.articleId = articleId;
        removeAllViews();
        if (data != null && "Y".equals(data.getMyState())) {
            votedView.setData(data);
            addView(votedView);
        } else {
            waitView.setData(data, FromType.TOPIC, topicTitle, topicId, articleId);
            addView(waitView);
        }
    }

    @Override
    public void onBackData(int code, Object msg) {
        if (code == PKWaitView.ACTION_VOTED && data != null) {
            List<GetHuatiVoteInfoResponse.VoteOptionItem> options = data.getVoteOption();
            GetHuatiVoteInfoResponse.VoteOptionItem chosen = options.get(msg == PKType.POSITIVE ? 0 : 1);
            chosen.setVotes(chosen.getVotes() + 1);
            data.setVoteTotal(data.getVoteTotal() + 1);
            data.setMyState("Y");
            data.setMyOptionId(chosen.getOptionId());
            bindData(data, topicTitle, topicId, articleId);
        } else if (code == PKVotedView.ACTION_SAY && data != null) {
            Intent intent = new Intent().setClassName(getContext(), PK_PAGE);
            intent.putExtra("sel_pktype", (PKType) msg);
            intent.putExtra("from", FromType.TOPIC);
            intent.putExtra("voteId", data.getVoteId());
            intent.putExtra("subjectId", data.getSubjectId());
            intent.putExtra("topicId", topicId);
            intent.putExtra("articleId", articleId);
            intent.putExtra("topictitle", topicTitle);
            getContext().startActivity(intent);
        }
    }
}
