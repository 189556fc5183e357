/*
 * Wraps the view_item_integral layout in an object with one typed field for each of its views: a
 * LinearLayout root, a TextView, a second LinearLayout, a RelativeLayout and a RecyclerView. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and constructs the object only after all four are found. A returned instance
 * therefore has every field set, and a layout lacking any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewItemIntegralBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView recyclerViewLimit;

    /**
     * The parameter order differs from the field declaration order. Callers must pass the root,
     * then llMore, the RecyclerView, the RelativeLayout and the TextView, which is the order bind
     * uses.
     */
    public ViewItemIntegralBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.llMore = linearLayout2;
        this.recyclerViewLimit = recyclerView;
        this.rl = relativeLayout;
        this.tvTitle = textView;
    }

    @NonNull
    public static ViewItemIntegralBinding bind(@NonNull View view) {
        // i is set before each lookup, so when one returns null the exception names that id. For
        // example, if ll_more is found but recycler_view_limit is not, the message names
        // recycler_view_limit and the later lookups never run.
        int i = R.id.ll_more;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.recycler_view_limit;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.rl;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast only after every child is found. A root that is not a
                        // LinearLayout therefore fails here with a ClassCastException rather than
                        // with the missing-view message.
                        return new ViewItemIntegralBinding((LinearLayout) view, linearLayout, recyclerView, relativeLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemIntegralBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemIntegralBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still uses viewGroup to build the root's layout
        // params. Attaching separately means bind gets the inflated root, not the parent that
        // inflate would return if attachToRoot were true. Passing attachToParent as true requires
        // a non-null viewGroup, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.view_item_integral, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
