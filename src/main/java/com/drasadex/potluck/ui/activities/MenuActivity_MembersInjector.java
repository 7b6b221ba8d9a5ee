/*
 * Sets a MenuActivity's processingDialog field from a provider held for the injector's life. Each
 * injectMembers call fetches one value and passes it to the static setter, which can also be used
 * directly when a dialog is already available.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public MenuActivity_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new MenuActivity_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Plain field write with no null check; the field must not be private for this assignment to
   * compile.
   */
  public static void injectProcessingDialog(MenuActivity instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
