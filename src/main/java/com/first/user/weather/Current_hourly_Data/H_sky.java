/*
 * Sky condition of an hourly entry, read as the text under the JSON key "name".
 */
package com.first.user.weather.Current_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H_sky {

    @SerializedName("name")
    @Expose
    private String h_name;

    public String getH_name() {
        return h_name;
    }

}
