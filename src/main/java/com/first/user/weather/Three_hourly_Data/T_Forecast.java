/*
 * Gson model for one entry of the "forecast3hours" array, pairing a sky object with a temperature
 * object, each filled from the JSON key of the same name.
 */
package com.first.user.weather.Three_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T_Forecast {

    /**
     * Left null when an entry has no "sky" key, so readers must check it before use.
     */
    @SerializedName("sky")
    @Expose
    private T_sky t_sky;
    @SerializedName("temperature")
    @Expose
    private T_temperature t_temperature;

    public T_sky getT_sky() {
        return t_sky;
    }

    public void setT_sky(T_sky t_sky) {
        this.t_sky = t_sky;
    }

    public T_temperature getT_temperature() {
        return t_temperature;
    }

    public void setT_temperature(T_temperature t_temperature) {
        this.t_temperature = t_temperature;
    }

}
