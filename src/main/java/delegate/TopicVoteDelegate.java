package delegate;

import android.content.Context;
import android.view.View;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * An option of a topic's vote: its text, and its votes once the user has voted. A tap (pro_vote) goes to
 * the page with the option's position: it votes, or on the user's own option offers the cancel.
 */
public class TopicVoteDelegate implements ItemViewDelegate<GetHuatiVoteInfoResponse.VoteOptionItem> {
    private final Context context;
    private final ITopicItemOnClick onClick;
    private String topicId;
    private GetHuatiVoteInfoResponse voteInfo;

    public TopicVoteDelegate(Context context, String topicId, ITopicItemOnClick onClick, GetHuatiVoteInfoResponse voteInfo) {
        this.context = context;
        this.topicId = topicId;
        this.onClick = onClick;
        this.voteInfo = voteInfo;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVoteInfo(GetHuatiVoteInfoResponse voteInfo) {
        this.voteInfo = voteInfo;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_vote_layout;
    }

    @Override
    public boolean isForViewType(GetHuatiVoteInfoResponse.VoteOptionItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetHuatiVoteInfoResponse.VoteOptionItem item, int position) {
        holder.setText(R.id.tv_vote_item, item.getItem() == null ? "" : item.getItem());
        boolean voted = voteInfo != null && "Y".equals(voteInfo.getMyState());
        holder.setText(R.id.tv_vote_count, voted ? String.valueOf(item.getVotes()) : "");
        View.OnClickListener tap = v -> onClick.onInItemViewClickListener(v, holder.getAdapterPosition());
        holder.getView(R.id.pro_vote).setOnClickListener(tap);
    }
}
