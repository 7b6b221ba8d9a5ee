/*
 * Supplies DishRepo to Dagger; get() delegates to newInstance(), which takes no dependencies.
 */
package com.drasadex.potluck.repositories.repos;

import dagger.internal.Factory;

public final class DishRepo_Factory implements Factory<DishRepo> {
  @Override
  public DishRepo get() {
    return newInstance();
  }

  public static DishRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishRepo newInstance() {
    return new DishRepo();
  }

  /**
   * JVM class loading creates INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DishRepo_Factory INSTANCE = new DishRepo_Factory();
  }
}
