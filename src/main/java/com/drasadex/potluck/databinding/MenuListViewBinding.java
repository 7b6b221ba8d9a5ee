/*
 * Binds menu_list_view, a LinearLayout that holds a menu name and a RecyclerView of foods. inflate
 * creates the tree and hands its root to bind. bind finds foods and then menu_name beneath that
 * root and throws on the first one that is missing. It returns both views as fields.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

public final class MenuListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView foods;

  @NonNull
  public final TextView menuName;

  private MenuListViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView foods,
      @NonNull TextView menuName) {
    this.rootView = rootView;
    this.foods = foods;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned binding always wraps the layout's own root, with parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.menu_list_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.foods;
      // The nested RecyclerView is found by id below the root; it is a separate view from the root
      // LinearLayout.
      RecyclerView foods = ViewBindings.findChildViewById(rootView, id);
      if (foods == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new MenuListViewBinding((LinearLayout) rootView, foods, menuName);
    }
    // id holds whichever lookup failed; for example, menu_name is reported when foods was found
    // but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
