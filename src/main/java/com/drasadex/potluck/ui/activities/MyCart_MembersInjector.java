/*
 * Fills a MyCart's processingDialog field from a provider kept since construction. injectMembers
 * asks the provider once per call and hands the value to the static setter, which may also be
 * called by itself with an existing dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCart_MembersInjector implements MembersInjector<MyCart> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public MyCart_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<MyCart> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new MyCart_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(MyCart instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Assigns whatever it receives, null included; the field must stay non-private.
   */
  public static void injectProcessingDialog(MyCart instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
