/*
 * Abstract base of the data binding for activity_home, which holds the seven views and the search
 * view model. Its inflate and bind overloads hand the work to ViewDataBinding, and through this
 * app's mapper they return the concrete Impl for this layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). setSearchViewModel is left to the subclass, which
 * marks its bindings dirty when the variable changes.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.SearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binding for activity_home. The view fields are assigned once in the constructor.
 * mSearchViewModel is the only bindable variable, and it changes only through setSearchViewModel.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final ImageView goToMap;

  @NonNull
  public final FrameLayout goToProfile;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final RecyclerView resturants;

  @NonNull
  public final EditText search;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Tied to BR.searchViewModel (5), the id the subclass passes to notifyPropertyChanged.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks and is passed
   * straight to ViewDataBinding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothBottomBar bottomBar, ImageView goToMap, FrameLayout goToProfile,
      LinearLayout mainRoot, RecyclerView resturants, EditText search,
      CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.goToMap = goToMap;
    this.goToProfile = goToProfile;
    this.mainRoot = mainRoot;
    this.resturants = resturants;
    this.search = search;
    this.userImage = userImage;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag "layout/activity_home_0", or the mapper throws instead
    // of building the binding.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is not attached and no parent layout params apply to its
    // root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an activity_home tree; a null or different tag makes the mapper
   * throw rather than return null.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivityHomeBindingImpl for
    // R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
