package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK's widget maker (no SDK is served): each news widget is a plain blank page,
 * one list or tabs alike, which reports no news events.
 */
public final class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return Fragment::new;
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return Fragment::new;
    }
}
