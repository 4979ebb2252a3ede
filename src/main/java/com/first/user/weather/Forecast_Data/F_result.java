/*
 * Root of the reply to ApiService.getForecast, holding the object under the top-level "weather"
 * key.
 */
package com.first.user.weather.Forecast_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class F_result {

    @SerializedName("weather")
    @Expose
    private F_Weather f_weather;

    public F_Weather getF_weather() {
        return f_weather;
    }

}
