// Stand-in for the cloud SDK's exception (the SDK module is not served): an error of a cloud request.
package com.mc.cpyr.txapi.common.exception;

public class TencentCloudSDKException extends Exception {
    public TencentCloudSDKException(String message) {
        super(message);
    }
}
