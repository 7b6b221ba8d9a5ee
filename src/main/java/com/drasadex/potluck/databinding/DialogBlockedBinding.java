/*
 * Wraps the dialog_blocked layout. inflate builds the view tree, and bind looks up the message
 * text and the okay button under the ConstraintLayout root. The resulting object exposes both
 * views as final fields. Lookup is strict, so a layout lacking either id throws instead of
 * producing a partial binding.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;

public final class DialogBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton okay;

  private DialogBlockedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull MaterialButton okay) {
    this.rootView = rootView;
    this.message = message;
    this.okay = okay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching happens
    // separately so that bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_blocked, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okay;
      MaterialButton okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBlockedBinding((ConstraintLayout) rootView, message, okay);
    }
    // id still holds the last id that was tried, so the message names exactly the missing view;
    // for example, it names okay when message was found but okay was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
