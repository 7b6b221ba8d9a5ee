/*
 * Declares the one method that fills a MyRestaurantOrders instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface MyRestaurantOrders_GeneratedInjector {
  void injectMyRestaurantOrders(MyRestaurantOrders myRestaurantOrders);
}
