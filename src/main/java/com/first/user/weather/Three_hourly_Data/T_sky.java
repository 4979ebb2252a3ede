/*
 * Gson model for a forecast entry's "sky" object, keeping the three strings found under name1hour,
 * name2hour and name3hour.
 */
package com.first.user.weather.Three_hourly_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T_sky {

    /**
     * These values are stored exactly as read, with no parsing or checks, and any key missing from
     * the JSON leaves its field null.
     */
    @SerializedName("name1hour")
    @Expose
    private String name1hour;
    @SerializedName("name2hour")
    @Expose
    private String name2hour;
    @SerializedName("name3hour")
    @Expose
    private String name3hour;

    public String getName1hour() {
        return name1hour;
    }

    public void setName1hour(String name1hour) {
        this.name1hour = name1hour;
    }

    public String getName2hour() {
        return name2hour;
    }

    public void setName2hour(String name2hour) {
        this.name2hour = name2hour;
    }

    public String getName3hour() {
        return name3hour;
    }

    public void setName3hour(String name3hour) {
        this.name3hour = name3hour;
    }

}
