package app.camera.core.net.request.response;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.camera.core.net.base.BaseParams;

/** The gender that a gender swap turns a face into. */
public class GenderInfo extends BaseParams {
    @Expose
    @SerializedName("TargetId")
    public Long targetId;

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putValue(map, prefix + "TargetId", targetId);
    }
}
