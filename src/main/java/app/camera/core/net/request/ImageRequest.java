package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.ImageResultWithId;
import app.json.mapping.reflect.TypeRef;

public class ImageRequest extends TypeRef<ApiResponse<ImageResultWithId>> {

    public ImageRequest(SignedRequest request) {
    }
}
