package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for a ByteDance content SDK widget (no SDK is served): the page that shows it. */
public interface IDPWidget {
    Fragment getFragment();
}
