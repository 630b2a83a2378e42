package app.background.change.cloudapi.response

import com.google.gson.annotations.SerializedName

/** The envelope of a cloud answer. */
class ApiResponse<T>(@SerializedName("Response") val data: T)
