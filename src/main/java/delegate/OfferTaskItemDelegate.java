/*
 * Binds one offer-wall task row from a GetOwnWallTaskInfoResp. Each text falls back to empty when
 * missing, the tag and state views appear only for values the code knows and are hidden otherwise,
 * and the image goes through Glide with default_photo as placeholder and error picture. Every
 * branch sets visibility itself, so a recycled row never keeps the previous task's tag or state.
 */
package delegate;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jalvilia.net.response.GetOwnWallTaskInfoResp;
import com.pointsculture.funflip.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One row of the other version's offer-task list (the app's offer-task row layout): the task's image,
 * its title (HTML), its reward as "+gold", a "Hot"/"New" tag and its state (1 in progress, 2 done).
 */
public class OfferTaskItemDelegate implements ItemViewDelegate<GetOwnWallTaskInfoResp> {
    private final Context context;

    public OfferTaskItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_offertask_list_layout;
    }

    @Override
    public boolean isForViewType(GetOwnWallTaskInfoResp item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetOwnWallTaskInfoResp item, int position) {
        // A reward of "50" shows as "+50"; a null or empty reward leaves the view blank rather
        // than a lone "+".
        holder.setText(R.id.tv_offertask_gold, TextUtils.isEmpty(item.getRewardGold()) ? "" : "+" + item.getRewardGold());
        // The title is parsed as HTML, so its markup is rendered as styled text.
        holder.setText(R.id.tv_offertask_info, TextUtils.isEmpty(item.getTaskTitle()) ? "" : Html.fromHtml(item.getTaskTitle()));
        TextView tag = holder.getView(R.id.tv_offer_tag);
        // Tags compare case-sensitively: only lowercase "hot" and "new" show a tag; "Hot" or any
        // other value hides it.
        if ("hot".equals(item.getTag())) {
            tag.setText("Hot");
            tag.setVisibility(View.VISIBLE);
            tag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_offertask_gold_tag_hot_left));
        } else if ("new".equals(item.getTag())) {
            tag.setText("New");
            tag.setVisibility(View.VISIBLE);
            tag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_offertask_gold_left));
        } else {
            tag.setVisibility(View.GONE);
        }
        TextView state = holder.getView(R.id.tv_offertask_state);
        if (item.getStatus() == 1) {
            state.setVisibility(View.VISIBLE);
            state.setText(R.string.in_progress);
        } else if (item.getStatus() == 2) {
            state.setVisibility(View.VISIBLE);
            state.setText(R.string.offer_done);
        } else {
            state.setVisibility(View.GONE);
        }
        ImageView image = holder.getView(R.id.iv_offertask);
        // An empty string is still handed to Glide when there is no URL, so the new request
        // replaces whatever picture the recycled view held.
        Glide.with(context).load(TextUtils.isEmpty(item.getTaskImage()) ? "" : item.getTaskImage())
                .placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(image);
    }
}
