/*
 * Fills a FoodDetail's processingDialog field from a provider held since construction.
 * injectMembers asks the provider once per call and passes the value to the static setter, so the
 * provider alone decides whether each screen gets its own dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetail_MembersInjector implements MembersInjector<FoodDetail> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public FoodDetail_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<FoodDetail> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new FoodDetail_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(FoodDetail instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Assigns without checking, so a null from the provider leaves the field null; the field must
   * stay non-private.
   */
  public static void injectProcessingDialog(FoodDetail instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
