/*
 * Root Gson model for the reply: its top-level "weather" object maps to T_Weather, which leads on
 * to the forecast list.
 */
package com.first.user.weather.Three_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T_result {

    @SerializedName("weather")
    @Expose
    private T_Weather t_weather;

    public T_Weather getT_weather() {
        return t_weather;
    }

    public void setT_weather(T_Weather t_weather) {
        this.t_weather = t_weather;
    }

}
