/*
 * Binds the item_collect_card_composed layout, whose RelativeLayout root holds a
 * MaxHeightRelativeLayout, an overlay FrameLayout, a RecyclerView and two text views. inflate
 * produces the tree, and bind resolves all five children by ID before building the binding, so
 * every field is set once construction succeeds. An absent child ends bind with a
 * NullPointerException naming it. The RecyclerView is only exposed here; its adapter and layout
 * manager are set elsewhere by whoever holds the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class ItemCollectCardComposedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as MaxHeightRelativeLayout, so the layout must declare mhrl_temp with that class or
     * assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final MaxHeightRelativeLayout mhrlTemp;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final RecyclerView rvWords;

    @NonNull
    public final TextView tvCardId;

    @NonNull
    public final TextView tvComposeWords;

    public ItemCollectCardComposedBinding(@NonNull RelativeLayout rootView,
            @NonNull MaxHeightRelativeLayout mhrlTemp, @NonNull FrameLayout overlay, @NonNull RecyclerView rvWords,
            @NonNull TextView tvCardId, @NonNull TextView tvComposeWords) {
        this.rootView = rootView;
        this.mhrlTemp = mhrlTemp;
        this.overlay = overlay;
        this.rvWords = rvWords;
        this.tvCardId = tvCardId;
        this.tvComposeWords = tvComposeWords;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the layout root itself, which bind needs; a parent here only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.item_collect_card_composed, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectCardComposedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.mhrl_temp;
            MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
            if (mhrlTemp == null) {
                break missingId;
            }

            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.rv_words;
            RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
            if (rvWords == null) {
                break missingId;
            }

            id = R.id.tv_card_id;
            TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
            if (tvCardId == null) {
                break missingId;
            }

            id = R.id.tv_compose_words;
            TextView tvComposeWords = ViewBindings.findChildViewById(rootView, id);
            if (tvComposeWords == null) {
                break missingId;
            }

            // Reached only after all five lookups return views; the root cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemCollectCardComposedBinding((RelativeLayout) rootView, mhrlTemp, overlay, rvWords, tvCardId,
                    tvComposeWords);
        }
        // With rv_words and tv_compose_words both absent, rv_words is reported, since it is
        // checked first and the block exits there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
