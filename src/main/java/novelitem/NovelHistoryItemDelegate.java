/*
 * Fills one row of the item_new_list layout from a NovelBean, for a multi-type RecyclerView
 * adapter. The adapter asks for the layout, then asks isForViewType, which here matches every
 * item. It then calls convert for each bound row.
 */
package novelitem;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilia.net.response.NovelBean;
import com.pointsculture.funflip.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** One row of the other version's reading history: the book's cover, name, author and summary (the app's book row layout). */
public class NovelHistoryItemDelegate implements ItemViewDelegate<NovelBean> {

    /**
     * Held only for the Glide request in convert.
     */
    private final Context context;

    public NovelHistoryItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_new_list;
    }

    @Override
    public boolean isForViewType(NovelBean item, int position) {
        // Matches every item, whatever its content or position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, NovelBean item, int position) {
        // A null name, author or summary is shown as an empty string.
        holder.setText(R.id.tv_bookname, item.getName() == null ? "" : item.getName());
        holder.setText(R.id.tv_bookauthor, item.getAuthor() == null ? "" : item.getAuthor());
        holder.setText(R.id.tv_bookdesc, item.getSummary() == null ? "" : item.getSummary());
        ImageView cover = holder.getView(R.id.iv_book);
        // The placeholder shows while the cover loads. Glide also clears any earlier request on
        // this ImageView, so a reused row does not keep loading the previous book's cover.
        Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.ic_book_list_default).into(cover);
    }
}
