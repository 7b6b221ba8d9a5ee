/*
 * Fills two fields of a HomeActivity, processingDialog and locationProvider, from two providers
 * held since construction. injectMembers asks the dialog provider first and the location provider
 * second, passing each value to its own static setter, and either setter may also be called alone.
 */
package com.drasadex.potluck.ui.activities;

import com.drasadex.potluck.utils.LocationProvidor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  /**
   * Supplies LocationProvidor values and shares its name with the HomeActivity field that receives
   * them.
   */
  private final Provider<LocationProvidor> locationProvider;

  public HomeActivity_MembersInjector(Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvider) {
    this.processingDialogProvider = processingDialogProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Arguments go in dialog-first, location-second order, the same order the constructor expects.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvider) {
    return new HomeActivity_MembersInjector(processingDialogProvider, locationProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectProcessingDialog(HomeActivity instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }

  /**
   * Plain assignment with no null check, so a null from the provider leaves the field null; the
   * field must not be private for this write to compile.
   */
  public static void injectLocationProvider(HomeActivity instance,
      LocationProvidor locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
