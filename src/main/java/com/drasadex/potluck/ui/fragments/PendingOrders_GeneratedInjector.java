/*
 * Declares one method that performs field injection on a given PendingOrders.
 */
package com.drasadex.potluck.ui.fragments;

public interface PendingOrders_GeneratedInjector {
  void injectPendingOrders(PendingOrders pendingOrders);
}
