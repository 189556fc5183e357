/*
 * Binds the phone_find_fragment_layout resource to typed fields under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind, which finds an EditText, two LinearLayouts, a
 * plain View and two TextViews by id. It stores them with the root through the private
 * constructor. Because instances come only from bind, each of the six fields holds a view that was
 * actually found. The first missing one ends binding with a NullPointerException that names its
 * id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class PhoneFindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhoneCountry;

  @NonNull
  public final LinearLayout llPhoneFind;

  /**
   * Held as a plain View, so callers get only View methods on it whatever widget the layout uses.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLocale;

  private PhoneFindFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull LinearLayout llPhoneCountry,
      @NonNull LinearLayout llPhoneFind, @NonNull View titleTopView, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneLocale) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.llPhoneCountry = llPhoneCountry;
    this.llPhoneFind = llPhoneFind;
    this.titleTopView = titleTopView;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root. Keeping attach false
    // makes it return that root instead of the parent, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.phone_find_fragment_layout, parent, false);
    // With this flag true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in order and the first null breaks out with id set to that view's id. If
    // et_phone is found but ll_phone_country is missing, the message names ll_phone_country and
    // the later four are never searched.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_country;
      // The assignment casts the found view to LinearLayout. A view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      LinearLayout llPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCountry == null) {
        break missingId;
      }

      id = R.id.ll_phone_find;
      LinearLayout llPhoneFind = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneFind == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      // Because this is typed as View, any widget carrying title_top_view is accepted without a
      // cast failure.
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The root must be a LinearLayout, or this
      // cast throws ClassCastException after all six children were found.
      return new PhoneFindFragmentLayoutBinding((LinearLayout) rootView, etPhone, llPhoneCountry,
          llPhoneFind, titleTopView, tvLogin, tvPhoneLocale);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/tv_phone_locale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
