/*
 * Abstract binding for the read-share item: it holds the share image, the share row and the name
 * text, plus the Origin value the row shows. The inflate overloads create the layout and return
 * its binding, and the bind overloads wrap an already inflated view. Overloads without a component
 * pass DataBindingUtil's default component. ItemHomeReadShareBindingImpl fills the view fields and
 * turns mOrigin into the image and the text.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.storyon.R;

/**
 * Wrapper class for item_home_read_share.xml
 */
public abstract class ItemHomeReadShareBinding extends ViewDataBinding{
    /**
     * Last value given to setOrigin; may be null, and is read only when bindings execute.
     */
    public GetNovelShareUrlResp.Origin mOrigin;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView nameText;

    /**
     * localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
     */
    public ItemHomeReadShareBinding(Object bindingComponent, View root, int localFieldCount, ImageView shareImage, LinearLayout shareLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.shareImage = shareImage;
        this.shareLayout = shareLayout;
        this.nameText = nameText;
    }


	@NonNull
	public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
			// Inflates the layout under root, attached only if attachToRoot is true, and returns
			// the binding built for it.
			return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, root, attachToRoot, component);
	}

	@NonNull
	public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attaching: the caller adds the returned root view itself.
		return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, null, false, component);
	}
    
    public static ItemHomeReadShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemHomeReadShareBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_home_read_share layout for the cast to hold.
        return (ItemHomeReadShareBinding)ViewDataBinding.bind(component, view, R.layout.item_home_read_share);
    }
}
