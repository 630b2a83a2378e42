/*
 * Parameter holder for an age and a nested FaceRect. Gson maps it through the exposed fields, and
 * putParams flattens it into a prefixed string map.
 */
package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.text.keys.KeyBuilder;

public class FaceInfo extends BaseParams {

    @Expose
    @SerializedName("Age")
    private Long age;

    @Expose
    @SerializedName("FaceRect")
    private FaceRect faceRect;

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 22, KeyBuilder.builderOf(prefix)), age);
        // The nested rectangle writes its own keys under this object's prefix plus a decoded
        // segment. A null rectangle adds nothing to the map.
        String rectPrefix = KeyBuilder.appendDecoded(new byte[]{}, 35, new StringBuilder().append(prefix));
        FaceRect rect = faceRect;
        if (rect != null) {
            rect.putParams(map, rectPrefix);
        }
    }

    public void setAge(Long age) {
        this.age = age;
    }
}
