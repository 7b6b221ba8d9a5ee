/*
 * Declares the one method that fills a SearchDishes instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface SearchDishes_GeneratedInjector {
  void injectSearchDishes(SearchDishes searchDishes);
}
