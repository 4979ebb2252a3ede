/*
 * Gson model of the object under "weather" in an hourly reply, which holds the "hourly" array as
 * H_Hourly entries.
 */
package com.first.user.weather.Current_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class H_Weather {

    @SerializedName("hourly")
    @Expose
    private List<H_Hourly> hourly;

    public List<H_Hourly> getHourly() {
        return hourly;
    }

}
