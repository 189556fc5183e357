/*
 * Connects the item_new_list_main_new layout to typed fields. Either inflate overload creates the
 * tree and hands its root to bind, which looks up the eleven required children in a fixed order
 * and builds the binding from them. The root is cast to ExposureLayout and passed twice, so root
 * and exposureLayout refer to one view. The first child that cannot be found ends bind with a
 * NullPointerException naming its id, so a binding is never returned half-filled.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public final class ItemNewListMainNewBinding implements ViewBinding {
    /**
     * The root view, which getRoot returns; bind sets it from rootView.
     */
    @NonNull
    public final ExposureLayout root;

    /**
     * This is the same ExposureLayout as root, because bind passes one cast of rootView into both
     * parameters.
     */
    @NonNull
    public final ExposureLayout exposureLayout;

    @NonNull
    public final RoundImageView ivBook;

    @NonNull
    public final LinearLayout llAuther;

    @NonNull
    public final LinearLayout llBookItem;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvBookauthor;

    @NonNull
    public final TextView tvBookdesc;

    @NonNull
    public final TextView tvBookname;

    @NonNull
    public final TextView tvStateEnd;

    @NonNull
    public final TextView tvStateFree;

    @NonNull
    public final TextView tvStateSerialization;

    /**
     * The constructor only assigns fields and trusts its callers to pass non-null views; bind
     * checks each one before calling it.
     */
    public ItemNewListMainNewBinding(@NonNull ExposureLayout rootView,
            @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivBook,
            @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
            @NonNull LinearLayout llTag, @NonNull TagView tagView,
            @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc,
            @NonNull TextView tvBookname, @NonNull TextView tvStateEnd,
            @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
        this.root = rootView;
        this.exposureLayout = exposureLayout;
        this.ivBook = ivBook;
        this.llAuther = llAuther;
        this.llBookItem = llBookItem;
        this.llTag = llTag;
        this.tagView = tagView;
        this.tvBookauthor = tvBookauthor;
        this.tvBookdesc = tvBookdesc;
        this.tvBookname = tvBookname;
        this.tvStateEnd = tvStateEnd;
        this.tvStateFree = tvStateFree;
        this.tvStateSerialization = tvStateSerialization;
    }

    /**
     * getRoot returns ExposureLayout instead of plain View, so no cast is needed at call sites.
     */
    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return root;
    }

    /**
     * This overload passes a null parent and false, so the new view has no parent-made layout
     * params and stays unattached.
     */
    @NonNull
    public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater fit layout params to the parent
        // without adding the view; adding happens just below.
        View root = inflater.inflate(R.layout.item_new_list_main_new, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast below requires rootView itself to be an ExposureLayout, or ClassCastException is
     * thrown before any child is searched.
     */
    @NonNull
    public static ItemNewListMainNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        ExposureLayout exposureLayout = (ExposureLayout) rootView;

        // After a break, id is left at the value that failed, because each lookup assigns id
        // before searching.
        int id;
        missingId: {
            // Order matters only for the error text: with ll_tag and tv_state_end both missing,
            // the message reports ll_tag, since it is tried earlier.
            id = R.id.iv_book;
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.ll_auther;
            LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
            if (llAuther == null) {
                break missingId;
            }

            id = R.id.ll_book_item;
            LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
            if (llBookItem == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tv_bookauthor;
            TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookauthor == null) {
                break missingId;
            }

            id = R.id.tv_bookdesc;
            TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBookdesc == null) {
                break missingId;
            }

            id = R.id.tv_bookname;
            TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
            if (tvBookname == null) {
                break missingId;
            }

            id = R.id.tv_state_end;
            TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStateEnd == null) {
                break missingId;
            }

            id = R.id.tv_state_free;
            TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
            if (tvStateFree == null) {
                break missingId;
            }

            id = R.id.tv_state_serialization;
            TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
            if (tvStateSerialization == null) {
                break missingId;
            }

            // All eleven children were found by this point; the two ExposureLayout arguments are
            // the same rootView object.
            return new ItemNewListMainNewBinding((ExposureLayout) rootView, exposureLayout, ivBook,
                    llAuther, llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname,
                    tvStateEnd, tvStateFree, tvStateSerialization);
        }
        // The resource name, such as package:id/entry, is fetched only on failure, so the success
        // path never touches resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception takes the place of a null return, so inflate and bind keep their @NonNull
        // results.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
