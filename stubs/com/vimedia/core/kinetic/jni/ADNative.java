// Stand-in for the vimedia SDK's native bridge (served by no registry; the real one is a device library):
// the strategy that the SDK's ad configuration gives a position, and the debug switch.
package com.vimedia.core.kinetic.jni;

import com.vimedia.core.kinetic.config.ADConfig;

public class ADNative {
    private static int debug;

    /** The strategy name of a configured position; empty when the configuration has no such position. */
    public static String getStrategyName(String positionName) {
        ADConfig.Position position = ADConfig.getInstance().findPosition(positionName);
        return position == null ? "" : position.strategy;
    }

    public static void setDebug(int value) {
        debug = value;
    }
}
