/*
 * Holds image-request fields (image, URL, response image type and global-effect switch). Gson
 * serializes the exposed fields, and putParams flattens them into a string map under a
 * caller-supplied prefix.
 */
package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.text.keys.KeyBuilder;

public class ImageParams extends BaseParams {
    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * url and disableGlobalEffect have no setter here, so only Gson or reflection fills them.
     */
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("RspImgType")
    private String rspImgType;

    @Expose
    @SerializedName("DisableGlobalEffect")
    private String disableGlobalEffect;

    public void setRspImgType(String rspImgType) {
        this.rspImgType = rspImgType;
    }

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 79, KeyBuilder.builderOf(prefix)), image);
        putValue(map, KeyBuilder.joinDecoded(new byte[]{}, 233, new StringBuilder().append(prefix)), url);
        putValue(map, KeyBuilder.joinDecoded(new byte[]{}, 69, new StringBuilder().append(prefix)), rspImgType);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 66, new StringBuilder().append(prefix)), disableGlobalEffect);
    }

    public void setImage(String image) {
        this.image = image;
    }
}
