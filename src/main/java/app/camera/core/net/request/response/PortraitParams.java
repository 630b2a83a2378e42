/*
 * Request parameters carrying gender entries, an image, a URL and a response image type. Gson
 * serializes the exposed fields, and putParams flattens them into a string map under a prefix.
 */
package app.camera.core.net.request.response;

import java.util.HashMap;

import app.camera.core.net.base.BaseParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.text.keys.KeyBuilder;

public class PortraitParams extends BaseParams {

    @Expose
    @SerializedName("GenderInfos")
    private GenderInfo[] genderInfos;

    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * url has no setter, so only Gson or reflection fills it.
     */
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("RspImgType")
    private String rspImgType;

    public void setImage(String image) {
        this.image = image;
    }

    public void setRspImgType(String rspImgType) {
        this.rspImgType = rspImgType;
    }

    @Override
    public void putParams(HashMap<String, String> map, String prefix) {
        putArray(map, KeyBuilder.joinDecoded(new byte[]{}, 143, KeyBuilder.builderOf(prefix)), genderInfos);
        putValue(map, KeyBuilder.joinDecoded(new byte[]{}, 223, new StringBuilder().append(prefix)), image);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 157, new StringBuilder().append(prefix)), url);
        putValue(map, KeyBuilder.appendDecoded(new byte[]{}, 238, new StringBuilder().append(prefix)), rspImgType);
    }

    public void setGenderInfos(GenderInfo[] genderInfos) {
        this.genderInfos = genderInfos;
    }
}
