/*
 * Holds the navigation URL as process-wide static state, which stays null until setNavigationUrl
 * is called.
 */
package com.velrotro.gpms365.service;

public class HttpConfig {
    private static String mNavigationUrl;

    public static String getNavigationUrl() {
        return mNavigationUrl;
    }

    public static void setNavigationUrl(String navigationUrl) {
        mNavigationUrl = navigationUrl;
    }
}
