/*
 * Fills an EditDishActivity's processingDialog field from a provider held for the injector's life.
 * injectMembers pulls one value per call and routes it through the static setter, which is also
 * usable alone when a dialog is already at hand, for example in tests.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDishActivity_MembersInjector implements MembersInjector<EditDishActivity> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public EditDishActivity_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<EditDishActivity> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new EditDishActivity_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(EditDishActivity instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Writes the field straight through with no null check; it must not be private for this write to
   * compile.
   */
  public static void injectProcessingDialog(EditDishActivity instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
