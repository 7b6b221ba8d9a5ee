/*
 * Sets the processingDialog field of a PendingOrders object. injectMembers fetches one dialog from
 * the stored provider on each call and assigns it through the static setter. The setter is public,
 * so a dialog can also be assigned without any provider.
 */
package com.drasadex.potluck.ui.fragments;

import com.drasadex.potluck.ui.activities.ProcessingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrders_MembersInjector implements MembersInjector<PendingOrders> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public PendingOrders_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<PendingOrders> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new PendingOrders_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(PendingOrders instance) {
    // Each injection calls get() again, so whether fragments share a dialog depends on the
    // provider.
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  public static void injectProcessingDialog(PendingOrders instance,
      ProcessingDialog processingDialog) {
    // The field must be accessible from this package, and an existing value is overwritten.
    instance.processingDialog = processingDialog;
  }
}
