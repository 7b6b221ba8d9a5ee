/*
 * Wraps an inflated activity_menu tree, giving typed access to two icons and the menus
 * RecyclerView. Both inflate overloads end in bind, which checks children in the order add_menu,
 * go_back, menus_recycler and throws on the first absent one. An error therefore names only that
 * first gap, even when several children are missing.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

/**
 * Binds activity_menu: back and add icons over the list of menus.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final ImageView goBack;

  /**
   * Only the view is bound; the binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView menusRecycler;

  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView addMenu,
      @NonNull ImageView goBack, @NonNull RecyclerView menusRecycler) {
    this.rootView = rootView;
    this.addMenu = addMenu;
    this.goBack = goBack;
    this.menusRecycler = menusRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // With attachToParent false, parent only shapes the root's layout params and the returned root
    // stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.add_menu;
      ImageView addMenu = ViewBindings.findChildViewById(rootView, id);
      if (addMenu == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.menus_recycler;
      RecyclerView menusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menusRecycler == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires activity_menu's root to be
      // a LinearLayout.
      return new ActivityMenuBinding((LinearLayout) rootView, addMenu, goBack, menusRecycler);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
