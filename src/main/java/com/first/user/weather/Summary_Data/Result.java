/*
 * Root of the reply to ApiService.getSummary; its weather field comes from the top-level "weather"
 * key.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("weather")
    @Expose
    private Weather weather;

    public Weather getWeather() {
        return weather;
    }

}
