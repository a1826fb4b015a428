// Stand-in for the GameAnalytics Android SDK's com.gameanalytics.sdk.GameAnalytics (the SDK and its server can't be had):
// it keeps the build, keys and design events it is sent; events before initialize are dropped, as the SDK does.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    private static String build;
    private static String gameKey;
    private static String secretKey;
    private static final List<String> designEvents = new ArrayList<>();

    public static void configureBuild(String buildName) { build = buildName; }

    public static void initialize(Activity activity, String key, String secret) {
        gameKey = key;
        secretKey = secret;
    }

    public static void addDesignEvent(String eventId) {
        if (gameKey != null) designEvents.add(eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        if (gameKey != null) designEvents.add(eventId + ":" + value);
    }

    // What was sent, for whoever checks it
    public static String getBuild() { return build; }
    public static String getGameKey() { return gameKey; }
    public static String getSecretKey() { return secretKey; }
    public static List<String> getDesignEvents() { return designEvents; }
}
