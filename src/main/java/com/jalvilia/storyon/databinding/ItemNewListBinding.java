/*
 * Binds the item_new_list layout, whose required children are one RoundImageView and four
 * TextViews, to typed fields. inflate creates the tree and hands its root to bind. bind resolves
 * the five children in order and passes them with the root, stored as both rootView and main, to
 * the constructor. A missing child makes bind throw instead of returning.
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
import com.jalvilia.widget.RoundImageView;

public final class ItemNewListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundImageView ivBook;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextView tvAddBookshelf;
    @NonNull
    public final TextView tvBookauthor;
    @NonNull
    public final TextView tvBookdesc;
    @NonNull
    public final TextView tvBookname;
    /**
     * parent may be null only when attachToParent is false; the root is added by addView, not by
     * the inflater.
     */
    @NonNull
    public static ItemNewListBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent){
        View root = inflater.inflate(R.layout.item_new_list, parent, false);
        if(attachToParent) {
              parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that is a LinearLayout containing these five IDs; extra views in the tree
     * are ignored.
     */
    @NonNull
    public static ItemNewListBinding bind( @NonNull View rootView){
        int id;
        missingId: {
            id = R.id.iv_book;
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            // The cast comes right after the ivBook lookup, so a wrong root type surfaces once
            // ivBook is found.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tv_addBookshelf;
            TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBookshelf == null) {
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

            return new ItemNewListBinding((LinearLayout) rootView, ivBook, main, tvAddBookshelf,
                    tvBookauthor, tvBookdesc, tvBookname);
        }
        // For example, if tv_bookdesc is absent, three lookups pass, id holds R.id.tv_bookdesc,
        // and the exception reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Within this class only bind calls it, passing the root for both rootView and main.
     */
    public ItemNewListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout main, @NonNull TextView tvAddBookshelf,
      @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc, @NonNull TextView tvBookname){
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.main = main;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvBookauthor = tvBookauthor;
        this.tvBookdesc = tvBookdesc;
        this.tvBookname = tvBookname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    /**
     * Leaves the root unattached and without parent layout params.
     */
    @NonNull
    public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
}
