/*
 * Holds the highest and lowest temperatures for days 2 through 7 of a forecast6days entry, in
 * twelve string fields that Gson fills from keys tmaxNday and tminNday, where N is the day number.
 * The values stay as the text the JSON gives, so any numeric work such as rounding happens in the
 * code that reads them. A missing key leaves its field null.
 */
package com.first.user.weather.Forecast_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class F_temperature {

    /**
     * Each max_N field pairs with tmaxNday and each min_N field with tminNday, so getMax_4day and
     * getMin_4day both belong to the key suffix 4day.
     */
    @SerializedName("tmax2day")
    @Expose
    private String max_2day;
    @SerializedName("tmin2day")
    @Expose
    private String min_2day;
    @SerializedName("tmax3day")
    @Expose
    private String max_3day;
    @SerializedName("tmin3day")
    @Expose
    private String min_3day;
    @SerializedName("tmax4day")
    @Expose
    private String max_4day;
    @SerializedName("tmin4day")
    @Expose
    private String min_4day;
    @SerializedName("tmax5day")
    @Expose
    private String max_5day;
    @SerializedName("tmin5day")
    @Expose
    private String min_5day;
    @SerializedName("tmax6day")
    @Expose
    private String max_6day;
    @SerializedName("tmin6day")
    @Expose
    private String min_6day;
    @SerializedName("tmax7day")
    @Expose
    private String max_7day;
    @SerializedName("tmin7day")
    @Expose
    private String min_7day;

    public String getMax_2day() {
        return max_2day;
    }

    public String getMin_2day() {
        return min_2day;
    }

    public String getMax_3day() {
        return max_3day;
    }

    public String getMin_3day() {
        return min_3day;
    }

    public String getMax_4day() {
        return max_4day;
    }

    public String getMin_4day() {
        return min_4day;
    }

    public String getMax_5day() {
        return max_5day;
    }

    public String getMin_5day() {
        return min_5day;
    }

    public String getMax_6day() {
        return max_6day;
    }

    public String getMin_6day() {
        return min_6day;
    }

    public String getMax_7day() {
        return max_7day;
    }

    public String getMin_7day() {
        return min_7day;
    }

}
