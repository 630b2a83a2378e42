package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu content SDK's permission switches (no SDK is served): it keeps what the app allows. */
public class MobadsPermissionSettings {
    static boolean readDeviceId;
    static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
