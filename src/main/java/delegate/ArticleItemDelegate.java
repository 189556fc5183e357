package delegate;

import android.widget.CheckBox;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * An article row of the other version's saved-articles list: title, author, comment count and first
 * image; in edit mode a check box shows whether the row is selected for removal.
 */
public class ArticleItemDelegate implements ItemViewDelegate<ArticleNewPageListResponse> {
    private boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        ArticleRows.bindArticle(holder.getConvertView().getContext(), holder, item);
        CheckBox select = holder.getView(R.id.cb_article_select);
        holder.setVisible(R.id.cb_article_select, editMode);
        select.setChecked(editMode && item.isIsselect());
    }
}
