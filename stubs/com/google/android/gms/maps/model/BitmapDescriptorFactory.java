/*
 * Stands in for play-services-maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (the
 * real one needs Google Play services to be initialised): wraps the bitmap in the library's own
 * BitmapDescriptor.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
