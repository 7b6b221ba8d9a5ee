/*
 * Registers CartViewModel for Hilt's view-model lookup. The binds method puts the instance into a
 * ViewModel map under its fully qualified class name. The provide method adds that same name to a
 * separate key set.
 */
package com.drasadex.potluck.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the CartViewModel to the map under the string key, as a binding alias only.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.drasadex.potluck.viewmodels.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the StringKey on binds, so the key set and the map refer to one entry.
      return "com.drasadex.potluck.viewmodels.CartViewModel";
    }
  }
}
