package itemdelegate;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilia.net.response.MessageListResponse;
import com.pointsculture.funflip.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One row of the other version's message list (the item layout the app's message list uses): title,
 * content (HTML, up to its last "<br>"), time, an unread mark, a photo when there is one, and the
 * "check now" hint unless the message opens nothing (jump type "20").
 */
public class MessageItemDelegate implements ItemViewDelegate<MessageListResponse> {
    private final Context context;

    public MessageItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public boolean isForViewType(MessageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, MessageListResponse item, int position) {
        boolean opensNothing = "20".equals(item.getJumpto());
        holder.setVisible(R.id.iv_check_now, !opensNothing);
        holder.setVisible(R.id.tv_check_now, !opensNothing);
        holder.setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        String content = item.getContent() == null ? "" : item.getContent();
        if (content.contains("<br>")) {
            content = content.substring(0, content.lastIndexOf("<br>"));
        }
        holder.setText(R.id.tv_content, Html.fromHtml(content));
        holder.setText(R.id.tv_message_time, item.getCreatetime() == null ? "" : item.getCreatetime());
        holder.setVisible(R.id.iv_newest, "0".equals(item.getIsread()));
        ImageView photo = holder.getView(R.id.iv_message_photo);
        if (TextUtils.isEmpty(item.getPhoto())) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon).into(photo);
        }
    }
}
