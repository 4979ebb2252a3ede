/*
 * Gson model for a forecast entry's "temperature" object, keeping the values found under
 * temp1hour, temp2hour and temp3hour.
 */
package com.first.user.weather.Three_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T_temperature {

    /**
     * These are held as strings, not numbers, so a caller doing arithmetic must parse them and
     * handle null for a missing key.
     */
    @SerializedName("temp1hour")
    @Expose
    private String temp1hour;
    @SerializedName("temp2hour")
    @Expose
    private String temp2hour;
    @SerializedName("temp3hour")
    @Expose
    private String temp3hour;

    public String getTemp1hour() {
        return temp1hour;
    }

    public void setTemp1hour(String temp1hour) {
        this.temp1hour = temp1hour;
    }

    public String getTemp2hour() {
        return temp2hour;
    }

    public void setTemp2hour(String temp2hour) {
        this.temp2hour = temp2hour;
    }

    public String getTemp3hour() {
        return temp3hour;
    }

    public void setTemp3hour(String temp3hour) {
        this.temp3hour = temp3hour;
    }
}
