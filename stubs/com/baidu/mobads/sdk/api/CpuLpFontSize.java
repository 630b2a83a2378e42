package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu content SDK's font size of its content pages (no SDK is served). */
public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
