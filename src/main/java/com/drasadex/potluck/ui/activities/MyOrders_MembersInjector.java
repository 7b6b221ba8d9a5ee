/*
 * Sets a MyOrders' processingDialog field from a provider stored at construction. Every
 * injectMembers call reads one value and routes it through the static setter, so the provider
 * decides whether repeated injections share one dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrders_MembersInjector implements MembersInjector<MyOrders> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public MyOrders_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<MyOrders> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new MyOrders_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(MyOrders instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Direct field write with no null check; the field must not be private.
   */
  public static void injectProcessingDialog(MyOrders instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
