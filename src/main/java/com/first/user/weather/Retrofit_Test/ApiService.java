/*
 * Retrofit interface for the four weather reports. Each method builds a GET request on a path
 * relative to the base URL, sends appKey as an HTTP header and version, lat and lon as query
 * parameters, and returns a Call whose body Gson turns into the matching result class. The paths
 * have no leading slash, so they resolve under any path in the base URL, and nothing is sent until
 * the Call is executed or enqueued.
 */
package com.first.user.weather.Retrofit_Test;

import com.first.user.weather.Current_hourly_Data.H_result;
import com.first.user.weather.Forecast_Data.F_result;
import com.first.user.weather.Summary_Data.Result;
import com.first.user.weather.Three_hourly_Data.T_result;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiService {

    @GET("weather/current/hourly")
    Call<H_result> getHourly(@Header("appKey") String appKey, @Query("version") int version,
                             @Query("lat") double lat, @Query("lon") double lon);

    @GET("weather/forecast/3hours")
    Call<T_result> getThree(@Header("appKey") String appKey, @Query("version") int version,
                            @Query("lat") double lat, @Query("lon") double lon);

    @GET("weather/summary")
    Call<Result> getSummary(@Header("appKey") String appKey, @Query("version") int version,
                            @Query("lat") double lat, @Query("lon") double lon);

    @GET("weather/forecast/6days")
    Call<F_result> getForecast(@Header("appKey") String appKey, @Query("version") int version,
                               @Query("lat") double lat, @Query("lon") double lon);
}
