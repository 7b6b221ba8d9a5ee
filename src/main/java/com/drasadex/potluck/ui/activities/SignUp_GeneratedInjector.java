/*
 * Declares the one method that fills a SignUp instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface SignUp_GeneratedInjector {
  void injectSignUp(SignUp signUp);
}
