// Stand-in for FlowLayout (not served on Maven Central here): a FlowLayout filled from a TagAdapter, reporting taps on its tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fill() {
        removeAllViews();
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View view = a.getView(this, i, a.getItem(i));
            final int position = i;
            // No tag is ever marked selected here; the library's TagFlowLayout toggles a tapped
            // tag's selection, limited by its max_select setting, before calling the listener.
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(view);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
