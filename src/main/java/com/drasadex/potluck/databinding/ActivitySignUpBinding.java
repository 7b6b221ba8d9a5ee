/*
 * Gives the sign-up screen typed handles to its views and one bindable AuthViewModel;
 * ActivitySignUpBindingImpl fills the protected constructor from its binding slots and writes
 * mAuth in setAuth. inflate and bind both go through static ViewDataBinding calls keyed to
 * R.layout.activity_sign_up, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.AuthViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_sign_up. The view fields are assigned once in the constructor. name, email,
 * password and location are the text input layouts; the edit texts inside them are bound to
 * auth.user. mAuth is the only bindable variable, and it changes only through setAuth.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addProfileImage;

  /**
   * buyer and seller are TextViews, as is goToSignin; no binding expression touches them, so their
   * text and clicks are set by the code holding the binding.
   */
  @NonNull
  public final TextView buyer;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ImageView getCurrentLocation;

  @NonNull
  public final TextView goToSignin;

  @NonNull
  public final TextInputLayout location;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView seller;

  /**
   * Protected so the subclass can read it directly in its inverse listeners and in
   * executeBindings.
   */
  @Bindable
  protected AuthViewModel mAuth;

  /**
   * When called from ActivitySignUpBindingImpl, _localFieldCount is 1: the single observed field
   * is auth.user.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addProfileImage, TextView buyer, MaterialButton createAccount,
      TextInputLayout email, ImageView getCurrentLocation, TextView goToSignin,
      TextInputLayout location, TextInputLayout name, TextInputLayout password,
      CircleImageView profileImage, TextView seller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileImage = addProfileImage;
    this.buyer = buyer;
    this.createAccount = createAccount;
    this.email = email;
    this.getCurrentLocation = getCurrentLocation;
    this.goToSignin = goToSignin;
    this.location = location;
    this.name = name;
    this.password = password;
    this.profileImage = profileImage;
    this.seller = seller;
  }

  public abstract void setAuth(@Nullable AuthViewModel auth);

  /**
   * Returns null until setAuth has been called, and again after setAuth(null).
   */
  @Nullable
  public AuthViewModel getAuth() {
    return mAuth;
  }

  /**
   * A true attachToRoot adds the inflated tree to root; with a null root nothing is attached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Detached and parentless; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes wait until it is added to a parent.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * For a tree already inflated from activity_sign_up; nothing new is inflated.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for the binding that the mapper returns for this layout id.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
