/*
 * Dagger provider for AuthRepo; every get() call builds a fresh repo, with no caching.
 */
package com.drasadex.potluck.repositories.repos;

import dagger.internal.Factory;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  @Override
  public AuthRepo get() {
    return newInstance();
  }

  public static AuthRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRepo newInstance() {
    return new AuthRepo();
  }

  /**
   * The holder class puts off creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AuthRepo_Factory INSTANCE = new AuthRepo_Factory();
  }
}
