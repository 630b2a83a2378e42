package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;

/** Where a face is in the image, as part of a face's settings; the code sets none of its values. */
public class FaceRect extends BaseParams {
    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
    }
}
