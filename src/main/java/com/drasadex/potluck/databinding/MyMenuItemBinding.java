/*
 * Binds my_menu_item, a CardView that holds a menu name and a more image. inflate creates the tree
 * and hands its root to bind. bind finds menu_name and then more beneath the card and throws on
 * the first one that is missing. It returns both views as final fields.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

public final class MyMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final ImageView more;

  private MyMenuItemBinding(@NonNull CardView rootView, @NonNull TextView menuName,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.menuName = menuName;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent supplies layout params only; the binding always wraps
    // the card itself.
    View root = inflater.inflate(R.layout.my_menu_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.menu_name;
      // The lookup covers descendants of the card only, never the card itself.
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, otherwise ClassCastException.
      return new MyMenuItemBinding((CardView) rootView, menuName, more);
    }
    // id names the lookup that failed; if menu_name is absent, more is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
