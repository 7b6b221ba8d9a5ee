/*
 * Declares the one method that fills a ForgotPass instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface ForgotPass_GeneratedInjector {
  void injectForgotPass(ForgotPass forgotPass);
}
