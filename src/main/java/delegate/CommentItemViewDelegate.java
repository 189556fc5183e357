package delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.view.FloorView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import comment.CommentViewFactory;

/**
 * A comment row of the other version's comment lists: the article or topic it was made on (with a red
 * dot while new), its author, text, time, praise count and state, its replies (FloorView) and the
 * reply and report/delete buttons. Taps on the title, text, praise, reply and report/delete go to the
 * list (ICommentItemOnClick); mine tells whether the list is the user's own comments, whose author
 * line is left out.
 */
public class CommentItemViewDelegate implements ItemViewDelegate<Object> {
    private final ICommentItemOnClick onClick;
    private final boolean mine;
    private final CommentViewFactory factory = new CommentViewFactory();

    public CommentItemViewDelegate(Activity context, ICommentItemOnClick onClick, boolean mine) {
        this.onClick = onClick;
        this.mine = mine;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_article_comment_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ArticleCommentResponse;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        ArticleCommentResponse comment = (ArticleCommentResponse) item;
        String title = !TextUtils.isEmpty(comment.getTopicTitle()) ? comment.getTopicTitle() : comment.getArticleTitle();
        holder.setText(R.id.tv_comment_title, title == null ? "" : title);
        holder.setVisible(R.id.v_comment_red_dot, "1".equals(comment.getIsRedBot()));
        holder.setVisible(R.id.tv_comment_name, !mine);
        holder.setText(R.id.tv_comment_name, comment.getCommendNickName() == null ? "" : comment.getCommendNickName());
        holder.setText(R.id.tv_comment_content, comment.getCommendContent() == null ? "" : comment.getCommendContent());
        holder.setText(R.id.tv_comment_time, comment.getCommendTime() == null ? "" : comment.getCommendTime());
        holder.setText(R.id.tv_comment_praise_count, comment.getPickNum() == null ? "0" : comment.getPickNum());
        holder.getView(R.id.iv_comment_praise).setSelected("1".equals(comment.getIsPick()));
        FloorView floor = holder.getView(R.id.fv_comment);
        floor.removeAllViews();
        floor.comments = comment;
        floor.factory = factory;
        floor.position = position;
        floor.commentItemOnClick = onClick;
        floor.addCommentViews();
        floor.setVisibility(comment.getSonList() == null || comment.getSonList().isEmpty() ? View.GONE : View.VISIBLE);
        View.OnClickListener tap = v -> onClick.onCommentClickListener(v, position, comment);
        for (int id : new int[]{R.id.ll_comment_title, R.id.tv_comment_content, R.id.iv_comment_praise,
                R.id.tv_comment_praise_count, R.id.tv_comment_reply, R.id.iv_comment_report_or_delete}) {
            holder.setOnClickListener(id, tap);
        }
    }
}
