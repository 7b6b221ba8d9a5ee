/*
 * Creates OrdersViewModel objects from an OrdersRepo provider. get() pulls one repo per call and
 * passes it to newInstance. newInstance runs the constructor directly and can be called without
 * any provider.
 */
package com.drasadex.potluck.viewmodels;

import com.drasadex.potluck.repositories.repos.OrdersRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersRepo> ordersRepoProvider;

  public OrdersViewModel_Factory(Provider<OrdersRepo> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Fetching on every call means each new view model gets whatever the provider's scope yields,
    // which may be a shared repo or a new one.
    return newInstance(ordersRepoProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrdersRepo> ordersRepoProvider) {
    return new OrdersViewModel_Factory(ordersRepoProvider);
  }

  public static OrdersViewModel newInstance(OrdersRepo ordersRepo) {
    return new OrdersViewModel(ordersRepo);
  }
}
