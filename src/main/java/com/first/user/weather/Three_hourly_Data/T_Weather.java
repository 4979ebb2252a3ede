/*
 * Gson model that holds the "forecast3hours" array as a list of T_Forecast entries, one per array
 * element.
 */
package com.first.user.weather.Three_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class T_Weather {

    /**
     * Null, not empty, when the JSON has no such key.
     */
    @SerializedName("forecast3hours")
    @Expose
    private List<T_Forecast> t_forecasts;

    public List<T_Forecast> getT_forecasts() {
        return t_forecasts;
    }

    public void setT_forecasts(List<T_Forecast> t_forecasts) {
        this.t_forecasts = t_forecasts;
    }

}
