/*
 * Renders a chat reply inside a mixed list by claiming GetChatRoomListResponse entries and writing
 * the reply's comment text into the row's one text view.
 */
package delegate;

import android.app.Activity;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** A chat line (a reply of a comment's chat) in the other version's comment lists: its text. */
public class ArticleChatItemDelegate implements ItemViewDelegate<Object> {

    public ArticleChatItemDelegate(Activity context) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof GetChatRoomListResponse;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        String text = ((GetChatRoomListResponse) item).getCommendContent();
        // A null text is bound as an empty string, so a recycled row never keeps the previous
        // reply's words.
        holder.setText(R.id.tv_type, text == null ? "" : text);
    }
}
