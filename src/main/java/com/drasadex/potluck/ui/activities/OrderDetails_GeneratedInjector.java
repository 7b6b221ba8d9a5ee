/*
 * Declares the one method that fills an OrderDetails instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface OrderDetails_GeneratedInjector {
  void injectOrderDetails(OrderDetails orderDetails);
}
