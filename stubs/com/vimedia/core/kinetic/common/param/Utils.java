// Stand-in for the vimedia SDK's utilities (served by no registry): the debug switch.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int debug;

    public static void setDB(int value) {
        debug = value;
    }
}
