/*
 * Stand-in for the constants of the vimedia ad SDK's config service (not served): the config types and the
 * result codes of a config request, in the order the app maps them. The app names no config type, so they are numbered.
 */
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    public enum CFGTYPE { TYPE_0, TYPE_1, TYPE_2, TYPE_3 }

    public enum CFGCODE {
        SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
    }
}
