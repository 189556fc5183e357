/*
 * Supplies the closing row of a mixed comment list. It claims only CommentFootBean entries and
 * inflates one fixed layout, binding nothing per row, so every footer entry looks the same
 * wherever it sits.
 */
package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.net.CommentFootBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The row closing a list of posts or comments: "No more". */
public class ArticleChatFooterDelegate implements ItemViewDelegate<Object> {
    private final Context context;

    public ArticleChatFooterDelegate(Context context) {
        this.context = context;
    }

    public ArticleChatFooterDelegate(Context context, boolean inTopic) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_chat_footer_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Matching by type alone means each CommentFootBean in the list gets this row, in whatever
        // position it is placed.
        return item instanceof CommentFootBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
    }
}
