/*
 * Gson model for one entry of the hourly list, holding its sky and temperature objects; either
 * stays null when the JSON lacks that key.
 */
package com.first.user.weather.Current_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H_Hourly {

    @SerializedName("sky")
    @Expose
    private H_sky sky;
    @SerializedName("temperature")
    @Expose
    private H_temperature temperature;

    public H_sky getSky() {
        return sky;
    }

    public H_temperature getTemperature() {
        return temperature;
    }

}
