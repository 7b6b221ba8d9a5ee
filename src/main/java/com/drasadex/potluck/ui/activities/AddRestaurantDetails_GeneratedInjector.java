/*
 * Declares the one method that fills an AddRestaurantDetails instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface AddRestaurantDetails_GeneratedInjector {
  void injectAddRestaurantDetails(AddRestaurantDetails addRestaurantDetails);
}
