// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps needs Google Play services,
// not served by the registry): where the camera is sent.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
