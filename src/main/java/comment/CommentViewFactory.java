/*
 * Builds the rows that a FloorView lists under a comment. createCommentView binds one reply's
 * nickname, content, floor number and praise count into a floor row, and wires its click to the
 * caller's callback. createHideView gives the placeholder row for folded replies. Both inflate
 * against the FloorView without attaching, so the caller adds each returned view itself.
 */
package comment;

import android.view.LayoutInflater;
import android.view.View;

import com.jalvilia.storyon.databinding.ItemCommentFloorLayoutBinding;
import com.jalvilia.storyon.databinding.ItemCommentHideLayoutBinding;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.view.FloorView;

/** Builds the rows of a FloorView: one reply per row, and the row that stands for the folded replies. */
public class CommentViewFactory {

    public View createCommentView(ArticleCommentResponse comment, FloorView parent, boolean isLast, int position,
                                  int index, ICommentItemOnClick onClick) {
        ItemCommentFloorLayoutBinding row =
                ItemCommentFloorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        row.tvSubFloorUsername.setText(comment.getCommendNickName());
        row.tvSubFloorContent.setText(comment.getCommendContent());
        // index counts from zero, so the floor number shown is index + 1: index 0 shows "1".
        row.tvSubFloorNum.setText(String.valueOf(index + 1));
        row.tvSubFloorPraiseCount.setText(comment.getPickNum());
        // The last row hides its bottom line, so nothing trails under the final reply.
        row.bottomFloorLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        if (onClick != null) {
            // position and index are passed back unchanged with the clicked view and comment. With
            // a null onClick, no listener is set.
            row.getRoot().setOnClickListener(v -> onClick.onCommentClickListener(v, position, comment, index));
        }
        return row.getRoot();
    }

    public View createHideView(ArticleCommentResponse comment, FloorView parent) {
        ItemCommentHideLayoutBinding row =
                ItemCommentHideLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The comment argument is not read here. The row shows only the ellipsis, with its
        // progress bar hidden.
        row.hidePb.setVisibility(View.GONE);
        row.hideText.setText("…");
        return row.getRoot();
    }
}
