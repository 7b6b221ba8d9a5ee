/*
 * Declares the one method that fills a Profile instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface Profile_GeneratedInjector {
  void injectProfile(Profile profile);
}
