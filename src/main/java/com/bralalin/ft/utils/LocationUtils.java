/*
 * Reports the device position. isLocationEnabled tells whether GPS or network location is on.
 * startLocation returns a LocationHolder seeded with a cached fix, which one-shot requests then
 * update. The holder is the listener for those requests, so its value changes later on the main
 * thread; callers read getLocation after a while rather than right after the call.
 */
package com.bralalin.ft.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Finds the device position through LocationManager.
 */
public class LocationUtils {
    private final LocationManager manager;

    private LocationUtils(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A new finder on the application's LocationManager each time (the application may be another
     * one than at the last call).
     */
    public static LocationUtils getInstance(Activity activity) {
        return new LocationUtils(activity.getApplicationContext());
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; other providers are not counted.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Starts with the last known position of the enabled providers and asks each of them for one
     * fresh fix. Without the location permission the holder stays empty.
     */
    public LocationHolder startLocation() {
        LocationHolder holder = new LocationHolder();
        try {
            // getProviders(true) lists only enabled providers, so with location off the loop does
            // not run and the holder stays null.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Providers without a cached fix pass null and leave the slot open. With A=null
                // and B=L the result is L, so the earliest-listed provider that has a fix wins,
                // whatever its age.
                if (holder.location == null) {
                    holder.location = last;
                }
                // Each reply overwrites the holder when it arrives, so the latest reply wins, not
                // the most accurate one.
                manager.requestSingleUpdate(provider, holder, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // A missing permission stops the loop at the first call that checks it, and the holder
            // is returned as it stands.
            e.printStackTrace();
        }
        return holder;
    }

    /**
     * The latest known position; null until one is known.
     */
    public static class LocationHolder implements LocationListener {
        private Location location;

        public Location getLocation() {
            return location;
        }

        @Override
        public void onLocationChanged(Location location) {
            this.location = location;
        }
    }
}
