/*
 * Tomorrow's entry in a summary, with the same shape as Today and Yesterday: a Sky under "sky" and
 * a Temperature under "temperature", each null if absent.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tomorrow {

    @SerializedName("sky")
    @Expose
    private Sky tomorrow_sky;
    @SerializedName("temperature")
    @Expose
    private Temperature tomorrow_temperature;

    public Sky getTomorrow_sky() {
        return tomorrow_sky;
    }

    public Temperature getTomorrow_temperature() {
        return tomorrow_temperature;
    }

}
