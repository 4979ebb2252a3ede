/*
 * Root of the reply to ApiService.getHourly; Gson fills h_weather from the top-level "weather"
 * key.
 */
package com.first.user.weather.Current_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H_result {

    @SerializedName("weather")
    @Expose
    private H_Weather h_weather;

    public H_Weather getH_weather() {
        return h_weather;
    }

}
