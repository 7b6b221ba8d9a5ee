/*
 * Declares the one method that fills a MenuActivity instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
