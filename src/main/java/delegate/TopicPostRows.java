/*
 * Binds the praise count, the praise icon and the comment button shared by both topic post rows.
 * All three taps are routed to one page callback.
 */
package delegate;

import android.view.View;
import android.widget.ImageView;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The praise and comment parts the two post rows of a topic share. */
final class TopicPostRows {

    private TopicPostRows() {
    }

    static void bind(ViewHolder holder, TopicHotDiscussListResponse post, ITopicItemOnClick onClick) {
        // A missing praise count shows as "0".
        holder.setText(R.id.tv_topic_praise_count, post.getZanNum() == null ? "0" : post.getZanNum());
        ImageView praise = holder.getView(R.id.iv_topic_praise);
        // Only an isZan of exactly "1" shows the filled icon. Null or any other value shows the
        // outline.
        praise.setImageResource("1".equals(post.getIsZan()) ? R.drawable.icon_like_fill : R.drawable.icon_like);
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // since binding reports its current place.
        View.OnClickListener tap = v -> onClick.onInItemViewClickListener(v, holder.getAdapterPosition());
        holder.getView(R.id.tv_topic_praise_count).setOnClickListener(tap);
        holder.getView(R.id.iv_topic_praise).setOnClickListener(tap);
        holder.getView(R.id.rl_comment).setOnClickListener(tap);
    }
}
