/*
 * Holds the image address, output type and per-face settings of a face-change request, with
 * @SerializedName fixing each key when Gson writes it. putParams flattens the same three fields
 * into a string map under a caller's prefix, leaving each face's entries to putArray.
 */
package app.feature.camera.api.client.model;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.camera.core.net.base.BaseParams;
import app.camera.core.net.request.response.FaceInfo;

/** A request to change the faces in an image: the image's address, the answer's image type and each face's settings. */
public class FaceParams extends BaseParams {
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("OutputType")
    private String outputType;

    @Expose
    @SerializedName("FaceInfos")
    private FaceInfo[] faceInfos;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }

    public void setFaceInfos(FaceInfo[] faceInfos) {
        this.faceInfos = faceInfos;
    }

    /**
     * With prefix A. the keys begin A.Url, A.OutputType and A.FaceInfos., the last one's entries
     * named by putArray.
     */
    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putValue(map, prefix + "Url", url);
        putValue(map, prefix + "OutputType", outputType);
        putArray(map, prefix + "FaceInfos.", faceInfos);
    }
}
