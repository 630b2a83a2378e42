/*
 * Gson TypeToken that captures ApiResponse<ImageResultWithId>, keeping the nested payload type
 * available at runtime for deserialization.
 */
package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.ImageResultWithId;
import com.google.gson.reflect.TypeToken;

public class ImageRequest extends TypeToken<ApiResponse<ImageResultWithId>> {

    public ImageRequest(SignedRequest request) {
    }
}
