/*
 * Declares the one method that fills a MyOrders instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface MyOrders_GeneratedInjector {
  void injectMyOrders(MyOrders myOrders);
}
