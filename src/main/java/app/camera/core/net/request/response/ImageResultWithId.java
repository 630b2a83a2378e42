/*
 * Response payload with a request id, a result URL and a result image, filled by Gson from the
 * matching JSON names. putParams flattens the three strings into a prefixed string map.
 */
package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.text.keys.KeyBuilder;

public class ImageResultWithId extends BaseParams {

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("ResultUrl")
    private String resultUrl;

    @Expose
    @SerializedName("ResultImage")
    private String resultImage;

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putValue(map, KeyBuilder.joinDecoded(new byte[]{}, 36, KeyBuilder.builderOf(prefix)), resultImage);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 162, new StringBuilder().append(prefix)), resultUrl);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 162, new StringBuilder().append(prefix)), requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}
