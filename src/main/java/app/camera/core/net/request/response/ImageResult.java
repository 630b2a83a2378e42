package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import app.json.mapping.annotations.JsonField;
import app.json.mapping.annotations.JsonName;
import app.util.text.keys.KeyBuilder;

public class ImageResult extends BaseParams {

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
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 152, KeyBuilder.builderOf(prefix)), resultImage);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 175, new StringBuilder().append(prefix)), resultUrl);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 126, new StringBuilder().append(prefix)), requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}
