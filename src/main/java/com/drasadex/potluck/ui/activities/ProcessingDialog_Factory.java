/*
 * Builds ProcessingDialog objects from a Context supplied by a held provider; get() fetches a
 * context and passes it to newInstance.
 */
package com.drasadex.potluck.ui.activities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingDialog_Factory implements Factory<ProcessingDialog> {
  private final Provider<Context> contextProvider;

  public ProcessingDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessingDialog get() {
    return newInstance(contextProvider.get());
  }

  public static ProcessingDialog_Factory create(Provider<Context> contextProvider) {
    return new ProcessingDialog_Factory(contextProvider);
  }

  /**
   * Constructs a new dialog on every call, so each get() returns a distinct object; callable
   * without a factory when a Context is already at hand.
   */
  public static ProcessingDialog newInstance(Context context) {
    return new ProcessingDialog(context);
  }
}
