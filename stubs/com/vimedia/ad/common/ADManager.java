// Stand-in for the vimedia ad SDK's manager (served by no registry). No network: a load of a position that the
// SDK's configuration (ADConfig) holds gives a ready ad with a plain blank view on the next pass of the main
// loop; a position that it does not hold fails. Each step is reported to the registered listeners.
package com.vimedia.ad.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adsdk.core.api.LoadError;

public class ADManager {
    /** What the SDK reports: an ad requested, an ad clicked, a load's result, a change of an ad's state. */
    public interface o0O0oo00 {
        void o0O0oo00(ADParam param);

        void Oooo0O0(ADParam param);

        void oOOO00oo(ADParam param, ADDefine.ADResult result, LoadError error);

        void ooOOO(ADParam param, int status);
    }

    private static final ADManager instance = new ADManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<o0O0oo00> listeners = new ArrayList<>();
    private final HashMap<String, ADParam> ready = new HashMap<>();
    private Context context;
    private int lastId;

    public static ADManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(o0O0oo00 listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public int loadAD(String positionName) {
        return loadAD(positionName, 0, 0);
    }

    /** Starts a load and gives its id, or -1 when the configuration has no such position. */
    public int loadAD(String positionName, int weight, int priority) {
        ADConfig.Position position = ADConfig.getInstance().findPosition(positionName);
        if (position == null || ADNative.getStrategyName(positionName).isEmpty()) return -1;
        final ADParam param = new ADParam(++lastId, positionName, position.type, position.strategy);
        for (o0O0oo00 listener : new ArrayList<>(listeners)) listener.o0O0oo00(param);
        handler.post(() -> {
            if (context == null) {
                param.failed(new LoadError("-1", "sdk not started", "", ""));
                report(param, ADDefine.ADResult.FAIL, param.getLoadError());
                return;
            }
            ready.put(positionName, param);
            param.loaded(context);
            report(param, ADDefine.ADResult.SUCCESS, null);
        });
        return param.getId();
    }

    public boolean isADReady(String positionName) {
        return ready.containsKey(positionName);
    }

    /** Hands out the ready ad of a position once. */
    public ADParam getReadyParam(String positionName) {
        return ready.remove(positionName);
    }

    void statusChanged(ADParam param, int status) {
        for (o0O0oo00 listener : new ArrayList<>(listeners)) listener.ooOOO(param, status);
    }

    private void report(ADParam param, ADDefine.ADResult result, LoadError error) {
        for (o0O0oo00 listener : new ArrayList<>(listeners)) listener.oOOO00oo(param, result, error);
    }
}
