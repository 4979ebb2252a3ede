// Stand-in for the Geocoder's answers (test build only): a Robolectric shadow of android.location.Geocoder
// that gives the address of the nearest place in the data file of places (-Dplaces, by default
// stubs/weather-service/places.json), and no address where no place lies within 0.5 degrees.
package com.first.user.weather.stubs;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PlacesGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        JsonObject place = WeatherService.nearest(
                WeatherService.load(System.getProperty("places", WeatherService.PLACES)), latitude, longitude);
        List<Address> addresses = new ArrayList<>();
        if (WeatherService.distance(place, latitude, longitude) <= 0.5) {
            Address address = new Address(Locale.KOREA);
            address.setLocality(place.get("locality").getAsString());
            address.setSubLocality(place.get("subLocality").getAsString());
            address.setThoroughfare(place.get("thoroughfare").getAsString());
            addresses.add(address);
        }
        return addresses;
    }
}
