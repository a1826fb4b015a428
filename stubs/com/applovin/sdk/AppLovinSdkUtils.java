// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkUtils (its Size value type).
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
