/*
 * Stands in for play-services-maps' com.google.android.gms.maps.GoogleMap (Google Play services,
 * which draws the real map, can't answer here). It keeps the markers the app adds, the camera it
 * moves, its style and my-location settings, and passes marker taps (performMarkerClick, the
 * user's tap) to the app's marker-click listener. Only the members the app calls are here, plus
 * getMarkers/getCameraTarget/getCameraZoom/performMarkerClick to read and tap the map.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2f;

    GoogleMap(Context context) {
        this.context = context;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    @Nullable
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Called by Marker.remove. */
    public void removeMarker(@NonNull Marker marker) {
        markers.remove(marker);
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Moves the camera at once (there is no animation to wait for). */
    public void animateCamera(@NonNull CameraUpdate update) {
        if (update.target != null) cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** As the real map, it needs the location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The device's last known location once my-location is on, null before a fix. */
    @SuppressLint("MissingPermission")
    @Nullable
    public Location getMyLocation() {
        if (!myLocationEnabled) return null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) return location;
        }
        return null;
    }

    @NonNull
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    @NonNull
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    /** A tap on the marker: the listener first; unless it consumes the tap, the camera centres on it. */
    public void performMarkerClick(@NonNull Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        cameraTarget = marker.getPosition();
    }
}
