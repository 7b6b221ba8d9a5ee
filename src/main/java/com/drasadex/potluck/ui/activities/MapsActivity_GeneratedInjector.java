/*
 * Declares the one method that fills a MapsActivity instance's injected fields.
 */
package com.drasadex.potluck.ui.activities;

public interface MapsActivity_GeneratedInjector {
  void injectMapsActivity(MapsActivity mapsActivity);
}
