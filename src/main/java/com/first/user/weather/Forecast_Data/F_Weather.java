/*
 * Maps the JSON array "forecast6days" onto the forecast list, which F_result reaches through its
 * weather key.
 */
package com.first.user.weather.Forecast_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class F_Weather {

    @SerializedName("forecast6days")
    @Expose
    private List<F_Forecast> forecast;

    public List<F_Forecast> getForecast() {
        return forecast;
    }

}
