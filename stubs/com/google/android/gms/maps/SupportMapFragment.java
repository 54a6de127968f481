/*
 * Stands in for play-services-maps' com.google.android.gms.maps.SupportMapFragment: the real map
 * needs Google Play services, which can't answer here, so getMapAsync would never call back. This
 * fragment's map (the GoogleMap stand-in beside it) is ready as soon as the fragment's view exists;
 * the view is a plain frame.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(inflater.getContext().getApplicationContext());
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
    }

    /** Calls back at once when the map's view exists, otherwise as soon as it is created. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map != null && getView() != null) callback.onMapReady(map);
        else pendingCallbacks.add(callback);
    }
}
