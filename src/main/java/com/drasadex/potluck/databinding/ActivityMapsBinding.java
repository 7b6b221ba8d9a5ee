/*
 * Exposes the activity_maps views that carry an id, plus the searchViewModel variable, as fields
 * for code that uses data binding rather than plain view lookups. Every inflate and bind overload
 * resolves to one of two ViewDataBinding calls keyed by R.layout.activity_maps. The library
 * resolves that layout to a concrete subclass such as ActivityMapsBindingImpl, which fills these
 * final fields through the protected constructor.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.SearchViewModel;

/**
 * Binding for activity_maps. The map itself is a fragment in the layout and is not held here.
 * mSearchViewModel is the only bindable variable, and it changes only through setSearchViewModel.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView goToList;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final ImageView openSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchBar;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityMapsBindingImpl
   * passes 1 for the query LiveData. The views arrive already located, so no lookup happens here.
   */
  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, TextView goToList, LinearLayout mainRoot, ImageView openSearch,
      EditText search, LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.goToList = goToList;
    this.mainRoot = mainRoot;
    this.openSearch = openSearch;
    this.search = search;
    this.searchBar = searchBar;
  }

  /**
   * Abstract so a subclass can record its own dirty bit; ActivityMapsBindingImpl sets 0x2,
   * notifies property 5 and requests a rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  /**
   * Null until setSearchViewModel is called, or after it is given null.
   */
  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take an explicit DataBindingComponent; the layout id tells the library
    // which binding to build.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is not attached and no parent layout params apply to its
    // root.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_maps tree.
   */
  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
  }
}
