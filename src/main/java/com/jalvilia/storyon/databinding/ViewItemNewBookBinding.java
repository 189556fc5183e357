/*
 * Binds view_item_new_book, a LinearLayout root with a second LinearLayout, a RecyclerView and a
 * RelativeLayout, to typed fields. bind looks these up in a fixed order: ll_more, then
 * recycler_view_new, then rl. It constructs the object only when all three are present and
 * otherwise throws, naming the missing id. The inflate overloads inflate the layout and delegate
 * to bind, so every instance comes from a successful bind or a direct constructor call.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewItemNewBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView recyclerViewNew;

    @NonNull
    public final LinearLayout llMore;

    /**
     * Arguments are taken as the root, llMore, the RecyclerView and then the RelativeLayout. This
     * differs from the field declaration order and matches what bind passes.
     */
    public ViewItemNewBookBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.llMore = linearLayout2;
        this.recyclerViewNew = recyclerView;
        this.rl = relativeLayout;
    }

    @NonNull
    public static ViewItemNewBookBinding bind(@NonNull View view) {
        // Reassigning i before each lookup makes the exception report the id that failed. For
        // example, with ll_more present and recycler_view_new absent, the message names
        // recycler_view_new and rl is never searched.
        int i = R.id.ll_more;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.recycler_view_new;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.rl;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    // The root cast happens only after the lookups succeed. A root that is not a
                    // LinearLayout raises a ClassCastException at this point.
                    return new ViewItemNewBookBinding((LinearLayout) view, linearLayout, recyclerView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemNewBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params. The
        // view is also not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemNewBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // inflate returns the inflated root here because attachToRoot is false. Adding it to
        // viewGroup separately keeps that root as the argument to bind, and a true attachToParent
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_item_new_book, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
