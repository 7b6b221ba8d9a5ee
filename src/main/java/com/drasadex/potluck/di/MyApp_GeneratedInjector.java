package com.drasadex.potluck.di;

/**
 * Expose the type safe bindings to Hilt generated components.
 */
public interface MyApp_GeneratedInjector {
  /**
   * Receives the application instance so that its injectable fields get filled in.
   */
  void injectMyApp(MyApp myApp);
}
