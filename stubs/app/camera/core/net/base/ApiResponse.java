// Stand-in for the cloud SDK's response envelope (the SDK module is not served): the answer's model.
package app.camera.core.net.base;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("Response")
    public T response;
}
