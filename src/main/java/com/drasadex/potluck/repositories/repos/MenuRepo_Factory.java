/*
 * Dagger factory for MenuRepo that needs no inputs, so create() can hand back one shared factory.
 */
package com.drasadex.potluck.repositories.repos;

import dagger.internal.Factory;

public final class MenuRepo_Factory implements Factory<MenuRepo> {
  @Override
  public MenuRepo get() {
    return newInstance();
  }

  public static MenuRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a distinct MenuRepo on every call.
   */
  public static MenuRepo newInstance() {
    return new MenuRepo();
  }

  private static final class InstanceHolder {
    private static final MenuRepo_Factory INSTANCE = new MenuRepo_Factory();
  }
}
