/*
 * Declares one method that performs field injection on a given SplashScreen.
 */
package com.drasadex.potluck.ui.activities;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
