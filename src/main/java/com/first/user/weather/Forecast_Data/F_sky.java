/*
 * Holds the sky names for days 2 through 7 of a forecast6days entry, one morning and one afternoon
 * name per day, in twelve string fields. Gson fills each field from a key named amNameNday or
 * pmNameNday, where N is the day number, so day 2 is the first day covered. A key missing from the
 * JSON leaves its field null, and each getter returns its field unchanged.
 */
package com.first.user.weather.Forecast_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class F_sky {

    /**
     * The field names drop the "Name" part of the JSON key; Gson matches on the SerializedName
     * value, so a Java field can be renamed without changing the JSON.
     */
    @SerializedName("amName2day")
    @Expose
    private String am_2day;
    @SerializedName("pmName2day")
    @Expose
    private String pm_2day;
    @SerializedName("amName3day")
    @Expose
    private String am_3day;
    @SerializedName("pmName3day")
    @Expose
    private String pm_3day;
    @SerializedName("amName4day")
    @Expose
    private String am_4day;
    @SerializedName("pmName4day")
    @Expose
    private String pm_4day;
    @SerializedName("amName5day")
    @Expose
    private String am_5day;
    @SerializedName("pmName5day")
    @Expose
    private String pm_5day;
    @SerializedName("amName6day")
    @Expose
    private String am_6day;
    @SerializedName("pmName6day")
    @Expose
    private String pm_6day;
    @SerializedName("amName7day")
    @Expose
    private String am_7day;
    @SerializedName("pmName7day")
    @Expose
    private String pm_7day;

    public String getAm_2day() {
        return am_2day;
    }

    public String getPm_2day() {
        return pm_2day;
    }

    public String getAm_3day() {
        return am_3day;
    }

    public String getPm_3day() {
        return pm_3day;
    }

    public String getAm_4day() {
        return am_4day;
    }

    public String getPm_4day() {
        return pm_4day;
    }

    public String getAm_5day() {
        return am_5day;
    }

    public String getPm_5day() {
        return pm_5day;
    }

    public String getAm_6day() {
        return am_6day;
    }

    public String getPm_6day() {
        return pm_6day;
    }

    public String getAm_7day() {
        return am_7day;
    }

    public String getPm_7day() {
        return pm_7day;
    }

}
