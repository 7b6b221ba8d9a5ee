/*
 * Creates MenuViewModel objects backed by a MenuRepo. get() fetches a repo from the stored
 * provider on each call and forwards it to newInstance. newInstance calls the one-argument
 * constructor.
 */
package com.drasadex.potluck.viewmodels;

import com.drasadex.potluck.repositories.repos.MenuRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRepo> menuRepoProvider;

  public MenuViewModel_Factory(Provider<MenuRepo> menuRepoProvider) {
    this.menuRepoProvider = menuRepoProvider;
  }

  @Override
  public MenuViewModel get() {
    // The provider is queried again on each get(), so repo sharing follows its scope.
    return newInstance(menuRepoProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuRepo> menuRepoProvider) {
    return new MenuViewModel_Factory(menuRepoProvider);
  }

  public static MenuViewModel newInstance(MenuRepo menuRepo) {
    return new MenuViewModel(menuRepo);
  }
}
