package app.net.cloud;

import app.feature.main.cloud.common.BaseCloudClient;
import app.feature.main.cloud.common.Credentials;
import app.config.AppConfig;
import support.strings.StringDecoder;

public class CloudHttpClient extends BaseCloudClient
{
    public static String sdkName = StringDecoder.decode(new byte[]{}, 106);
    public static String sdkVersion;

    static {
        StringDecoder.decode(new byte[]{}, 145);
        sdkVersion = StringDecoder.decode(new byte[]{}, 192);
    }

    public CloudHttpClient(Credentials credentials, String region)
    {
        super(sdkName, sdkVersion, credentials, region, new AppConfig());
    }
}
