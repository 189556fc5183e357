/*
 * Binds one interest label: its name, empty when null, and the name view's selected state taken
 * from the label's select flag.
 */
package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** One interest label: its name, shown selected when the user chose it. */
public class InterestLabelItemDelegate implements ItemViewDelegate<GetMyInterestLabelResponse.InterestLabel> {
    private final Context context;

    public InterestLabelItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_interest_label;
    }

    @Override
    public boolean isForViewType(GetMyInterestLabelResponse.InterestLabel item, int position) {
        // Every item matches, so in a list this delegate claims all entries rather than sharing
        // them with other row types.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetMyInterestLabelResponse.InterestLabel item, int position) {
        holder.setText(R.id.tv_label_name, item.getName() == null ? "" : item.getName());
        // Any select value other than 1, such as 0 or 2, shows the label unselected; setting it on
        // each bind also resets a recycled view.
        holder.getView(R.id.tv_label_name).setSelected(item.getSelect() == 1);
    }
}
