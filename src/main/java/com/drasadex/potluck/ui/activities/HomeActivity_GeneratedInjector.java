/*
 * Declares the one method that fills a HomeActivity instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
