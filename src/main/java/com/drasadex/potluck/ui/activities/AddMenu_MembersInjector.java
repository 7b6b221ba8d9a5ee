/*
 * Fills an AddMenu's processingDialog field from a provider kept since construction. injectMembers
 * reads the provider once per call and forwards the result to the static setter, which can also be
 * called on its own with a ready dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenu_MembersInjector implements MembersInjector<AddMenu> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public AddMenu_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<AddMenu> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new AddMenu_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(AddMenu instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Assigns whatever it is given, null included; the target field must stay reachable from this
   * package.
   */
  public static void injectProcessingDialog(AddMenu instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
