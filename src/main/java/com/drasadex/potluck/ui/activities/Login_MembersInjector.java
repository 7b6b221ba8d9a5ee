/*
 * Sets a Login's processingDialog field from a provider stored at construction. injectMembers
 * fetches one value per call and routes it through the static setter, which callers may also use
 * directly with a dialog they already have.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login_MembersInjector implements MembersInjector<Login> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public Login_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<Login> create(Provider<ProcessingDialog> processingDialogProvider) {
    return new Login_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(Login instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Writes the field with no null check; the field must stay reachable from this package.
   */
  public static void injectProcessingDialog(Login instance, ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
