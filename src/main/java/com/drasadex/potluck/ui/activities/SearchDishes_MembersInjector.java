/*
 * Sets a SearchDishes' processingDialog field from a provider held for the injector's life. Each
 * injectMembers call fetches one value and passes it to the static setter, which can also be used
 * directly when a dialog already exists.
 */
package com.drasadex.potluck.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDishes_MembersInjector implements MembersInjector<SearchDishes> {
  private final Provider<ProcessingDialog> processingDialogProvider;

  public SearchDishes_MembersInjector(Provider<ProcessingDialog> processingDialogProvider) {
    this.processingDialogProvider = processingDialogProvider;
  }

  public static MembersInjector<SearchDishes> create(
      Provider<ProcessingDialog> processingDialogProvider) {
    return new SearchDishes_MembersInjector(processingDialogProvider);
  }

  @Override
  public void injectMembers(SearchDishes instance) {
    injectProcessingDialog(instance, processingDialogProvider.get());
  }

  /**
   * Direct field write with no checks, so a null leaves the field null; the field must stay
   * non-private.
   */
  public static void injectProcessingDialog(SearchDishes instance,
      ProcessingDialog processingDialog) {
    instance.processingDialog = processingDialog;
  }
}
