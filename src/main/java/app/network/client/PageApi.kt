/*
 * Declares one Retrofit call that fetches a per-call URL as a Deferred raw body.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface PageApi {

    @GET
    fun fetch(@Url url: String): Deferred<ResponseBody>
}
