/*
 * Stands in for play-services-maps' com.google.android.gms.maps.CameraUpdate (the real one needs
 * Google Play services): where the camera goes and at what zoom.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
