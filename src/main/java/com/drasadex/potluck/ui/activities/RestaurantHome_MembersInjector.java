/*
 * Fills a RestaurantHome's processingDialog field from a provider stored at construction.
 * injectMembers reads one value per call and routes it through the static setter, which other code
 * may also use alone with a ready dialog.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantHome_MembersInjector implements MembersInjector<RestaurantHome> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public RestaurantHome_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<RestaurantHome> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new RestaurantHome_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(RestaurantHome instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Assigns without checking, so a null from the provider leaves the field null; the field must
   * not be private.
   */
  public static void injectProcessingDialog(RestaurantHome instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
