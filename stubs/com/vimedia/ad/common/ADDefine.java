// Stand-in for the vimedia ad SDK's constants (served by no registry): the result of a load.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
