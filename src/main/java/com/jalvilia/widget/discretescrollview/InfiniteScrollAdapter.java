/*
 * Makes another RecyclerView adapter's items repeat without end by mapping large virtual positions
 * back to real indices before delegating view types, holder creation and binding. With more than
 * one item it reports Integer.MAX_VALUE positions and starts at the middle one. The layout manager
 * is captured on attach and cleared on detach, and binding near either end recentres the scroll.
 */
package com.jalvilia.widget.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;


public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements DiscreteScrollLayoutManager.InfiniteCountProvider {

    public RecyclerView.Adapter wrappedAdapter;
    public DiscreteScrollLayoutManager layoutManager;

    // Virtual positions are centred on 1073741823; map them back into the wrapped adapter's range
    public final int toRealPosition(int position){
        RecyclerView.Adapter adapter = wrappedAdapter;
        if (position < 1073741823){
            // Positions below the centre count backwards: with 5 items, 1073741821 gives i = 2 and
            // index 3, while 1073741818 gives i = 0 and index 0 rather than 5. The item count is
            // the divisor, so the wrapped adapter must not be empty here.
            int i = (1073741823 - position) % adapter.getItemCount();
            if (i == 0){
                return 0;
            } else {
                return wrappedAdapter.getItemCount() - i;
            }
        }
        // Positions at or above the centre count forwards, so 1073741825 with 5 items maps to 2.
        return (position - 1073741823) % adapter.getItemCount();
    }

    public final boolean isNearEdge(int position) {
        return hasMultipleItems() && (position <= 100 || position >= Integer.MAX_VALUE - 100);
    }

    @Override
    public int getStartPosition() {
        // Integer.MAX_VALUE / 2 equals 1073741823, the centre that toRealPosition maps to index 0.
        return hasMultipleItems() ? Integer.MAX_VALUE / 2 : 0;
    }

    public final boolean hasMultipleItems() {
        return wrappedAdapter.getItemCount() > 1;
    }

    public final void scrollToPosition(int position){
        layoutManager.scrollToPosition(position);
    }

    @Override
    public int getItemCount() {
        // With zero or one item the real count is used, so a single item does not repeat.
        return hasMultipleItems() ? Integer.MAX_VALUE : (wrappedAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position){
        return wrappedAdapter.getItemViewType(toRealPosition(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        // layoutManager is taken only from a DiscreteScrollView; any other view is an error.
        if (recyclerView instanceof DiscreteScrollView) {
            layoutManager = (DiscreteScrollLayoutManager) recyclerView.getLayoutManager();
        } else
            throw new RuntimeException(recyclerView.getContext().getString(R.string.dsv_ex_msg_adapter_wrong_recycler));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Within 100 of either end the holder is not bound; the view instead jumps to the centre
        // copy of the current real item, so real index 3 becomes 1073741826.
        if (isNearEdge(position)){
            int currentPosition = layoutManager.getCurrentPosition();
            int rp = 1073741823 + toRealPosition(currentPosition);
            scrollToPosition(rp);
        } else
            wrappedAdapter.onBindViewHolder(holder, toRealPosition(position));
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (T) wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        layoutManager = null;
    }

}
