/*
 * Sky condition text, read by Gson from the JSON key "name" and shared by the yesterday, today and
 * tomorrow entries.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sky {

    @SerializedName("name")
    @Expose
    private String sky_condition;

    public String getSky_condition() {
        return sky_condition;
    }

}
