/*
 * Builds LocationProvidor objects through the no-argument constructor, and get() makes a fresh one
 * on every call.
 */
package com.drasadex.potluck.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationProvidor_Factory implements Factory<LocationProvidor> {
  @Override
  public LocationProvidor get() {
    return newInstance();
  }

  public static LocationProvidor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationProvidor newInstance() {
    return new LocationProvidor();
  }

  // Holds the one shared factory, which is built on first use of create() under the JVM's
  // class-initialization rules.
  private static final class InstanceHolder {
    private static final LocationProvidor_Factory INSTANCE = new LocationProvidor_Factory();
  }
}
