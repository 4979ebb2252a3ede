/*
 * Today's entry in a summary: its sky and temperature, read by Gson from the keys "sky" and
 * "temperature" into the shared Sky and Temperature types.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Today {

    @SerializedName("sky")
    @Expose
    private Sky today_sky;
    @SerializedName("temperature")
    @Expose
    private Temperature today_temperature;

    public Sky getToday_sky() {
        return today_sky;
    }

    public Temperature getToday_temperature() {
        return today_temperature;
    }

}
