package app.camera.core.net.request;

import app.camera.core.net.base.ApiResponse;
import app.camera.core.net.request.response.FaceResult;
import app.json.mapping.reflect.TypeRef;

public class FaceRequest extends TypeRef<ApiResponse<FaceResult>> {
    public FaceRequest(SignedRequest request) {
    }
}
