package app.api.model

import com.google.gson.annotations.SerializedName

// ===================== /call/titleList/v1 =====================

data class TagList(
    @SerializedName("tagArr") val tagArr: List<TagItem>?
)
