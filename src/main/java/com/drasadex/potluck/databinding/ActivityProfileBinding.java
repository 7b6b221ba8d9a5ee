/*
 * Gives the profile screen typed handles to its views and one bindable AuthViewModel, while
 * setAuthModel is left to a subclass. Every inflate overload and both bind methods end in a static
 * ViewDataBinding call with R.layout.activity_profile, and the binding returned for that layout is
 * cast to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.AuthViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binding for activity_profile. The view fields are assigned once in the constructor. mAuthModel
 * is the only bindable variable, set through setAuthModel in ActivityProfileBindingImpl.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView addProfileImage;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final CardView editRestaurant;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextView name;

  /**
   * nameChange and address are editable inputs, unlike the name and email TextViews above, which
   * only show text.
   */
  @NonNull
  public final TextInputEditText nameChange;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView6;

  /**
   * Null until a model is set, since getAuthModel returns the field as it stands.
   */
  @Bindable
  protected AuthViewModel mAuthModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView addProfileImage, TextInputEditText address, SmoothBottomBar bottomBar,
      CardView editRestaurant, TextView email, LinearLayout linearLayout5, MaterialButton logout,
      TextView name, TextInputEditText nameChange, TextInputLayout outlinedTextField,
      CircleImageView profileImage, TextView textView6) {
    // Must run first; ViewDataBinding keeps the root and the binding component and sizes its table
    // of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileImage = addProfileImage;
    this.address = address;
    this.bottomBar = bottomBar;
    this.editRestaurant = editRestaurant;
    this.email = email;
    this.linearLayout5 = linearLayout5;
    this.logout = logout;
    this.name = name;
    this.nameChange = nameChange;
    this.outlinedTextField = outlinedTextField;
    this.profileImage = profileImage;
    this.textView6 = textView6;
  }

  /**
   * Declared here so code holding the base type can supply the model; null is allowed.
   */
  public abstract void setAuthModel(@Nullable AuthViewModel authModel);

  @Nullable
  public AuthViewModel getAuthModel() {
    return mAuthModel;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate, so attachToRoot has an effect only
   * with a non-null root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to
    // R.layout.activity_profile.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params
    // until the root is added somewhere.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_profile instead of inflating a new
   * one.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
