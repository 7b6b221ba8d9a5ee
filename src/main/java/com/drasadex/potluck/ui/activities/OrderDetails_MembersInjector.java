/*
 * Fills an OrderDetails' processingDialog field from a provider held for the injector's life.
 * injectMembers pulls one value per call and passes it to the static setter, which callers may
 * also use alone with a dialog they already hold.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetails_MembersInjector implements MembersInjector<OrderDetails> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public OrderDetails_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<OrderDetails> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new OrderDetails_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(OrderDetails instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null leaves the field null; the field must not be
   * private for this to compile.
   */
  public static void injectProcessingDialog(OrderDetails instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
