/*
 * Creates CartViewModel objects that need a CartRepo. The provider is held from construction, and
 * get() fetches a repo then calls newInstance. newInstance can also be used with a repo in hand.
 */
package com.drasadex.potluck.viewmodels;

import com.drasadex.potluck.repositories.repos.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepo> cartRepoProvider;

  public CartViewModel_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public CartViewModel get() {
    // A repo is fetched on every get(), so reuse across view models follows the provider's scope.
    return newInstance(cartRepoProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new CartViewModel_Factory(cartRepoProvider);
  }

  public static CartViewModel newInstance(CartRepo cartRepo) {
    return new CartViewModel(cartRepo);
  }
}
