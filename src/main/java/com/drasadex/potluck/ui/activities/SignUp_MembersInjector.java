/*
 * Fills a SignUp object's processingDialog and locationProvidor fields from two providers.
 * injectMembers asks each provider for one value per call and passes it to a static setter. The
 * setters can also be called directly with values already in hand. The target must already exist,
 * because only its fields are written here.
 */
package com.drasadex.potluck.ui.activities;

import com.drasadex.potluck.utils.LocationProvidor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUp_MembersInjector implements MembersInjector<SignUp> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  private final Provider<LocationProvidor> locationProvidorProvider;

  public SignUp_MembersInjector(Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvidorProvider) {
    this.processingDialogProvider = processingDialogProvider;
    this.locationProvidorProvider = locationProvidorProvider;
  }

  public static MembersInjector<SignUp> create(
      Provider<ProcessingDialog> processingDialogProvider,
      Provider<LocationProvidor> locationProvidorProvider) {
    return new SignUp_MembersInjector(processingDialogProvider, locationProvidorProvider);
  }

  @Override
  public void injectMembers(SignUp instance) {
    // The dialog is set before the location field, and each get() yields whatever instance that
    // provider's binding supplies.
    injectProcessingDialog(instance, processingDialogProvider.get());
    injectLocationProvidor(instance, locationProvidorProvider.get());
  }

  public static void injectProcessingDialog(SignUp instance,
      ProcessingDialog processingDialog) {
    // This is a plain field write, so SignUp's field must not be private for this package-level
    // access to compile.
    instance.processingDialog = processingDialog;
  }

  public static void injectLocationProvidor(SignUp instance,
      LocationProvidor locationProvidor) {
    // Like the dialog setter, this overwrites any value already present, including a null passed
    // in.
    instance.locationProvidor = locationProvidor;
  }
}
