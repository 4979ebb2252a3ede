/*
 * Highest and lowest temperature of one day, from keys tmax and tmin, both left as strings for the
 * caller to parse.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temperature {

    @SerializedName("tmax")
    @Expose
    private String tmax;
    @SerializedName("tmin")
    @Expose
    private String tmin;

    public String getTmax() {
        return tmax;
    }

    public String getTmin() {
        return tmin;
    }

}
