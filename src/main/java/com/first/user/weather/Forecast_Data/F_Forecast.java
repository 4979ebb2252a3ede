/*
 * One element of the forecast6days list, bundling an F_sky and an F_temperature that each cover
 * days 2 to 7.
 */
package com.first.user.weather.Forecast_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class F_Forecast {

    @SerializedName("sky")
    @Expose
    private F_sky f_sky;
    @SerializedName("temperature")
    @Expose
    private F_temperature f_temperature;

    public F_sky getF_sky() {
        return f_sky;
    }

    public F_temperature getF_temperature() {
        return f_temperature;
    }

}
