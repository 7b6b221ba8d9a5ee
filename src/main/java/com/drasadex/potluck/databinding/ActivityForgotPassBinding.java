/*
 * View binding for activity_forgot_pass, which holds the email field, back icon and send button
 * beside the LinearLayout root. inflate builds the tree detached, adds it to the parent on
 * request, and passes the root to bind. bind looks up email, go_back and send_link in that order,
 * and the first one that is missing is named in a NullPointerException.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;

/**
 * Binds activity_forgot_pass: a back icon, the email field and the send button.
 */
public final class ActivityForgotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final MaterialButton sendLink;

  private ActivityForgotPassBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull ImageView goBack, @NonNull MaterialButton sendLink) {
    this.rootView = rootView;
    this.email = email;
    this.goBack = goBack;
    this.sendLink = sendLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    // The parent has already shaped the root's layout params at inflation; the view is added to it
    // only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break leaves id at the lookup that failed; for example, if send_link is absent, the
    // message names send_link.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.send_link;
      MaterialButton sendLink = ViewBindings.findChildViewById(rootView, id);
      if (sendLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityForgotPassBinding((LinearLayout) rootView, email, goBack, sendLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
