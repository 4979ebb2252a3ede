// Stand-in for the weather web service that Retrofit_Test.ApiService reads (test build only): an HTTP
// server on this machine that answers the app's four GETs with the weather of the place nearest to the
// request's lat and lon, from a data file of places (stubs/weather-service/places.json).
package com.first.user.weather.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WeatherService {

    public static final String PLACES = "stubs/weather-service/places.json";

    // 요청 경로 -> 응답의 "weather" 아래 목록 이름 (places.json 에서 장소마다 같은 이름으로 둔다)
    private static final Map<String, String> REPORTS = Map.of(
            "/weather/current/hourly", "hourly",
            "/weather/forecast/3hours", "forecast3hours",
            "/weather/summary", "summary",
            "/weather/forecast/6days", "forecast6days");

    private final JsonArray places;
    private final HttpServer server;
    private final AtomicInteger answered = new AtomicInteger();

    public WeatherService(JsonArray places) throws IOException {
        this.places = places;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static JsonArray load(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonArray.class);
        }
    }

    public static JsonObject nearest(JsonArray places, double lat, double lon) {
        JsonObject nearest = null;
        for (JsonElement place : places) {
            if (nearest == null || distance(place.getAsJsonObject(), lat, lon) < distance(nearest, lat, lon)) {
                nearest = place.getAsJsonObject();
            }
        }
        return nearest;
    }

    public static double distance(JsonObject place, double lat, double lon) {
        return Math.hypot(place.get("lat").getAsDouble() - lat, place.get("lon").getAsDouble() - lon);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int answered() {
        return answered.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String report = REPORTS.get(exchange.getRequestURI().getPath());
        if (report == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv[1]);
        }
        JsonObject place = nearest(places, Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
        JsonArray list = new JsonArray();
        list.add(place.get(report));
        JsonObject weather = new JsonObject();
        weather.add(report, list);
        JsonObject body = new JsonObject();
        body.add("weather", weather);

        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
        answered.incrementAndGet();
    }
}
