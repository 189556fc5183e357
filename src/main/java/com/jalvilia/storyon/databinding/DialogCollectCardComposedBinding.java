/*
 * Holds typed references to the dialog_collect_card_composed layout: a RelativeLayout root with a
 * RecyclerView for words and two text views. The inflate overloads create the layout and pass it
 * to bind. bind looks up each required view by id and returns the holder, or throws naming the
 * first id not found. The RecyclerView is only located here; bind sets no adapter or layout
 * manager on it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogCollectCardComposedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView wordsRecyclerView;

    @NonNull
    public final TextView cardIdText;

    @NonNull
    public final TextView composeWordsText;

    /**
     * Assigns the references unchecked; bind is the path that proves each view exists.
     */
    public DialogCollectCardComposedBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RecyclerView wordsRecyclerView,
                                            @NonNull TextView cardIdText,
                                            @NonNull TextView composeWordsText) {
        this.rootView = rootView;
        this.wordsRecyclerView = wordsRecyclerView;
        this.cardIdText = cardIdText;
        this.composeWordsText = composeWordsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; when
        // attachToParent is true the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_collect_card_composed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectCardComposedBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error after the labeled block names the view
        // that was missing.
        int id;
        missingId: {
            // Order matters only for reporting: if rv_words and tv_card_id are both absent, only
            // rv_words is named.
            id = R.id.rv_words;
            RecyclerView wordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wordsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_card_id;
            TextView cardIdText = ViewBindings.findChildViewById(rootView, id);
            if (cardIdText == null) {
                break missingId;
            }

            id = R.id.tv_compose_words;
            TextView composeWordsText = ViewBindings.findChildViewById(rootView, id);
            if (composeWordsText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout; reached only
            // after all three children were found.
            return new DialogCollectCardComposedBinding((RelativeLayout) rootView, wordsRecyclerView, cardIdText,
                    composeWordsText);
        }
        // Example: a missing tv_compose_words gives a message ending in a name such as
        // com.jalvilia.storyon:id/tv_compose_words.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
