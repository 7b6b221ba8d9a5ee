/*
 * Declares the one method that fills an EditDishActivity instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface EditDishActivity_GeneratedInjector {
  void injectEditDishActivity(EditDishActivity editDishActivity);
}
