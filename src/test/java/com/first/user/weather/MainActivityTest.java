/*
 * Drives MainActivity end to end under Robolectric. Before each test a WeatherService HTTP server
 * starts on the places data, and weather.api.url is pointed at it so every ApiService the app
 * builds talks to that server. Most tests then grant location and set a GPS fix through
 * WeatherStart helpers, launch the activity, and compare view texts and drawable names with values
 * drawn from the places data. PlacesGeocoder answers address lookups from the same file, which is
 * why the expected addresses and the weather agree.
 */
package com.first.user.weather;

import static com.first.user.weather.WeatherStart.image;
import static com.first.user.weather.WeatherStart.launch;
import static com.first.user.weather.WeatherStart.locate;
import static com.first.user.weather.WeatherStart.pump;
import static com.first.user.weather.WeatherStart.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.first.user.weather.stubs.PlacesGeocoder;
import com.first.user.weather.stubs.WeatherService;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Runs MainActivity against the weather service stand-in on the shipped places.json. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class MainActivityTest {

    /**
     * These coordinates must lie within 0.5 degrees of a place in places.json, or PlacesGeocoder
     * returns no address and widget_location stays empty.
     */
    private static final double SEOUL_LAT = 37.5665, SEOUL_LON = 126.9780;

    /**
     * Kept as a field so a test can edit the parsed list; PlacesGeocoder rereads the file on every
     * lookup, so such an edit changes the weather but not the address.
     */
    private JsonArray places;
    private WeatherService service;

    @Before
    public void startService() throws Exception {
        // failuresAreLoggedAndTheRestStillShows sets this property to a file that doesn't exist,
        // and test order is not fixed, so it is cleared before anything reads it.
        System.clearProperty("places");
        places = WeatherService.load(WeatherService.PLACES);
        service = new WeatherService(places);
        // The server binds an ephemeral loopback port, so its URL is known only after
        // construction, and the property must be set before the activity is launched.
        System.setProperty("weather.api.url", service.url());
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Starts MainActivity with the location permission and a GPS fix at lat, lon. */
    private static MainActivity launchAt(double lat, double lon) {
        // locate runs first so that the permission grant and the last known fix already exist when
        // the activity is built.
        locate(lat, lon);
        return launch();
    }

    /**
     * Gives the update text for the current minute in the default time zone, in the form month/day
     * hour:minute.
     */
    private static String updated() {
        return "업데이트 : " + new SimpleDateFormat("MM/dd HH:mm").format(new Date());
    }

    /** update_time shows a time between before (the text updated() gave then) and now. */
    private static void assertUpdatedSince(String before, MainActivity activity) {
        // The minute can roll over between taking before and reading the view, so a text that
        // differs from before has to match the current minute instead; a lag past two minute
        // boundaries still fails.
        String shown = text(activity, R.id.update_time);
        if (!shown.equals(before)) {
            assertEquals(updated(), shown);
        }
    }

    @Test
    public void startsFromTheLauncherAndWritesTheUpdateTime() {
        // Checks that the manifest's launcher intent resolves to MainActivity, then builds the
        // activity from that same intent.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        String before = updated();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertUpdatedSince(before, activity);
    }

    @Test
    public void showsTheCurrentWeatherWhereTheDeviceIs() {
        // Everything shown here comes from the place nearest Seoul; image() compares the resource
        // entry name of the drawable.
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        assertEquals("서울특별시 중구 태평로1가", text(activity, R.id.widget_location));
        assertEquals("맑음", text(activity, R.id.current_sky));
        assertEquals("sunny", image(activity, R.id.widget_weather));
        assertEquals("12℃", text(activity, R.id.current_temperature));
    }

    @Test
    public void showsTheNextThreeHours() {
        // Each triple holds the condition text, icon name and temperature of one of the first
        // three slots; screen reads the *_weather ids as image names.
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        assertArrayEquals(new String[]{"구름조금", "little_cloud", "11℃", "구름많음", "clouddd", "10℃", "흐림", "cloudy", "9℃"},
                screen(activity, "one_hourly_condition", "one_hourly_weather", "one_hourly_temperature",
                        "two_hourly_condition", "two_hourly_weather", "two_hourly_temperature",
                        "three_hourly_condition", "three_hourly_weather", "three_hourly_temperature"));
    }

    @Test
    public void showsYesterdayTodayAndTomorrowWithAveragedTemperatures() {
        // Per the test name, each day's single temperature is averaged, so a change to that rule
        // in MainActivity changes these expected values.
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        assertArrayEquals(new String[]{"흐림", "cloudy", "9℃", "맑음", "sunny", "10℃", "구름많고 비", "rain", "9℃"},
                screen(activity, "yesterday_condition", "yesterday_weather", "yesterday_temperature",
                        "today_condition", "today_weather", "today_temperature",
                        "tomorrow_condition", "tomorrow_weather", "tomorrow_temperature"));
    }

    @Test
    public void showsTheSixDaysAfterTomorrowWithTheirDates() {
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        String[][] days = {{"little_cloud", "sunny", "14℃", "4℃"}, {"cloudy", "rain", "11℃", "3℃"},
                {"rain", "clouddd", "9℃", "1℃"}, {"sunny", "sunny", "13℃", "2℃"},
                {"snow", "snow", "6℃", "-1℃"}, {"rain", "thunder_rain", "8℃", "0℃"}};
        // Days 2 to 7 match the today_2 to today_7 views and the 2day to 7day fields, and days[day
        // - 2] maps day 2 to row 0; the expected date is today plus that many days with a Korean
        // weekday, so on a Monday, day 2 shows Wednesday's date with (수).
        for (int day = 2; day <= 7; day++) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, day);
            String today = "today_" + day;
            assertArrayEquals(new String[]{new SimpleDateFormat("MM.dd (E)", Locale.KOREA).format(date.getTime()),
                            days[day - 2][0], days[day - 2][1], days[day - 2][2], days[day - 2][3]},
                    screen(activity, today + "_date", today + "_morning", today + "_afternoon", today + "_max", today + "_min"));
        }
    }

    @Test
    public void aTapOnUpdateWritesTheTimeAndFetchesAgain() throws Exception {
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        // service holds this same JsonArray, so after remove(0) both servers answer from the
        // shorter list, while the address still comes from the unchanged file.
        places.remove(0);
        WeatherService other = new WeatherService(places);
        System.setProperty("weather.api.url", other.url());
        // Blanking the view lets assertUpdatedSince see a fresh write; the test reaches
        // update_time as a field, so that field must stay visible to this package.
        activity.update_time.setText("");

        String before = updated();
        activity.findViewById(R.id.update_image).performClick();
        String[] changed = {"흐리고 눈", "눈", "구름많고 비 또는 눈", "-1℃"};
        String[] shown = {"current_sky", "one_hourly_condition", "yesterday_condition", "today_2_max"};
        // performClick returns before the replies arrive, so the looper runs until the four
        // changed values appear, one from each report, or for at most 10 seconds.
        pump(() -> Arrays.equals(changed, screen(activity, shown)));
        // Stopped before the assertions so a failing assertion doesn't leave this second server
        // running, since @After stops only service.
        other.stop();
        assertUpdatedSince(before, activity);
        // Asserted again because pump gives up silently when its time runs out.
        assertArrayEquals(changed, screen(activity, shown));
    }

    @Test
    public void withoutPermissionAsksForItThenShowsTheWeatherAtTheFirstFixAndStopsListeningAtDestroy() {
        // Without locate, no permission is granted and no fix exists, yet the weather still loads,
        // as the pump on current_sky shows.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        pump(() -> text(activity, R.id.current_sky).length() > 0);
        // Robolectric records the request instead of showing a dialog; its permission array is
        // handed back below.
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requested);
        assertEquals("", text(activity, R.id.widget_location));
        assertEquals("맑음", text(activity, R.id.current_sky));

        locate(SEOUL_LAT, SEOUL_LON);
        // Robolectric never answers a permission request, so the test grants it and delivers a
        // granted result itself, with request code 1.
        activity.onRequestPermissionsResult(1, requested, new int[]{PackageManager.PERMISSION_GRANTED});
        pump(() -> text(activity, R.id.widget_location).length() > 0);
        assertEquals("서울특별시 중구 태평로1가", text(activity, R.id.widget_location));

        controller.destroy();
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        // After destroy the LocationManager must hold no update listeners, so the activity has to
        // remove any listener it registered.
        assertEquals(0, shadowOf(locationManager).getRequestLocationUpdateListeners().size());
    }

    @Test
    public void belowZeroTemperaturesAreCutAndAveragedAndAnUnknownSkyHasNoIcon() {
        // These coordinates pick a place whose data holds below-zero values; the expectations show
        // negative readings cut to whole degrees with the sign kept, and a second 3-hour slot
        // whose sky has no icon, so that ImageView holds no drawable.
        MainActivity activity = launchAt(37.7519, 128.8761);
        assertArrayEquals(new String[]{"-3℃", "-3℃", "-4℃", "-1℃", "snow", "none"},
                screen(activity, "current_temperature", "yesterday_temperature", "today_temperature",
                        "tomorrow_temperature", "one_hourly_weather", "two_hourly_weather"));
    }

    @Test
    public void failuresAreLoggedAndTheRestStillShows() {
        // Loading a file that doesn't exist throws an IOException in PlacesGeocoder, which the app
        // must log once under getAddress; the weather still shows because the server loaded its
        // list in @Before.
        System.setProperty("places", "no-such-places.json");
        MainActivity activity = launchAt(SEOUL_LAT, SEOUL_LON);
        assertEquals(1, ShadowLog.getLogsForTag("getAddress").size());
        assertEquals("", text(activity, R.id.widget_location));
        assertEquals("맑음", text(activity, R.id.current_sky));

        // an HTTP error reply, then no service at all
        System.setProperty("weather.api.url", service.url() + "missing/");
        for (int times = 1; times <= 2; times++) {
            if (times == 2) {
                service.stop();
            }
            MainActivity unreached = Robolectric.buildActivity(MainActivity.class).setup().get();
            String[] failures = {"현재예보 실패", "단기예보 실패", "주간예보 실패"};
            // ShadowLog keeps its entries across both passes, so after pass n the three tags
            // together should hold 3 × n entries.
            int logged = 3 * times;
            pump(() -> Arrays.stream(failures).mapToInt(failure -> ShadowLog.getLogsForTag(failure).size()).sum() == logged);
            for (String failure : failures) {
                // Checking each tag separately catches a tag that logged twice while another
                // logged nothing, even when the total matches.
                assertEquals(failure, times, ShadowLog.getLogsForTag(failure).size());
            }
            // With every request failing, current_sky stays empty.
            assertEquals("", text(unreached, R.id.current_sky));
        }
    }

    /**
     * Looks each name up as an id resource and reads the ids ending in _weather, _morning or
     * _afternoon as drawable names and all others as text; today_3_morning gives an image name,
     * while today_3_max gives its text.
     */
    private static String[] screen(MainActivity activity, String... names) {
        String[] shown = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            int id = activity.getResources().getIdentifier(names[i], "id", activity.getPackageName());
            shown[i] = names[i].matches(".*_(weather|morning|afternoon)") ? image(activity, id) : text(activity, id);
        }
        return shown;
    }
}
