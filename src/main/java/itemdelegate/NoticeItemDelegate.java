/*
 * Binds one notice item to the shared message-row layout. Text fields fall back to empty strings,
 * the formatted time is preferred over the raw one, and the photo view is either hidden or loaded
 * with a placeholder. It claims every item, so it fits a list with only this row type.
 */
package itemdelegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.NoticePageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One row of the other version's notice list (the item layout the app's notice list uses): title,
 * summary, time, an unread mark and a photo when there is one.
 */
public class NoticeItemDelegate implements ItemViewDelegate<NoticePageListResponse> {
    private final Context context;

    public NoticeItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        // Uses the message row layout, so each view id bound below must exist in that layout.
        return R.layout.item_message_list;
    }

    @Override
    public boolean isForViewType(NoticePageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, NoticePageListResponse item, int position) {
        holder.setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_content, item.getSummary() == null ? "" : item.getSummary());
        // A null or empty formatted time falls back to createtime. When both are null, the time
        // shows empty.
        String time = !TextUtils.isEmpty(item.getCreatetimeformat()) ? item.getCreatetimeformat() : item.getCreatetime();
        holder.setText(R.id.tv_message_time, time == null ? "" : time);
        // Only the string "0" shows the unread mark; null or any other value hides it.
        holder.setVisible(R.id.iv_newest, "0".equals(item.getIsread()));
        ImageView photo = holder.getView(R.id.iv_message_photo);
        // Visibility is set in both branches because rows are reused. Without this, a photo hidden
        // or shown for one item could carry over to another.
        if (TextUtils.isEmpty(item.getPhoto())) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon).into(photo);
        }
    }
}
