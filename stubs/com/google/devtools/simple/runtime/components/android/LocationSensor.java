// Stand-in for the component runtime's LocationSensor: once initialized, listens to Android's
// location service for GPS fixes, keeps the latest and fires LocationChanged for each.
package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

/**
 * Listens for GPS fixes from Initialize on, keeping each fix's latitude and longitude and firing
 * LocationChanged with them and the altitude.
 */
public class LocationSensor implements Component, LocationListener {
  private final Form form;
  private double latitude;
  private double longitude;

  public LocationSensor(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public void Initialize() {
    LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
  }

  public double Latitude() {
    return latitude;
  }

  public double Longitude() {
    return longitude;
  }

  @Override
  public void onLocationChanged(Location location) {
    latitude = location.getLatitude();
    longitude = location.getLongitude();
    EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, location.getAltitude());
  }
}
