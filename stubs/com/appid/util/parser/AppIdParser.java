package com.appid.util.parser;

/** Stand-in for the hot-fix SDK's app id reader (no SDK is served): the id without surrounding blanks. */
public final class AppIdParser {
    private AppIdParser() {
    }

    public static String parse(String appId) {
        return appId.trim();
    }
}
