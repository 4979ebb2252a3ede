/*
 * Yesterday's entry in a summary, holding the Sky under "sky" and the Temperature under
 * "temperature"; either stays null when its key is missing.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Yesterday {

    @SerializedName("sky")
    @Expose
    private Sky yesterday_sky;
    @SerializedName("temperature")
    @Expose
    private Temperature yesterday_temperature;

    public Sky getYesterday_sky() {
        return yesterday_sky;
    }

    public Temperature getYesterday_temperature() {
        return yesterday_temperature;
    }

}
