package com.first.user.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.first.user.weather.stubs.PlacesGeocoder;
import com.first.user.weather.stubs.WeatherService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.function.BooleanSupplier;

/**
 * The app's start on this machine, with Robolectric standing in for the device:
 * mvn -q test -Dtest=WeatherStart [-Dlat=37.5665 -Dlon=126.9780] [-Dplaces=file]
 * It does the device's part only: location permission and GPS fix, the main looper, the screen, a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class WeatherStart {

    @Test
    public void start() throws Exception {
        // A relative -Dplaces path resolves against the working directory.
        WeatherService service = new WeatherService(
                WeatherService.load(System.getProperty("places", WeatherService.PLACES)));
        System.setProperty("weather.api.url", service.url());
        // Without both lat and lon, no permission is granted and no fix is set.
        if (System.getProperty("lat") != null && System.getProperty("lon") != null) {
            locate(Double.parseDouble(System.getProperty("lat")), Double.parseDouble(System.getProperty("lon")));
        }
        MainActivity activity = launch();
        print(activity.findViewById(android.R.id.content));

        activity.findViewById(R.id.update_image).performClick();
        // 8 answers are expected: four at launch and four after the tap. Only 200 replies are
        // counted.
        pump(() -> service.answered() >= 8);
        print(activity.findViewById(R.id.update_time));
        service.stop();
    }

    /** Grants ACCESS_FINE_LOCATION and sets the last known GPS fix. */
    static void locate(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Starts MainActivity and lets the replies to its four requests land. */
    static MainActivity launch() {
        // If any of the four fields never fills, this returns after 10 seconds without failing.
        // The callers' asserts catch that.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(() -> text(activity, R.id.current_sky).length() > 0 && text(activity, R.id.one_hourly_condition).length() > 0
                && text(activity, R.id.yesterday_condition).length() > 0 && text(activity, R.id.today_2_date).length() > 0);
        return activity;
    }

    /** Runs the main looper until landed holds, for 10 seconds at most. */
    static void pump(BooleanSupplier landed) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        // The limit is wall-clock time. The do/while means a condition that already holds still
        // costs one poll of up to 100 ms.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Waits up to 100 ms for work posted to the main looper, such as reply callbacks, then
            // runs whatever is due.
            looper.poll(100);
            looper.idle();
        } while (!landed.getAsBoolean() && System.currentTimeMillis() < end);
    }

    static String text(MainActivity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The name of the drawable resource that an ImageView shows, or "none". */
    static String image(MainActivity activity, int id) {
        ImageView view = activity.findViewById(id);
        return view.getDrawable() == null ? "none"
                : view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * Walks the tree depth-first and prints only views that have an id. Non-text views go through
     * image(), which casts the view's context to MainActivity.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            System.out.println(name + ": " + (view instanceof TextView ? ((TextView) view).getText()
                    : image((MainActivity) view.getContext(), view.getId())));
        }
    }
}
