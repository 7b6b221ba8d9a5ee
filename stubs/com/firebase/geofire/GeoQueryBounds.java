// Stand-in for com.firebase.geofire.GeoQueryBounds (geofire-android-common), not served by the registry:
// one range of geohashes, startHash to endHash inclusive.
package com.firebase.geofire;

public final class GeoQueryBounds {
    public final String startHash;
    public final String endHash;

    public GeoQueryBounds(String startHash, String endHash) {
        this.startHash = startHash;
        this.endHash = endHash;
    }
}
