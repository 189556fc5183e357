/*
 * Holds typed references to a grid item whose root is an ExposureLayout. It contains a rounded
 * picture, an inner LinearLayout and three text views. inflate inflates the layout and hands it to
 * bind, which checks each child by id and throws on the first one that is absent.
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

public final class ItemGridManagementNewBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    @NonNull
    public final TextView bookId;

    @NonNull
    public final TextView bookName;

    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ExposureLayout container;

    @NonNull
    public final TextView hot;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RoundImageView picture;

    /**
     * The three TextViews are matched by position: the first becomes bookId, then bookName, then
     * hot.
     */
    public ItemGridManagementNewBinding(@NonNull ExposureLayout exposureLayout, @NonNull ExposureLayout exposureLayout2, @NonNull RoundImageView roundImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = exposureLayout;
        this.container = exposureLayout2;
        this.picture = roundImageView;
        this.llRoot = linearLayout;
        this.bookId = textView;
        this.bookName = textView2;
        this.hot = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Callers that set z to true must supply a parent, since addView below is called on
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_grid_management_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemGridManagementNewBinding bind(@NonNull View view) {
        // The cast comes first here, so a root that is not an ExposureLayout fails with
        // ClassCastException before any child lookup.
        ExposureLayout exposureLayout = (ExposureLayout) view;
        // i is reassigned before each lookup and read by the throw below to name the missing view.
        // For example, a missing tv_bookname leaves i at R.id.tv_bookname.
        int i = R.id.iv_pic;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.ll_root;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tv_bookid;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_bookname;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_hot;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            return new ItemGridManagementNewBinding(exposureLayout, exposureLayout, roundImageView, linearLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup. getResourceName turns the id back into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
