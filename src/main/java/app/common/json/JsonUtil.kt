package app.common.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jsonkit.provider.shared.JsonProvider

/** JSON of the app's data, through the shared Gson. */
object JsonUtil {
    fun getGson(): Gson = JsonProvider.get()

    fun <T> fromJsonList(json: String, type: Class<T>): List<T>? =
        getGson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
}
