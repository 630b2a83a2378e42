/*
 * Gson-mapped page of image results; every field is nullable.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only infoArr and total are readable; page and hasNext stay private.
 */
data class ImagePage(@SerializedName("infoArr") val infoArr: List<MediaItem>?, @SerializedName("total") val total: String?, @SerializedName("page") private val page: String?, @SerializedName("hasNext") private val hasNext: String?)
