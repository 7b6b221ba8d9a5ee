/*
 * Sets a ForgotPass's processingDialog field from a provider kept for the injector's life. Each
 * injectMembers call reads one value from the provider and hands it to the static setter, which
 * can also be called by itself with a ready dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPass_MembersInjector implements MembersInjector<ForgotPass> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public ForgotPass_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<ForgotPass> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new ForgotPass_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(ForgotPass instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Direct field write with no null check; the field must not be private for this assignment to
   * compile.
   */
  public static void injectProcessingDialog(ForgotPass instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
