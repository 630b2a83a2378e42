package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import app.json.mapping.annotations.JsonField;
import app.json.mapping.annotations.JsonName;
import app.util.text.keys.KeyBuilder;

public class ImageResultWithId extends BaseParams {

    @JsonField
    @JsonName("RequestId")
    private String requestId;

    @JsonField
    @JsonName("ResultUrl")
    private String resultUrl;

    @JsonField
    @JsonName("ResultImage")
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
