/*
 * Declares the one method that fills a RestaurantHome instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface RestaurantHome_GeneratedInjector {
  void injectRestaurantHome(RestaurantHome restaurantHome);
}
