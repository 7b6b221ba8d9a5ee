/*
 * Wraps an inflated activity_login tree so callers reach the email and password fields, the login
 * button and two text views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and either builds the
 * binding or throws. getRoot hands back the top LinearLayout.
 */
package com.drasadex.potluck.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;

/**
 * Binds activity_login: email and password fields, the login button and two links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a layout whose root is another type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView gotoSignUp;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final EditText passwordEd;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull TextView forgotPass, @NonNull TextView gotoSignUp, @NonNull MaterialButton login,
      @NonNull EditText passwordEd) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPass = forgotPass;
    this.gotoSignUp = gotoSignUp;
    this.login = login;
    this.passwordEd = passwordEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing parent to inflate while not attaching lets the root take layout params made from
    // that parent, which addView then keeps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.email;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the id.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.goto_sign_up;
      TextView gotoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (gotoSignUp == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_ed;
      EditText passwordEd = ViewBindings.findChildViewById(rootView, id);
      if (passwordEd == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, email, forgotPass, gotoSignUp, login,
          passwordEd);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking the email field
    // yields a message ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
