package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;

/** The answer model of a face request; the code reads none of its values from this class. */
public class FaceResult extends BaseParams {
    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
    }
}
