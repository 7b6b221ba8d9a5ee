/*
 * Binds the add-menu layout without any data model: it only collects references to the back icon,
 * the menu name input, the submit button and two plain views, and fails at bind time if any of
 * them is absent.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.drasadex.potluck.R;

public final class ActivityAddMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextInputEditText menuName;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView textView18;

  private ActivityAddMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goBack,
      @NonNull LinearLayout linearLayout6, @NonNull TextInputEditText menuName,
      @NonNull MaterialButton submit, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.linearLayout6 = linearLayout6;
    this.menuName = menuName;
    this.submit = submit;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the binding was built from; bind casts the passed root to that
    // type, so a root of another type fails there with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static ActivityAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a parent are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params, then adds the root itself
    // when asked; attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id and the block is left.
    int id;
    missingId: {
      id = R.id.go_back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing.
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextInputEditText menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ActivityAddMenuBinding((ConstraintLayout) rootView, goBack, linearLayout6,
          menuName, submit, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name rather than the number, so the message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
