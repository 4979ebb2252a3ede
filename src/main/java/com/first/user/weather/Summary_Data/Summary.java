/*
 * One element of the summary list, grouping the yesterday, today and tomorrow objects; each is
 * parsed separately and is null when its key is missing.
 */
package com.first.user.weather.Summary_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("yesterday")
    @Expose
    private Yesterday yesterday;
    @SerializedName("today")
    @Expose
    private Today today;
    @SerializedName("tomorrow")
    @Expose
    private Tomorrow tomorrow;

    public Yesterday getYesterday() {
        return yesterday;
    }

    public Today getToday() {
        return today;
    }

    public Tomorrow getTomorrow() {
        return tomorrow;
    }

}
