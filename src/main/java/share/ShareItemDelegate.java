/*
 * Fills each row of a share-channel list with a label and an icon, and handles taps on the row.
 * The icon's size can be set, and the icon is picked from the channel's code. A tap first starts
 * the share of the current media id from the current context, and only then calls the optional
 * listener. The click handler reads the context, media id and listener when the row is tapped, not
 * when it is bound, so setter calls made after binding still reach rows already on screen.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.IShareItemClick;
import com.sky.sea.util.ShareUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A channel of the other version's share panel (ShareView): its icon (by code) and name. A tap shares the
 * panel's media id to that channel (ShareUtil) from the panel's activity and then tells the panel's
 * listener.
 */
public class ShareItemDelegate implements ItemViewDelegate<GetShareInfoResponse> {
    /**
     * Not final because setActivity replaces it; taps that come after the replacement use the new
     * context.
     */
    private Context context;
    /**
     * Icon edge in pixels; zero or less keeps the size the row layout gives.
     */
    private final int iconSize;
    private IShareItemClick click;
    /**
     * Null until setMediaId is called; it is read when a row is tapped.
     */
    private String mediaId;

    public ShareItemDelegate(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
    }

    public void setShareItemClickListener(IShareItemClick click) {
        this.click = click;
    }

    /** The activity the share starts from (a panel inside a dialog is built with another context). */
    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.share_dialog_item;
    }

    @Override
    public boolean isForViewType(GetShareInfoResponse item, int position) {
        // Always true, so this delegate claims every item in the list.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetShareInfoResponse item, int position) {
        // A null name is shown as empty text.
        holder.setText(R.id.tv_share_dialog_item, item.getName() == null ? "" : item.getName());
        ImageView icon = holder.getView(R.id.iv_share_dialog_item);
        if (iconSize > 0) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            icon.setLayoutParams(params);
        }
        icon.setImageResource(iconOf(item.getCode()));
        // A new click listener is set on every bind, so a recycled row drops its old item and acts
        // on the item bound now.
        holder.getConvertView().setOnClickListener(v -> {
            ShareUtil.share(mediaId, item.getCode(), context, false);
            if (click != null) {
                // The position is read when the row is tapped and can differ from the bind
                // position if the list has changed since.
                click.onShareItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Codes are matched exactly and by case, so a lower-case code or any unknown code falls back
     * to the system share icon, just as null does.
     */
    private static int iconOf(String code) {
        if (code == null) {
            return R.drawable.system_share;
        }
        switch (code) {
            case "Facebook":
                return R.drawable.facebook_share;
            case "Messenger":
                return R.drawable.messenger_share;
            case "Whatsapp":
                return R.drawable.whatsapp_share;
            case "Wechat":
                return R.drawable.wechat_share;
            case "WechatMoments":
                return R.drawable.icon_wechatmoments;
            case "Line":
                return R.drawable.line_share;
            case "Twitter":
                return R.drawable.twitter_share;
            case "Zalo":
                return R.drawable.zalo_share;
            case "Telegram":
                return R.drawable.telegram_share;
            case "Email":
                return R.drawable.email_share;
            case "Copy":
                return R.drawable.copy_share;
            default:
                return R.drawable.system_share;
        }
    }
}
