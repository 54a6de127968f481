/*
 * Stands in for play-services-maps' com.google.android.gms.maps.CameraUpdateFactory (the real one
 * needs Google Play services to be initialised): builds the CameraUpdate stand-in.
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
