package delegate;

import android.app.Activity;

import com.sky.sea.callback.ICommentItemOnClick;

/** A comment row of the opinion-post page: the comment list's row with its author shown; taps go to the page. */
public class ArticleChatInputDelegate extends CommentItemViewDelegate {

    public ArticleChatInputDelegate(Activity context, ICommentItemOnClick onClick) {
        super(context, onClick, false);
    }
}
