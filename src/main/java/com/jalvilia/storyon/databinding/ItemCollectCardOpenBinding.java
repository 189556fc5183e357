/*
 * Binds the item_collect_card_open layout into typed fields: an image, three relative layouts,
 * four text views, and the root, which is reused as cardLayout. bind looks up each child by ID in
 * a fixed order and stops at the first view that is absent, naming that ID in the
 * NullPointerException it throws. Both inflate overloads funnel into bind, so a freshly inflated
 * view and an existing one are checked the same way.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCollectCardOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout myCardBookLayout;

  @NonNull
  public final RelativeLayout presentLayout;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView openCardNameText;

  @NonNull
  public final TextView presentText;

  public ItemCollectCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookImage, @NonNull RelativeLayout cardLayout,
      @NonNull RelativeLayout myCardBookLayout, @NonNull RelativeLayout presentLayout,
      @NonNull TextView cardNumText, @NonNull TextView giftNameText,
      @NonNull TextView openCardNameText, @NonNull TextView presentText) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.cardLayout = cardLayout;
    this.myCardBookLayout = myCardBookLayout;
    this.presentLayout = presentLayout;
    this.cardNumText = cardNumText;
    this.giftNameText = giftNameText;
    this.openCardNameText = openCardNameText;
    this.presentText = presentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params from parent; the
    // explicit addView then attaches only when asked. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_collect_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpenBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break out of the labelled block, it
    // still holds the ID that failed; for example, if tv_gift_name is absent, the four earlier
    // lookups succeed and the exception names tv_gift_name.
    int id;
    missingId: {
      id = R.id.iv_card_book_img;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // No lookup for cardLayout: it is the root cast to RelativeLayout, so a root of another type
      // fails with ClassCastException rather than the missing-view exception.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.rl_my_card_book_img;
      RelativeLayout myCardBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCardBookLayout == null) {
        break missingId;
      }

      id = R.id.rl_present;
      RelativeLayout presentLayout = ViewBindings.findChildViewById(rootView, id);
      if (presentLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tv_open_card_name;
      TextView openCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (openCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView presentText = ViewBindings.findChildViewById(rootView, id);
      if (presentText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views, so every field of the binding is
      // non-null.
      return new ItemCollectCardOpenBinding((RelativeLayout) rootView, bookImage,
          cardLayout, myCardBookLayout, presentLayout, cardNumText, giftNameText,
          openCardNameText, presentText);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
