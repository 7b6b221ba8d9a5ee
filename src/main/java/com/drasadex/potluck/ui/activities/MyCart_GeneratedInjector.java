/*
 * Declares the one method that fills a MyCart instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface MyCart_GeneratedInjector {
  void injectMyCart(MyCart myCart);
}
