package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.net.HomeMainItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** A blank gap in the home list, for a row of a type no other row shows (types 1 to 4 have theirs). */
public class SpaceDelegate implements ItemViewDelegate<HomeMainItem> {

    public SpaceDelegate(Context context) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_homemain_space;
    }

    @Override
    public boolean isForViewType(HomeMainItem item, int position) {
        return item.taskItemType < 1 || item.taskItemType > 4;
    }

    @Override
    public void convert(ViewHolder holder, HomeMainItem item, int position) {
    }
}
