/*
 * Declares the one method that fills a RestaurantProfile instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface RestaurantProfile_GeneratedInjector {
  void injectRestaurantProfile(RestaurantProfile restaurantProfile);
}
