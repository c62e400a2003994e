package com.synolin.app;

/** What the Android build would generate. BASE_URL is the backend's default; the system property synolin.baseUrl overrides it. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.synolin.app";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "production";
    public static final String VERSION_NAME = "1.2";
    public static final String BASE_URL = "http://127.0.0.1:8080/";
}
