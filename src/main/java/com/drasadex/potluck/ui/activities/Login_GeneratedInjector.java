/*
 * Declares the one method that fills a Login instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface Login_GeneratedInjector {
  void injectLogin(Login login);
}
