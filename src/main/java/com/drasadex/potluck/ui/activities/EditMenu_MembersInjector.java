/*
 * Sets an EditMenu's processingDialog field from a provider stored at construction. Every
 * injectMembers call fetches one value and passes it to the static setter, which other code may
 * also call directly with an existing dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMenu_MembersInjector implements MembersInjector<EditMenu> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public EditMenu_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<EditMenu> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new EditMenu_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(EditMenu instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Plain field write with no null check; the field must not be private.
   */
  public static void injectProcessingDialog(EditMenu instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
