package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.ImageResult;
import app.json.mapping.reflect.TypeRef;

public class MatteRequest extends TypeRef<ApiResponse<ImageResult>> {

    public MatteRequest(SignedRequest request) {
    }
}
