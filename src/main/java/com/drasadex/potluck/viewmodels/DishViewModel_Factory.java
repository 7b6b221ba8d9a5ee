/*
 * Creates DishViewModel objects from a DishRepo provider. get() pulls one repo per call and passes
 * it to newInstance. newInstance builds the view model through its one-argument constructor.
 */
package com.drasadex.potluck.viewmodels;

import com.drasadex.potluck.repositories.repos.DishRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DishViewModel_Factory implements Factory<DishViewModel> {
  private final Provider<DishRepo> dishRepoProvider;

  public DishViewModel_Factory(Provider<DishRepo> dishRepoProvider) {
    this.dishRepoProvider = dishRepoProvider;
  }

  @Override
  public DishViewModel get() {
    // Each call asks the provider again, so whether view models share a repo depends on its
    // binding.
    return newInstance(dishRepoProvider.get());
  }

  public static DishViewModel_Factory create(Provider<DishRepo> dishRepoProvider) {
    return new DishViewModel_Factory(dishRepoProvider);
  }

  public static DishViewModel newInstance(DishRepo dishRepo) {
    return new DishViewModel(dishRepo);
  }
}
