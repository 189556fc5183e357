/*
 * Wraps a layout whose RelativeLayout root contains two inner RelativeLayouts, a RecyclerView and
 * a text view, exposing each as a final field. inflate creates the view and calls bind. bind finds
 * the four children by id in order and either builds the holder or throws naming the first absent
 * id.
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

@SuppressWarnings("unused")
public final class ItemTaskcenterGiftLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under the id rl, as a descendant of the root; this is a different view from
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final RelativeLayout giftTaskLayout;

    @NonNull
    public final RecyclerView giftTaskList;

    @NonNull
    public final TextView giftTopText;

    /**
     * Assigns without lookup or validation; bind is where presence is checked.
     */
    public ItemTaskcenterGiftLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout innerLayout, @NonNull RelativeLayout giftTaskLayout,
            @NonNull RecyclerView giftTaskList, @NonNull TextView giftTopText) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.giftTaskLayout = giftTaskLayout;
        this.giftTaskList = giftTaskList;
        this.giftTopText = giftTopText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent, so no container layout params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, and addView attaches afterwards. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_taskcenter_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskcenterGiftLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Order is rl, rl_gift_task, rv_gift_task, tv_gift_top. A break leaves id at the failing
        // lookup. For example, a layout lacking rv_gift_task and tv_gift_top reports rv_gift_task.
        missingId: {
            id = R.id.rl;
            RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.rl_gift_task;
            RelativeLayout giftTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftTaskLayout == null) {
                break missingId;
            }

            id = R.id.rv_gift_task;
            // No adapter or layout manager is attached by this class; the list is only located.
            RecyclerView giftTaskList = ViewBindings.findChildViewById(rootView, id);
            if (giftTaskList == null) {
                break missingId;
            }

            id = R.id.tv_gift_top;
            TextView giftTopText = ViewBindings.findChildViewById(rootView, id);
            if (giftTopText == null) {
                break missingId;
            }

            // The root is cast after all four lookups succeed, so a non-RelativeLayout root throws
            // ClassCastException rather than the missing-view message.
            return new ItemTaskcenterGiftLayoutBinding((RelativeLayout) rootView, innerLayout,
                    giftTaskLayout, giftTaskList, giftTopText);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
