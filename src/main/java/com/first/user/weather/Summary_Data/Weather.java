/*
 * Object under "weather" in a summary reply, holding the "summary" array of Summary elements.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Weather {

    @SerializedName("summary")
    @Expose
    private List<Summary> summary;

    public List<Summary> getSummary() {
        return summary;
    }

}
