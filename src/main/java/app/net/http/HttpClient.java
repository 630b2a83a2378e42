/*
 * Wraps OkHttp for synchronous calls. The constructor configures a shared builder with time-outs
 * in seconds; post and get build requests and pass them to execute, which runs them and turns an
 * IOException into TencentCloudSDKException. Errors from building a request are converted as well,
 * so callers handle one checked exception type.
 */
package app.net.http;

import android.util.Log;

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util.text.codec.core.TextDecoder;
import support.strings.StringDecoder;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient
{
    /**
     * Public, so other code can adjust it; execute builds a new client from the builder's current
     * state on every call.
     */
    public OkHttpClient.Builder builder;

    public HttpClient(Integer connectTimeout, Integer readTimeout, Integer writeTimeout) {
        builder = new OkHttpClient().newBuilder();

        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
    }

    /**
     * The exception message is the IOException's class name, a decoded separator and the original
     * message.
     */
    public Response execute(Request req) throws TencentCloudSDKException
    {
        try
        {
            return builder.build().newCall(req).execute();
        } catch (IOException e) {
            throw new TencentCloudSDKException(
                    e.getClass().getName() + StringDecoder.decode(new byte[]{}, 85) + e.getMessage());
        }
    }

    public Response post(String url, byte[] reqBody, Headers headers) throws TencentCloudSDKException
    {
        Request req;
        // The media type comes from the header named by the decoded key, so the body is sent with
        // whatever type that header holds.
        MediaType mediaType = MediaType.parse(headers.get(StringDecoder.decode(new byte[]{}, 35)));

        try {
            Log.d(TextDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 11) + url);
            // url throws IllegalArgumentException for a malformed address, and the catch below
            // converts it.
            req = new Request.Builder().url(url).post(RequestBody.create(mediaType, reqBody)).headers(headers).build();
        } catch (IllegalArgumentException e) {
            throw new TencentCloudSDKException(
                    e.getClass().getName() + TextDecoder.decode(new byte[]{}, 97) + e.getMessage());
        }

        return execute(req);
    }

    public Response get(String url, Headers headers) throws TencentCloudSDKException
    {
        Request req;

        try {
            // An IllegalArgumentException raised while building is converted in the same way as in
            // post; no body or media type is set.
            req = new Request.Builder().url(url).headers(headers).get().build();
        } catch (IllegalArgumentException e) {
            throw new TencentCloudSDKException(
                    e.getClass().getName() + StringDecoder.decode(new byte[]{}, 251) + e.getMessage());
        }

        return execute(req);
    }
}
