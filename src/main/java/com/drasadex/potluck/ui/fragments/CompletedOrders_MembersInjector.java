/*
 * Sets the processingDialog field of a CompletedOrders object. The provider is stored at
 * construction, and each injectMembers call pulls one dialog from it. That dialog is written
 * through the static setter, which callers may also use directly with their own dialog.
 */
package com.drasadex.potluck.ui.fragments;

import com.drasadex.potluck.ui.activities.ProcessingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedOrders_MembersInjector implements MembersInjector<CompletedOrders> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public CompletedOrders_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<CompletedOrders> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new CompletedOrders_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(CompletedOrders instance) {
    // A new get() runs on every injection, so two fragments share a dialog only if the provider
    // returns the same one.
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  public static void injectProcessingDialog(CompletedOrders instance,
      ProcessingDialog processingDialog) {
    // A direct write that needs a non-private field, and it replaces any existing value.
    instance.processingDialog = processingDialog;
  }
}
