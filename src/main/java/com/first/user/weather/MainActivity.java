/*
 * Shows the weather for the device's position: current conditions, the next three hours,
 * yesterday/today/tomorrow, and days two to seven ahead. onCreate binds every view and reads a
 * last known fix into the shared latitude and longitude fields. It then stamps the update time and
 * fires four asynchronous Retrofit requests, each of whose callbacks fills only its own group of
 * views. The update button repeats the stamp and the four requests with whatever coordinates the
 * fields hold at that moment, and the location listener presses that button itself when the first
 * fix arrives. Sky condition strings become drawables through getSkyimage, and temperature strings
 * lose their fraction in getSplittemp or getAvgtemp before display.
 */
package com.first.user.weather;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.first.user.weather.Current_hourly_Data.H_result;
import com.first.user.weather.Forecast_Data.F_result;
import com.first.user.weather.Retrofit_Test.ApiService;
import com.first.user.weather.Retrofit_Test.ApiUtils_Test;
import com.first.user.weather.Summary_Data.Result;
import com.first.user.weather.Summary_Data.Summary;
import com.first.user.weather.Three_hourly_Data.T_result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    /**
     * Coordinates shared by every request. They stay 0.0 until getMyLocation or the location
     * listener writes a fix, so requests sent before that use 0.0, 0.0.
     */
    double latitude;
    double longitude;
    /**
     * Reassigned from ApiUtils_Test at the start of each request method, and read only right after
     * being set.
     */
    private ApiService service;
    private RecyclerView recyclerView;

    //Location manager
    LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Becomes true on the first fix, whether it comes from the last known location in onCreate or
     * from the listener. While it is false, the listener's first callback triggers a full refresh.
     */
    boolean canReadLocation = false;

    //Widget에 넣을 View
    TextView current_location, current_sky, current_temperature, yesterday_condition, today_condition, tomorrow_condition;
    TextView yesterday_temperature, today_temperature, tomorrow_temperature, update_time;
    ImageView current_weather, yesterday_weather, today_weather, tomorrow_weather;
    ImageView update_image, two_hourly_weather, three_hourly_weather, one_hourly_weather;
    TextView two_hourly_temperature, three_hourly_temperature, one_hourly_temperature, one_hourly_condition, two_hourly_condition, three_hourly_condition;

    TextView today_2_date, today_3_date, today_4_date, today_5_date, today_6_date, today_7_date;
    TextView today_2_max, today_2_min;
    TextView today_3_max, today_3_min;
    TextView today_4_max, today_4_min;
    TextView today_5_max, today_5_min;
    TextView today_6_max, today_6_min;
    TextView today_7_max, today_7_min;
    ImageView today_2_morning, today_2_afternoon;
    ImageView today_3_morning, today_3_afternoon;
    ImageView today_4_morning, today_4_afternoon;
    ImageView today_5_morning, today_5_afternoon;
    ImageView today_6_morning, today_6_afternoon;
    ImageView today_7_morning, today_7_afternoon;


    List<Summary> summaryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_weather);

        initView();
        // Also starts location updates when permission is held. If permission is missing, it asks
        // for it and returns null, and the refresh then comes from onRequestPermissionsResult.
        Location userLocation = getMyLocation();
        Log.e("error",""+userLocation);
        //현재 위치값 갖고와서 위도,경도 값 넘겨주기
        if (userLocation != null) {
            // Setting canReadLocation here means later listener callbacks only update the
            // coordinates and don't trigger another refresh.
            latitude = userLocation.getLatitude();
            longitude = userLocation.getLongitude();
            canReadLocation = true;
            Log.e("현재위치", "" + latitude + longitude);
        }

        //기기에 표시되는 시간값에 맞춰서 업데이트 시간 입력
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
        // Device-local time in month/day hour:minute form, marking when the refresh was requested,
        // not when a response succeeded.
        String str_sdf = simpleDateFormat.format(new Date());
        update_time.setText("업데이트 : " + str_sdf);
        // The four calls run independently and can finish in any order; a failure in one still
        // lets the others update their views.
        getHourly(latitude, longitude);
        getWeather(latitude, longitude);
        getWeek(latitude, longitude);
        getThree(latitude, longitude);

        //업데이트 버튼을 누르는 경우
        update_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as onCreate, so the button and the first location fix refresh the
                // screen identically. The listener reads the current latitude and longitude fields
                // at click time, not values captured at registration.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
                String str_sdf = simpleDateFormat.format(new Date());
                update_time.setText("업데이트 : " + str_sdf);
                getHourly(latitude, longitude);
                getWeather(latitude, longitude);
                getWeek(latitude, longitude);
                getThree(latitude, longitude);
            }
        });

    }

    /**
     * Returns a label of zero-padded month and day plus a parenthesised Korean weekday for the day
     * that is increase days after today; getWeek uses it for offsets 2 through 7.
     */
    private String getDate(int increase) {
        // 이 날의 Calendar 객체를 얻습니다
        Calendar calendar = new GregorianCalendar(Locale.KOREA);
        // calendar keeps the current time of day, but only its date part matters once days are
        // added below.
        calendar.setTime(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        // Formatting to yyyyMMdd and parsing back yields midnight of today, so adding whole days
        // below lands on midnight of the target day.
        String sdf_day = formatter.format(calendar.getTime());
        Date date = null;
        try {
            date = formatter.parse(sdf_day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For increase = 7 the offset is 7 × 86,400,000 = 604,800,000 ms, still inside int range,
        // so the int product does not overflow for the offsets getWeek passes.
        Date date1 = new Date(date.getTime() + (86400000 * increase));

        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // The weekday is taken from date1, while the MM.dd text below comes from calendar; both
        // move forward by the same number of days.
        int dayNum = cal.get(Calendar.DAY_OF_WEEK);
        String convertedString = "";
        // DAY_OF_WEEK is always one of the seven Calendar constants, so each case maps to its
        // one-character abbreviation and convertedString is never left empty.
        switch (dayNum) {
            case Calendar.SUNDAY:
                convertedString = "(일)";
                break;
            case Calendar.MONDAY:
                convertedString = "(월)";
                break;
            case Calendar.TUESDAY:
                convertedString = "(화)";
                break;
            case Calendar.WEDNESDAY:
                convertedString = "(수)";
                break;
            case Calendar.THURSDAY:
                convertedString = "(목)";
                break;
            case Calendar.FRIDAY:
                convertedString = "(금)";
                break;
            case Calendar.SATURDAY:
                convertedString = "(토)";
                break;
        }

        // 오늘 날짜에 increase 일만큼 더합니다
        calendar.add(Calendar.DATE, increase);

        // Zero-padded month and day separated by a dot, taken from calendar after the days were
        // added.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd", Locale.KOREA);
        String sdf_date = simpleDateFormat.format(calendar.getTime());

        return sdf_date + " " + convertedString;


    }


    /**
     * Binds every field the callbacks write into. It must run before any request is made, since a
     * callback touching an unbound field would find it null.
     */
    private void initView() {

        one_hourly_condition = findViewById(R.id.one_hourly_condition);
        two_hourly_condition = findViewById(R.id.two_hourly_condition);
        three_hourly_condition = findViewById(R.id.three_hourly_condition);

        one_hourly_temperature = findViewById(R.id.one_hourly_temperature);
        two_hourly_temperature = findViewById(R.id.two_hourly_temperature);
        three_hourly_temperature = findViewById(R.id.three_hourly_temperature);

        one_hourly_weather = findViewById(R.id.one_hourly_weather);
        two_hourly_weather = findViewById(R.id.two_hourly_weather);
        three_hourly_weather = findViewById(R.id.three_hourly_weather);

        current_location = findViewById(R.id.widget_location);
        current_sky = findViewById(R.id.current_sky);
        current_temperature = findViewById(R.id.current_temperature);

        yesterday_condition = findViewById(R.id.yesterday_condition);
        today_condition = findViewById(R.id.today_condition);
        tomorrow_condition = findViewById(R.id.tomorrow_condition);

        yesterday_temperature = findViewById(R.id.yesterday_temperature);
        today_temperature = findViewById(R.id.today_temperature);
        tomorrow_temperature = findViewById(R.id.tomorrow_temperature);

        update_time = findViewById(R.id.update_time);
        current_weather = findViewById(R.id.widget_weather);
        yesterday_weather = findViewById(R.id.yesterday_weather);
        today_weather = findViewById(R.id.today_weather);
        tomorrow_weather = findViewById(R.id.tomorrow_weather);

        update_image = findViewById(R.id.update_image);


        today_2_date = findViewById(R.id.today_2_date);
        today_3_date = findViewById(R.id.today_3_date);
        today_4_date = findViewById(R.id.today_4_date);
        today_5_date = findViewById(R.id.today_5_date);
        today_6_date = findViewById(R.id.today_6_date);
        today_7_date = findViewById(R.id.today_7_date);

        today_2_max = findViewById(R.id.today_2_max);
        today_3_max = findViewById(R.id.today_3_max);
        today_4_max = findViewById(R.id.today_4_max);
        today_5_max = findViewById(R.id.today_5_max);
        today_6_max = findViewById(R.id.today_6_max);
        today_7_max = findViewById(R.id.today_7_max);

        today_2_min = findViewById(R.id.today_2_min);
        today_3_min = findViewById(R.id.today_3_min);
        today_4_min = findViewById(R.id.today_4_min);
        today_5_min = findViewById(R.id.today_5_min);
        today_6_min = findViewById(R.id.today_6_min);
        today_7_min = findViewById(R.id.today_7_min);

        today_2_morning = findViewById(R.id.today_2_morning);
        today_3_morning = findViewById(R.id.today_3_morning);
        today_4_morning = findViewById(R.id.today_4_morning);
        today_5_morning = findViewById(R.id.today_5_morning);
        today_6_morning = findViewById(R.id.today_6_morning);
        today_7_morning = findViewById(R.id.today_7_morning);

        today_2_afternoon = findViewById(R.id.today_2_afternoon);
        today_3_afternoon = findViewById(R.id.today_3_afternoon);
        today_4_afternoon = findViewById(R.id.today_4_afternoon);
        today_5_afternoon = findViewById(R.id.today_5_afternoon);
        today_6_afternoon = findViewById(R.id.today_6_afternoon);
        today_7_afternoon = findViewById(R.id.today_7_afternoon);

    }

    /**************************************************************/
    /********************% 시간별 날씨 예보 %====*********************/
    //시간별 날씨 예보를 Hourly로 Return받게 설정한 response Method.//
    private void getHourly(double latitude, double longitude) {
        service = ApiUtils_Test.getSOService();
        // Asks for the hourly forecast at the given point. On Android, Retrofit delivers
        // onResponse and onFailure on the main thread, which is why these callbacks can touch
        // views directly.
        service.getHourly("YOUR_APP_KEY", 1, latitude, longitude).enqueue(new Callback<H_result>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<H_result> call, Response<H_result> response) {
                // A response with no body, such as an HTTP error status, is routed to onFailure so
                // it is logged the same way as a network failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only the first entry of the hourly list is read: its sky name drives both the
                // text and the icon, and its tc value the main temperature.
                String h_sky = response.body().getH_weather().getHourly().get(0).getSky().getH_name();
                String h_temp = response.body().getH_weather().getHourly().get(0).getTemperature().getTc();
                // Reverse-geocodes the request coordinates here, so the place name matches the
                // point the forecast was asked for.
                current_location.setText(getAddress(latitude, longitude));
                current_sky.setText(h_sky);
                current_weather.setImageResource(getSkyimage(h_sky));
                // For example, a tc of "21.40" is shown as "21℃".
                current_temperature.setText(getSplittemp(h_temp));
            }

            @Override
            public void onFailure(Call<H_result> call, Throwable t) {
                // Only logs; the views keep whatever they showed before.
                Log.e("현재예보 실패", t.getMessage());
            }
        });

    }

    /**
     * Fills the three slots for one, two and three hours ahead, giving each slot an icon, the sky
     * text and a truncated temperature.
     */
    private void getThree(double latitude, double longitude) {
        service = ApiUtils_Test.getSOService();
        service.getThree("YOUR_APP_KEY", 1, latitude, longitude).enqueue(new Callback<T_result>() {
            @Override
            public void onResponse(Call<T_result> call, Response<T_result> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // All six values come from the same get(0) forecast entry, so the three slots
                // describe one forecast.
                String one_hourly_sky = response.body().getT_weather().getT_forecasts().get(0).getT_sky().getName1hour();
                String two_hourly_sky = response.body().getT_weather().getT_forecasts().get(0).getT_sky().getName2hour();
                String three_hourly_sky = response.body().getT_weather().getT_forecasts().get(0).getT_sky().getName3hour();

                String one_hourly_temp = response.body().getT_weather().getT_forecasts().get(0).getT_temperature().getTemp1hour();
                String two_hourly_temp = response.body().getT_weather().getT_forecasts().get(0).getT_temperature().getTemp2hour();
                String three_hourly_temp = response.body().getT_weather().getT_forecasts().get(0).getT_temperature().getTemp3hour();

                one_hourly_weather.setImageResource(getSkyimage(one_hourly_sky));
                two_hourly_weather.setImageResource(getSkyimage(two_hourly_sky));
                three_hourly_weather.setImageResource(getSkyimage(three_hourly_sky));

                one_hourly_condition.setText(one_hourly_sky);
                two_hourly_condition.setText(two_hourly_sky);
                three_hourly_condition.setText(three_hourly_sky);

                one_hourly_temperature.setText(getSplittemp(one_hourly_temp));
                two_hourly_temperature.setText(getSplittemp(two_hourly_temp));
                three_hourly_temperature.setText(getSplittemp(three_hourly_temp));
            }

            @Override
            public void onFailure(Call<T_result> call, Throwable t) {
                Log.e("3시간예보 실패", t.getMessage());
            }
        });
    }


    /************************************************************/
    /*********************% 단기 날씨 예보 %==================************/
    //단기 날씨예보를 Summary로 Return받게 설정한 response Method.//
    private void getWeather(double latitude, double longitude) {
        // Logs the coordinates this request actually uses, which are 0.0 before the first fix.
        Log.e("겟웨덜 위도", "" + latitude);
        Log.e("겟웨덜 경도", "" + longitude);
        service = ApiUtils_Test.getSOService();
        // The summary covers yesterday, today and tomorrow, each with a sky condition and a max
        // and min temperature.
        service.getSummary("YOUR_APP_KEY", 1, latitude, longitude).enqueue(new Callback<Result>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                String yesterday_sky = response.body().getWeather().getSummary().get(0).getYesterday().getYesterday_sky().getSky_condition();
                String yesterday_max = response.body().getWeather().getSummary().get(0).getYesterday().getYesterday_temperature().getTmax();
                String yesterday_min = response.body().getWeather().getSummary().get(0).getYesterday().getYesterday_temperature().getTmin();
                String today_sky = response.body().getWeather().getSummary().get(0).getToday().getToday_sky().getSky_condition();
                String today_max = response.body().getWeather().getSummary().get(0).getToday().getToday_temperature().getTmax();
                String today_min = response.body().getWeather().getSummary().get(0).getToday().getToday_temperature().getTmin();
                String tomorrow_sky = response.body().getWeather().getSummary().get(0).getTomorrow().getTomorrow_sky().getSky_condition();
                String tomorrow_max = response.body().getWeather().getSummary().get(0).getTomorrow().getTomorrow_temperature().getTmax();
                String tomorrow_min = response.body().getWeather().getSummary().get(0).getTomorrow().getTomorrow_temperature().getTmin();

                yesterday_weather.setImageResource(getSkyimage(yesterday_sky));
                today_weather.setImageResource(getSkyimage(today_sky));
                tomorrow_weather.setImageResource(getSkyimage(tomorrow_sky));

                yesterday_condition.setText(yesterday_sky);
                today_condition.setText(today_sky);
                tomorrow_condition.setText(tomorrow_sky);

                // The displayed figure is the integer mean of the truncated max and min; for
                // example, max "12.7" and min "3.2" give (12 + 3) / 2 = 7℃.
                yesterday_temperature.setText(String.valueOf(getAvgtemp(yesterday_max, yesterday_min)) + "℃");
                today_temperature.setText(String.valueOf(getAvgtemp(today_max, today_min)) + "℃");
                tomorrow_temperature.setText(String.valueOf(getAvgtemp(tomorrow_max, tomorrow_min)) + "℃");
            }

            @Override
            public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                Log.e("단기예보 실패", t.getMessage());
            }
        });
    }

    /**
     * Weekly forecast for days two to seven ahead: dates from getDate, morning and afternoon icons
     * from the am/pm sky names, and truncated max and min temperatures.
     */
    private void getWeek(double latitude, double longitude) {
        service = ApiUtils_Test.getSOService();
        service.getForecast("YOUR_APP_KEY", 1, latitude, longitude).enqueue(new Callback<F_result>() {
            @Override
            public void onResponse(Call<F_result> call, Response<F_result> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Dates are written only after a body arrives, so a failed weekly request leaves
                // the date row unchanged as well.
                today_2_date.setText(getDate(2));
                today_3_date.setText(getDate(3));
                today_4_date.setText(getDate(4));
                today_5_date.setText(getDate(5));
                today_6_date.setText(getDate(6));
                today_7_date.setText(getDate(7));
                // The suffixes 2day to 7day line up with the today_2 to today_7 views and with
                // getDate(2) to getDate(7).
                String am_2day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_2day();
                String pm_2day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_2day();
                String am_3day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_3day();
                String pm_3day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_3day();
                String am_4day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_4day();
                String pm_4day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_4day();
                String am_5day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_5day();
                String pm_5day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_5day();
                String am_6day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_6day();
                String pm_6day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_6day();
                String am_7day = response.body().getF_weather().getForecast().get(0).getF_sky().getAm_7day();
                String pm_7day = response.body().getF_weather().getForecast().get(0).getF_sky().getPm_7day();
                today_2_morning.setImageResource(getSkyimage(am_2day));
                today_2_afternoon.setImageResource(getSkyimage(pm_2day));
                today_3_morning.setImageResource(getSkyimage(am_3day));
                today_3_afternoon.setImageResource(getSkyimage(pm_3day));
                today_4_morning.setImageResource(getSkyimage(am_4day));
                today_4_afternoon.setImageResource(getSkyimage(pm_4day));
                today_5_morning.setImageResource(getSkyimage(am_5day));
                today_5_afternoon.setImageResource(getSkyimage(pm_5day));
                today_6_morning.setImageResource(getSkyimage(am_6day));
                today_6_afternoon.setImageResource(getSkyimage(pm_6day));
                today_7_morning.setImageResource(getSkyimage(am_7day));
                today_7_afternoon.setImageResource(getSkyimage(pm_7day));
                String max_2day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_2day();
                String min_2day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_2day();
                String max_3day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_3day();
                String min_3day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_3day();
                String max_4day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_4day();
                String min_4day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_4day();
                String max_5day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_5day();
                String min_5day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_5day();
                String max_6day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_6day();
                String min_6day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_6day();
                String max_7day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMax_7day();
                String min_7day = response.body().getF_weather().getForecast().get(0).getF_temperature().getMin_7day();
                // Uses the same getSplittemp truncation as elsewhere, so "-1.6" becomes "-1℃"
                // rather than a rounded value.
                today_2_max.setText(getSplittemp(max_2day));
                today_2_min.setText(getSplittemp(min_2day));
                today_3_max.setText(getSplittemp(max_3day));
                today_3_min.setText(getSplittemp(min_3day));
                today_4_max.setText(getSplittemp(max_4day));
                today_4_min.setText(getSplittemp(min_4day));
                today_5_max.setText(getSplittemp(max_5day));
                today_5_min.setText(getSplittemp(min_5day));
                today_6_max.setText(getSplittemp(max_6day));
                today_6_min.setText(getSplittemp(min_6day));
                today_7_max.setText(getSplittemp(max_7day));
                today_7_min.setText(getSplittemp(min_7day));
            }

            @Override
            public void onFailure(Call<F_result> call, Throwable t) {
                Log.e("주간예보 실패", t.getMessage());
            }
        });
    }


    /**
     * Maps a sky condition name from any of the forecasts to a drawable id. Several names share
     * one icon; for example, "소나기", "비", "구름많고 비" and "흐리고 비" all give R.drawable.rain.
     */
    private Integer getSkyimage(String condition) {
        // Stays 0 for any name not listed, so an unlisted condition yields resource id 0.
        int image = 0;
        // A String switch needs a non-null condition, and callers pass the API values straight in.
        switch (condition) {
            case "맑음":
                image = R.drawable.sunny;
                break;

            case "구름조금":
                image = R.drawable.little_cloud;
                break;

            case "구름많음":
                image = R.drawable.clouddd;
                break;

            case "구름많고 비":
                image = R.drawable.rain;
                break;

            case "구름많고 눈":
                image = R.drawable.snow;
                break;

            case "구름많고 비 또는 눈":
                image = R.drawable.snow_rain;
                break;

            case "흐림":
                image = R.drawable.cloudy;
                break;

            case "흐리고 비":
                image = R.drawable.rain;
                break;

            case "흐리고 눈":
                image = R.drawable.snow;
                break;
            case "흐리고 비 또는 눈":
                image = R.drawable.snow_rain;
                break;

            case "흐리고 낙뢰":
                image = R.drawable.thunder;
                break;

            case "뇌우/비":
                image = R.drawable.thunder_rain;
                break;

            case "뇌우/눈":
                image = R.drawable.thunder_snow;
                break;

            case "뇌우/비 또는 눈":
                image = R.drawable.thunder_rain_snow;
                break;

            case "소나기":
                image = R.drawable.rain;
                break;
            case "비":
                image = R.drawable.rain;
                break;
            case "눈":
                image = R.drawable.snow;
                break;
            case "비 또는 눈":
                image = R.drawable.snow_rain;
                break;

        }
        return image;


    }

    /**
     * Drops each value's fractional part before averaging and uses integer division, so truncation
     * happens twice; for example, max "9.9" and min "4.0" give (9 + 4) / 2 = 6.
     */
    private Integer getAvgtemp(String max, String min) {
        // split takes a regex, so the dot is escaped. A value without a dot passes through whole,
        // so "15" stays "15".
        String split_max = max.split("\\.")[0];
        String split_min = min.split("\\.")[0];
        // Throws NumberFormatException if the part before the dot isn't an integer, for example an
        // empty string.
        int result_max = Integer.parseInt(split_max);
        int result_min = Integer.parseInt(split_min);
        return (result_max + result_min) / 2;
    }

    /**
     * Truncates rather than rounds, so "23.6" becomes "23℃" and "-0.4" becomes "-0℃".
     */
    private String getSplittemp(String temp) {
        String result = temp.split("\\.")[0];
        return result + "℃";
    }

    /**
     * Starts location updates and returns the last known fix. It returns null when permission is
     * missing or the chosen provider has no cached fix.
     */
    private Location getMyLocation() {


        Location currentLocation = null;
        // 지역 (위치정보) 서비스 설정
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A new listener is created on every call, and the field keeps only the newest one, which
        // is the one onDestroy removes.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Every fix overwrites the shared coordinates, so the next manual refresh uses the
                // latest position.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                //처음 받은 위치라면 그 위치의 날씨로 업데이트
                if (!canReadLocation) {
                    canReadLocation = true;
                    // Clicking runs the same refresh as the update button, using the coordinates
                    // just stored.
                    update_image.performClick();
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // 위치정보를 원하는 시간 , 거리마다 갱신해주는 일을한다.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requests only fine location, with request code 1. The answer arrives in
            // onRequestPermissionsResult, and this call returns null in the meantime.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {

            // A minimum time of 0 and a minimum distance of 0 ask for updates as often as the
            // provider produces them.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    0,
                    0,
                    locationListener);
            //GPS는 정확한 위치 권한이 있을 때만 쓸 수 있다
            boolean canReadGps = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // Network updates are already registered above; GPS is added on top only with fine
            // permission, and both feed the same listener.
            if (canReadGps) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0,
                        0,
                        locationListener);
            }
            // The last known fix comes from GPS when fine permission is held, otherwise from the
            // network provider. If GPS has no cached fix, the result is null even when the network
            // provider has one.
            String locationProvider = canReadGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER; //위치 정보 받아오기
            currentLocation = locationManager.getLastKnownLocation(locationProvider);
            if (currentLocation != null) {
                double lng = currentLocation.getLongitude();
                double lat = currentLocation.getLatitude();
                Log.d("Main", "longtitude=" + lng + ", latitude=" + lat);
            }
        }
        return currentLocation;
    }

    //권한을 받으면 위치정보를 다시 받아온다
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, and the request code is not; the single
        // permission asked for in getMyLocation sits at index 0.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // With permission now held, this registers the updates and fetches the cached fix.
            Location userLocation = getMyLocation();
            if (userLocation != null) {
                // Feeding the fix through the listener stores the coordinates and, if no fix had
                // been taken yet, triggers the first full refresh.
                locationListener.onLocationChanged(userLocation);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener from the most recent getMyLocation call, so it no longer writes into
        // this activity.
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Builds "locality subLocality thoroughfare" from the first geocoder result. Missing parts
     * become empty strings but the separating spaces remain, so a result with only a locality ends
     * in two spaces.
     */
    private String getAddress(double lat, double lng) {
        String address = null;

        // 위치정보를 활용하기 위한 구글 API 객체
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // 주소 목록을 담기 위한 리스트 객체
        List<Address> list = null;

        // The geocoder can throw, for example an IOException when its service is unreachable; the
        // exception is caught and treated like a null list.
        try {
            // 지오코더를 이용하여 주소 리스트를 얻어냄
            list = geocoder.getFromLocation(lat, lng, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed lookup returns null, which then becomes the location text.
        if (list == null) {
            Log.e("getAddress", "주소 데이터 얻기 실패");
            return null;
        }

        // An empty result list also leaves address null.
        if (list.size() > 0) {
            Address addr = list.get(0);
            String local = "";
            if (addr.getLocality() != null)
                local = addr.getLocality();
            String sublocal = "";
            if (addr.getSubLocality() != null)
                sublocal = addr.getSubLocality();
            String thoroughfare = "";
            if (addr.getThoroughfare() != null)
                thoroughfare = addr.getThoroughfare();
            address = local + " " + sublocal + " " + thoroughfare;

        }

        return address;
    }

}
