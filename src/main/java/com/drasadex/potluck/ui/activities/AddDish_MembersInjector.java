/*
 * Sets an AddDish's processingDialog field from a provider held for the injector's whole life.
 * Each injectMembers call asks the provider once and passes the value to the static setter, which
 * callers may also use directly with a dialog they already hold.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDish_MembersInjector implements MembersInjector<AddDish> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public AddDish_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<AddDish> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new AddDish_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(AddDish instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Plain field write with no null check, so the field must not be private for this assignment to
   * compile.
   */
  public static void injectProcessingDialog(AddDish instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
