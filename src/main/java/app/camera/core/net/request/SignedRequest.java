/*
 * Builds a BaseRequest from the caller's credentials and value. It passes two class-wide strings,
 * decoded once when the class loads, and a fresh AppConfig.
 */
package app.camera.core.net.request;

import app.camera.core.net.base.BaseRequest;
import app.camera.core.net.base.Credentials;
import app.config.AppConfig;
import app.util.codec.strings.StringDecoder;

public class SignedRequest extends BaseRequest {

    public static String primaryValue = StringDecoder.decode(new byte[]{}, 56);
    /**
     * Assigned in the static initializer below, which runs before any constructor can read it.
     */
    public static String secondaryValue;

    static {
        StringDecoder.decode(new byte[]{}, 86);
        secondaryValue = StringDecoder.decode(new byte[]{}, 143);
    }

    public SignedRequest(Credentials credentials, String value) {
        super(primaryValue, secondaryValue, credentials, value, new AppConfig());
    }
}
