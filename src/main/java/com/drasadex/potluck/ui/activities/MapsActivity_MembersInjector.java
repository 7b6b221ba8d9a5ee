/*
 * Fills a MapsActivity's processingDialog and locationProvider fields from two providers kept
 * since construction. injectMembers reads the dialog provider first, then the location provider,
 * and passes each value to a separate static setter, so either field can also be set on its own.
 */
package com.drasadex.potluck.ui.activities;

import com.drasadex.potluck.utils.LocationProvidor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  /**
   * Supplies LocationProvidor values; its name matches the MapsActivity field it fills.
   */
  private final Provider<LocationProvidor> locationProvider;

  public MapsActivity_MembersInjector(Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvider) {
    this.processingDialogProvider = processingDialogProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Takes the dialog provider first and the location provider second, matching the constructor's
   * order.
   */
  public static MembersInjector<MapsActivity> create(
      Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvider) {
    return new MapsActivity_MembersInjector(processingDialogProvider, locationProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectProcessingDialog(MapsActivity instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }

  /**
   * Direct assignment with no checks, so a null argument leaves the field null; the field must not
   * be private.
   */
  public static void injectLocationProvider(MapsActivity instance,
      LocationProvidor locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
