/*
 * Gson-mapped tag entry; only tagId and title are readable, sort is private.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TagItem(@SerializedName("sort") private val sort: String?, @SerializedName("tagId") val tagId: String?, @SerializedName("title") val title: String?)
