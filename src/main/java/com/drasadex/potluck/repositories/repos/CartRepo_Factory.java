/*
 * Unscoped Dagger factory: get() returns a new CartRepo from its no-argument constructor each
 * time.
 */
package com.drasadex.potluck.repositories.repos;

import dagger.internal.Factory;

public final class CartRepo_Factory implements Factory<CartRepo> {
  @Override
  public CartRepo get() {
    return newInstance();
  }

  public static CartRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartRepo newInstance() {
    return new CartRepo();
  }

  /**
   * Loaded on the first create() call, so the single factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CartRepo_Factory INSTANCE = new CartRepo_Factory();
  }
}
