/*
 * Current temperature under the JSON key "tc", kept as text for the caller to parse.
 */
package com.first.user.weather.Current_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H_temperature {

    @SerializedName("tc")
    @Expose
    private String tc;

    public String getTc() {
        return tc;
    }

}
