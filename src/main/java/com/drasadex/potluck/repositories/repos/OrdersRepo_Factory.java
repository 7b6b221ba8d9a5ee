/*
 * Provides OrdersRepo to Dagger: create() returns the shared factory, and get() builds a new repo
 * per call.
 */
package com.drasadex.potluck.repositories.repos;

import dagger.internal.Factory;

public final class OrdersRepo_Factory implements Factory<OrdersRepo> {
  @Override
  public OrdersRepo get() {
    return newInstance();
  }

  public static OrdersRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersRepo newInstance() {
    return new OrdersRepo();
  }

  /**
   * Initialized when this holder class is first touched, which only create() does.
   */
  private static final class InstanceHolder {
    private static final OrdersRepo_Factory INSTANCE = new OrdersRepo_Factory();
  }
}
