/*
 * Declares the one method that fills an AddMenu instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface AddMenu_GeneratedInjector {
  void injectAddMenu(AddMenu addMenu);
}
