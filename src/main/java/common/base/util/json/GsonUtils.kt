package common.base.util.json

import com.google.gson.Gson

/** The app's shared Gson. */
object GsonUtils {
    val commonGson = Gson()
}
