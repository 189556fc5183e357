/*
 * Binds one cell of a sign-in day strip, where the cell at position p stands for day p+1 and the
 * item string is the gold amount shown as "+amount". The optional response drives the rest: its
 * signInNew entries put a reward badge on the day whose number matches, and its
 * continuousCumulateDays greys out every cell before that count. setResponse only stores the new
 * response, and cells pick it up the next time they are bound.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.storyon.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SignInItemDelegate implements ItemViewDelegate<String> {
    public List items;
    public Context context;
    /**
     * May be null; then the badge is hidden and bindSignInItem sets neither the text colours nor
     * the state icon.
     */
    public SignInListResponse response;

    public SignInItemDelegate(Context context, List items, SignInListResponse response) {
        this.context = context;
        this.items = items;
        this.response = response;
    }

    public void setResponse(SignInListResponse response) {
        this.response = response;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sign_in_layout;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return isValidItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        bindSignInItem(holder, item, position);
    }

    /**
     * Always true, so this delegate claims every item at every position in a multi-type adapter.
     */
    public boolean isValidItem(String item, int position) {
        return true;
    }

    public void bindSignInItem(ViewHolder viewHolder, String data, int position) {
        RelativeLayout rl_signin_bg = viewHolder.getView(R.id.rl_signin_bg);
        TextView tv_item_gold = viewHolder.getView(R.id.tv_item_gold);
        ImageView iv_item_state = viewHolder.getView(R.id.iv_item_state);
        ImageView iv_card_sign = viewHolder.getView(R.id.iv_card_sign);
        TextView tv_item_day = viewHolder.getView(R.id.tv_item_day);
        SignInListResponse.Type type = null;
        boolean isExist = false;
        // Linear search for the reward whose day equals position+1, so position 0 looks for day 1;
        // the first match wins, so a duplicate day keeps the earlier entry.
        if (response != null && response.signInNew != null) {
            for (SignInListResponse.Type dayType : response.signInNew) {
                if (position + 1 == dayType.day) {
                    isExist = true;
                    type = dayType;
                    break;
                }
            }
            if (isExist) {
                iv_card_sign.setVisibility(View.VISIBLE);
            } else {
                iv_card_sign.setVisibility(View.GONE);
            }
        } else {
            iv_card_sign.setVisibility(View.GONE);
        }
        tv_item_gold.setText("+" + data);
        // The label uses the 1-based day number, passed as a string to the day format resource.
        tv_item_day.setText(context.getString(R.string.day, (position + 1) + ""));
        if (response != null) {
            // Days already counted in the streak are drawn grey: with continuousCumulateDays of 3,
            // positions 0 to 2 (days 1 to 3) are grey and position 3 onward uses the gold colours.
            if (position < response.continuousCumulateDays) {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorDCDCDC));
                tv_item_day.setTextColor(ContextCompat.getColor(context, R.color.colorCFCFCF));
                iv_item_state.setImageResource(R.drawable.icon_putgrey);
                // The badge image is chosen only when a matching reward exists; an unknown type
                // string leaves whatever image the view already has.
                if (type != null)
                switch (type.type) {
                    case "card":
                        iv_card_sign.setImageResource(R.drawable.icon_card_sign_gray);
                        break;
                    case "treasure":
                        iv_card_sign.setImageResource(R.drawable.icon_chest_grey);
                        break;
                    case "chips":
                        iv_card_sign.setImageResource(R.drawable.icon_chips_grey);
                        break;
                    default:
                        break;
                }
            } else {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorFCAC00));
                tv_item_day.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                iv_item_state.setImageResource(R.drawable.icon_gold);
                if (type != null)
                switch (type.type) {
                    case "card":
                        iv_card_sign.setImageResource(R.drawable.icon_card_sign_purple);
                        break;
                    case "treasure":
                        iv_card_sign.setImageResource(R.drawable.icon_chest);
                        break;
                    case "chips":
                        iv_card_sign.setImageResource(R.drawable.icon_chips);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
