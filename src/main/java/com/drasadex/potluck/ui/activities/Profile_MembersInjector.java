/*
 * Sets a Profile's processingDialog field from a provider kept since construction. Each
 * injectMembers call fetches one value and hands it to the static setter, which can also be called
 * directly with an existing dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Profile_MembersInjector implements MembersInjector<Profile> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public Profile_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<Profile> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new Profile_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(Profile instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Direct field write with no null check; the field must stay reachable from this package.
   */
  public static void injectProcessingDialog(Profile instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
