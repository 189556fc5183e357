/*
 * Gives typed access to the views of the item_new_list_main_guess layout. The inflate overloads
 * build the view tree and then call bind, which finds each required child by id and passes them
 * all to the constructor. The root must be an ExposureLayout, and it ends up in both root and
 * exposureLayout, so those two fields are one object. If any of the eleven lookups finds nothing,
 * bind throws instead of returning, so a binding exists only when every field holds a found view.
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

public final class ItemNewListMainGuessBinding implements ViewBinding {
    /**
     * The top view of the item, returned by getRoot; bind fills it from the same cast as
     * exposureLayout.
     */
    @NonNull
    public final ExposureLayout root;

    /**
     * This field points at the same view as root, not at a separate child, because bind takes both
     * from rootView.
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
     * The constructor stores each argument as given, with no lookup or null check of its own; bind
     * is the path that makes sure every argument was found.
     */
    public ItemNewListMainGuessBinding(@NonNull ExposureLayout rootView, @NonNull ExposureLayout exposureLayout,
            @NonNull RoundImageView ivBook, @NonNull LinearLayout llAuther,
            @NonNull LinearLayout llBookItem, @NonNull LinearLayout llTag,
            @NonNull TagView tagView, @NonNull TextView tvBookauthor,
            @NonNull TextView tvBookdesc, @NonNull TextView tvBookname,
            @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
            @NonNull TextView tvStateSerialization) {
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
     * The return type is narrowed from View to ExposureLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return root;
    }

    /**
     * The item is inflated with no parent and left detached, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, while
        // attachToRoot stays false, so the addView below is the only attach step.
        View root = inflater.inflate(R.layout.item_new_list_main_guess, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws when the root is already inside
        // the parent.
        return bind(root);
    }

    /**
     * bind accepts any View, but the cast below throws ClassCastException unless rootView is an
     * ExposureLayout, and every id must be found among rootView's descendants.
     */
    @NonNull
    public static ItemNewListMainGuessBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        ExposureLayout exposureLayout = (ExposureLayout) rootView;

        // id holds the most recent id tried, so after a break it names the child that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if both iv_book and tv_bookname are absent, the
            // error names iv_book because it is tried first.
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

            // This line is reached only when all eleven lookups returned a view; rootView is cast
            // again for the root argument, giving the same object as exposureLayout.
            return new ItemNewListMainGuessBinding((ExposureLayout) rootView, exposureLayout, ivBook,
                    llAuther, llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname,
                    tvStateEnd, tvStateFree, tvStateSerialization);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return promise of bind and of both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
