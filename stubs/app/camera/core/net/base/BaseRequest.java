// Stand-in for the cloud SDK's client (the SDK module is not served, and its cloud server is not to be had):
// it keeps the endpoint, credentials and region of the client, and answers every request with an error.
package app.camera.core.net.base;

import com.google.gson.Gson;
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import app.config.AppConfig;

public class BaseRequest {
    public final Gson gson = new Gson();
    public final String endpoint;
    public final String version;
    public final Credentials credentials;
    public final String region;
    public final AppConfig profile;

    public BaseRequest(String endpoint, String version, Credentials credentials, String region, AppConfig profile) {
        this.endpoint = endpoint;
        this.version = version;
        this.credentials = credentials;
        this.region = region;
        this.profile = profile;
    }

    public String sendRequest(Object request, String action) throws TencentCloudSDKException {
        throw new TencentCloudSDKException("no cloud server for " + endpoint + " action " + action);
    }
}
