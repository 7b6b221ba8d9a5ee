/*
 * Declares one method that performs field injection on a given CompletedOrders.
 */
package com.drasadex.potluck.ui.fragments;

public interface CompletedOrders_GeneratedInjector {
  void injectCompletedOrders(CompletedOrders completedOrders);
}
