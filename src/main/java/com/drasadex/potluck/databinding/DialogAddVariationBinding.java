/*
 * Holds typed references to the seven views of the dialog_add_variation layout: a button, a close
 * image, two text input layouts with their edit texts, and a text view. Static factories either
 * inflate that layout or attach to a view already inflated from it. The actual object is built by
 * ViewDataBinding's inflateInternal or bind for R.layout.dialog_add_variation, after which callers
 * read the public fields. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasadex.potluck.R;

public abstract class DialogAddVariationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputLayout price;

  @NonNull
  public final TextInputEditText priceEd;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout title;

  @NonNull
  public final TextInputEditText titleEd;

  /**
   * Protected, so subclasses supply views they have already located; the superclass receives the
   * root and the count of observed local fields.
   */
  protected DialogAddVariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton add, ImageView close, TextInputLayout price, TextInputEditText priceEd,
      TextView textView6, TextInputLayout title, TextInputEditText titleEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.close = close;
    this.price = price;
    this.priceEd = priceEd;
    this.textView6 = textView6;
    this.title = title;
    this.titleEd = titleEd;
  }

  @NonNull
  public static DialogAddVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal inflates it under root and returns the binding
    // that data binding creates for that layout.
    return ViewDataBinding.<DialogAddVariationBinding>inflateInternal(inflater, R.layout.dialog_add_variation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<DialogAddVariationBinding>inflateInternal(inflater, R.layout.dialog_add_variation, null, false, component);
  }

  public static DialogAddVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddVariationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (DialogAddVariationBinding)bind(component, view, R.layout.dialog_add_variation);
  }
}
