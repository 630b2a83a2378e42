package app.background.change.cloudapi.client.model

import com.google.gson.annotations.SerializedName

/** The answer of a portrait segmentation: the cut-out portrait as Base64 text. */
class SegmentResult(@SerializedName("ResultImage") val result: String?)
