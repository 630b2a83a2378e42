package app.background.change.cloudapi.client.model

import com.google.gson.annotations.SerializedName

/** A portrait segmentation request of the cloud client: the photo to cut the portrait out of. */
class SegmentRequest {
    @SerializedName("Image")
    private var path: String? = null

    fun setPath(path: String) {
        this.path = path
    }
}
