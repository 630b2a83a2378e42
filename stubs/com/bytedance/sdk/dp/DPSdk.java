package com.bytedance.sdk.dp;

import android.content.Context;

/** Stand-in for the ByteDance content SDK's entry (no SDK is served): its start reports success to the listener; its widgets come from IDPWidgetFactory. */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }
}
