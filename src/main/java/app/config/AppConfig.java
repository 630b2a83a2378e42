/*
 * Builds an endpoint string and a new ApiSettings on each construction, and exposes the settings
 * through getSettings.
 */
package app.config;

import app.util.text.codec.core.TextDecoder;
import support.strings.StringDecoder;

public class AppConfig
{
    public String endpoint;
    public ApiSettings settings;

    static {
        // Results are not used
        TextDecoder.decode(new byte[]{}, 176);
        StringDecoder.decode(new byte[]{}, 108);
        StringDecoder.decode(new byte[]{}, 47);
    }

    public AppConfig()
    {
        String value = StringDecoder.decode(new byte[]{}, 124);
        ApiSettings apiSettings = new ApiSettings();

        // If the first decoded value is empty, a second decoded string is used instead; otherwise
        // the first value is kept.
        this.endpoint = value.isEmpty() ? StringDecoder.decode(new byte[]{}, 184) : value;
        this.settings = apiSettings;
    }

    public ApiSettings getSettings()
    {
        return this.settings;
    }
}
