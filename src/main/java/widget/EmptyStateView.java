package widget;

import android.content.Context;
import android.view.View;

import com.jalvilia.page.read.EmptyView;

/**
 * The other version's empty/loading/error state view (its callers name it under several packages): the
 * app's EmptyView, with the other names those callers give its states.
 */
public class EmptyStateView extends EmptyView {

    public EmptyStateView(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    public void showEmpty() {
        showNullData();
    }

    public void showEmptyState() {
        showNullData();
    }

    /** The empty state with a title and a line under it. */
    public void showEmpty(String title, String info) {
        setNullState(title);
        if (nullDataInfoLayout != null && nullInfoText != null) {
            nullDataInfoLayout.setVisibility(VISIBLE);
            nullInfoText.setText(info);
        }
    }

    public void showLoadingState() {
        showLoading();
    }

    public void showErrorState() {
        showError();
    }

    /** The content is shown: the state view goes. */
    public void showContent() {
        hide();
    }

    public void hideState() {
        hide();
    }

    public void hideLoading() {
        hide();
    }

    public void show() {
        setVisible(true);
    }

    /** The first state, before the first load: loading. */
    public void init() {
        showLoading();
    }

    /** Back to the first state before loading again. */
    public void reset() {
        showLoading();
    }
}
