/*
 * Builds a new Gson-backed ApiService on every call and reads the base URL at that moment, so a
 * changed property affects only later calls.
 */
package com.first.user.weather.Retrofit_Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils_Test {

    // 날씨 서비스 주소: 시스템 속성 weather.api.url 로 바꿀 수 있다
    public static final String BASE_URL = "https://api2.sktelecom.com/";

    public static ApiService getSOService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
