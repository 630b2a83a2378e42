/*
 * Gson TypeToken that captures ApiResponse<ImageResult>, so the nested generic type survives
 * erasure during deserialization.
 */
package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.ImageResult;
import com.google.gson.reflect.TypeToken;

public class MatteRequest extends TypeToken<ApiResponse<ImageResult>> {

    public MatteRequest(SignedRequest request) {
    }
}
