/*
 * Fills a RestaurantProfile's locationProvider and processingDialog fields from two providers held
 * since construction. Here the order is reversed from the home and map screens: injectMembers asks
 * the location provider first and the dialog provider second, passing each value to its own static
 * setter, and either setter may be called alone.
 */
package com.drasadex.potluck.ui.activities;

import com.drasadex.potluck.utils.LocationProvidor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantProfile_MembersInjector implements MembersInjector<RestaurantProfile> {
  private final Provider<LocationProvidor> locationProvider;

  private final Provider<ProcessingDialog> processingDialogProvider;

  /**
   * Parameters run location first, dialog second, and create passes them through in that same
   * order, so callers must match it.
   */
  public RestaurantProfile_MembersInjector(Provider<LocationProvidor> locationProvider,
      Provider<ProcessingDialog> processingDialogProvider) {
    this.locationProvider = locationProvider;
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<RestaurantProfile> create(
      Provider<LocationProvidor> locationProvider,
      Provider<ProcessingDialog> processingDialogProvider) {
    return new RestaurantProfile_MembersInjector(locationProvider, processingDialogProvider);
  }

  @Override
  public void injectMembers(RestaurantProfile instance) {
    injectLocationProvider(instance, locationProvider.get());
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Plain assignment with no null check; the field must not be private for this write to compile.
   */
  public static void injectLocationProvider(RestaurantProfile instance,
      LocationProvidor locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Same direct write as above: a null argument leaves the dialog field null.
   */
  public static void injectProcessingDialog(RestaurantProfile instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
