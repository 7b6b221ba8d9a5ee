/*
 * Declares the one method that fills an AddDish instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface AddDish_GeneratedInjector {
  void injectAddDish(AddDish addDish);
}
