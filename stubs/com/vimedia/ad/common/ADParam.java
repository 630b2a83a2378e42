// Stand-in for one ad of the vimedia ad SDK (served by no registry): its ids, its state and its native data.
// No network: the ad is a plain blank view, and each change of state is reported to ADManager's listeners.
package com.vimedia.ad.common;

import android.content.Context;

import com.vimedia.ad.nat.NativeData;

import java.util.HashMap;
import java.util.Map;

import app.adsdk.core.api.LoadError;

public class ADParam {
    public static final int ADItemStaus_Loading = 0;
    public static final int ADItemStaus_LoadFail = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadUnknow = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String type;
    private final String strategyName;
    private String positionName;
    private int status = ADItemStaus_Loading;
    private int lockStatus;
    private LoadError loadError;
    private NativeData nativeData;
    private final HashMap<String, String> extraMap = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    ADParam(int id, String positionName, String type, String strategyName) {
        this.id = id;
        this.positionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
    }

    public int getId() { return id; }
    public int getEcpm() { return 0; }
    public String getPlatformName() { return ""; }
    public String getType() { return type; }
    public String getStrategyName() { return strategyName; }
    public String getPositionName() { return positionName; }
    public void setPositionName(String name) { positionName = name; }
    public int getStatus() { return status; }
    public LoadError getLoadError() { return loadError; }
    public Map<String, String> getExtraMap() { return extraMap; }
    public Map<String, Object> getParams() { return params; }

    public void setExtraInfo(String key, String value) { extraMap.put(key, value); }

    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int value) { lockStatus = value; }

    /** A closed ad is spent. */
    public boolean isDiscarded() { return status == ADItemStaus_Closed; }

    public NativeData getNativeData() { return nativeData; }

    void loaded(Context context) {
        nativeData = new NativeData(context);
        setStatus(ADItemStaus_LoadSuccess);
    }

    void failed(LoadError error) {
        loadError = error;
        setStatus(ADItemStaus_LoadFail);
    }

    public void setStatusLoadSuccess() { setStatus(ADItemStaus_LoadSuccess); }
    public void setStatusOpened() { setStatus(ADItemStaus_Opened); }
    public void setStatusClosed() { setStatus(ADItemStaus_Closed); }

    public void onSelfShow() { setStatus(ADItemStaus_Opening); }
    public void onADShow() { setStatus(ADItemStaus_Opened); }

    private void setStatus(int value) {
        if (status == value) return;
        status = value;
        ADManager.getInstance().statusChanged(this, value);
    }
}
