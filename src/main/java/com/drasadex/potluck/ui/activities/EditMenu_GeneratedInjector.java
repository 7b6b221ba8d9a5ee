/*
 * Declares the one method that fills an EditMenu instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface EditMenu_GeneratedInjector {
  void injectEditMenu(EditMenu editMenu);
}
