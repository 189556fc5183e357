/*
 * Binds the dialog_playlet_comment_edit_layout tree: an EditText, an edit icon, an inner
 * RelativeLayout and two text views under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind checks five child ids in order and takes the root itself as
 * rootContainer. It then either returns a binding with every field set or throws naming the first
 * id it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogPlayletCommentEditLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.et_comment_content.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bound from R.id.rl_comment; this is an inner RelativeLayout, not the root.
   */
  @NonNull
  public final RelativeLayout commentLayout;

  /**
   * The same object as rootView; bind fills it from the root view, not by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView userProtocol;

  public DialogPlayletCommentEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentInput, @NonNull ImageView editIcon,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout rootContainer,
      @NonNull TextView sendButton, @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.editIcon = editIcon;
    this.commentLayout = commentLayout;
    this.rootContainer = rootContainer;
    this.sendButton = sendButton;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayletCommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayletCommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_playlet_comment_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayletCommentEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id just tried. For
    // example, a missing rl_comment leaves id at R.id.rl_comment, and the root cast and the last
    // two lookups are skipped.
    missingId: {
      id = R.id.et_comment_content;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before tv_send and tv_user_protocol are checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same view, so both fields point at one object.
      return new DialogPlayletCommentEditLayoutBinding((RelativeLayout) rootView, commentInput,
          editIcon, commentLayout, rootContainer, sendButton, userProtocol);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
