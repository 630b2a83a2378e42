/*
 * Request class for a cloud API that passes a decoded SDK name and version, the caller's
 * credentials and region, and a new AppConfig to BaseRequest. It can also create OkHttp clients
 * with 60-second connect, read and write time-outs.
 */
package app.net.cloud;

import app.camera.core.net.base.BaseRequest;
import app.camera.core.net.base.Credentials;
import app.net.http.HttpClient;
import okhttp3.OkHttpClient;
import app.config.AppConfig;
import support.strings.StringDecoder;

public class CloudHttpClient extends BaseRequest
{
    /**
     * Initialized before the static block below runs, because static initializers execute in
     * source order.
     */
    public static String sdkName = StringDecoder.decode(new byte[]{}, 106);
    public static String sdkVersion;

    static {
        StringDecoder.decode(new byte[]{}, 145);
        sdkVersion = StringDecoder.decode(new byte[]{}, 192);
    }

    public CloudHttpClient(Credentials credentials, String region)
    {
        // Each instance gets its own AppConfig, and so its own ApiSettings.
        super(sdkName, sdkVersion, credentials, region, new AppConfig());
    }

    /** An OkHttp client with the cloud client's time-outs. */
    public static OkHttpClient newClient(boolean retryOnConnectionFailure, boolean followRedirects)
    {
        // Configures HttpClient's builder and then applies the two flags, so each call yields an
        // independent client.
        return new HttpClient(60, 60, 60).builder
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .build();
    }
}
