/*
 * Carries the image that a face request returns, read by Gson from the ResultImage key and written
 * back under that key.
 */
package app.camera.core.net.request.response;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.camera.core.net.base.BaseParams;

/** The answer to a face request: the changed image. */
public class FaceResult extends BaseParams {
    @Expose
    @SerializedName("ResultImage")
    private String resultData;

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        // The prefix nests the key under a parent: a prefix of "Data." gives Data.ResultImage.
        putValue(map, prefix + "ResultImage", resultData);
    }

    public String getResultData() {
        return resultData;
    }
}
