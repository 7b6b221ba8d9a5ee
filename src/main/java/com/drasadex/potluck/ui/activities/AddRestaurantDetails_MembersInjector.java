/*
 * Sets the processingDialog field of an AddRestaurantDetails from a provider stored at
 * construction. Each injectMembers call fetches one value from that provider and hands it to the
 * static setter, so the provider decides whether repeated injections share a dialog or get fresh
 * ones.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRestaurantDetails_MembersInjector implements MembersInjector<AddRestaurantDetails> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public AddRestaurantDetails_MembersInjector(
      Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<AddRestaurantDetails> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new AddRestaurantDetails_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(AddRestaurantDetails instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Direct assignment with no checks; a null argument leaves the screen's field null, and the
   * field must not be private.
   */
  public static void injectProcessingDialog(AddRestaurantDetails instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
