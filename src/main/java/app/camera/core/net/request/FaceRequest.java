/*
 * Gson TypeToken that captures the generic type ApiResponse<FaceResult>, so a face response can be
 * deserialized.
 */
package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.FaceResult;
import com.google.gson.reflect.TypeToken;

public class FaceRequest extends TypeToken<ApiResponse<FaceResult>> {
    public FaceRequest(SignedRequest request) {
    }
}
