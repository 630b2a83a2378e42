/*
 * Holds connection settings whose region, secretKey and host strings come from StringDecoder and
 * TextDecoder when an instance is built, with a 60-second default time-out; only the time-out and
 * the host have getters.
 */
package app.config;

import app.util.text.codec.core.TextDecoder;
import support.strings.StringDecoder;

public class ApiSettings
{
    public String region;
    public String secretKey;
    public String host;
    public int timeoutSeconds = 60;

    static {
        // Results are not used
        TextDecoder.decode(new byte[]{}, 183);
        StringDecoder.decode(new byte[]{}, 111);
        StringDecoder.decode(new byte[]{}, 88);
        TextDecoder.decode(new byte[]{}, 91);
    }

    public ApiSettings()
    {
        // Each new instance calls the decoders again, so no values are shared between instances.
        this.region = StringDecoder.decode(new byte[]{}, 173);
        this.secretKey = TextDecoder.decode(new byte[]{}, 62);
        this.host = TextDecoder.decode(new byte[]{}, 18);
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getHost() {
        return host;
    }
}
