package com.example.appwardskitchenscreenca;

/** Build settings of this debug build (the Android Gradle plugin would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.example.appwardskitchenscreenca";
}
