/*
 * Declares the one method that fills a FoodDetail instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface FoodDetail_GeneratedInjector {
  void injectFoodDetail(FoodDetail foodDetail);
}
