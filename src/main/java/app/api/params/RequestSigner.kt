/*
 * Builds an encoded, signed query value from app and device parameters. collectParams gathers the
 * key/value pairs. signParams sorts them by key, MD5-hashes the joined string plus the app key,
 * appends that hash as one more pair, and Base64url-encodes the result. signParams changes its
 * argument in place, so it needs a mutable list.
 */
package app.api.params

import android.provider.Settings
import app.cache.util.AppManager
import app.core.base.common.component.holder.AppComponentHolder
import app.util.codec.text.decode.ByteStringDecoder
import okio.ByteString.Companion.encodeUtf8
import strings.codec.StringDecoder

object RequestSigner {
    
    @JvmStatic
    fun collectParams(): MutableList<Pair<String, String>> {
        val config = AppManager.config
        
        return mutableListOf(
            StringDecoder.decode(byteArrayOf(), 74) to config.token,
            StringDecoder.decode(byteArrayOf(), 134) to config.serverUrl,
            ByteStringDecoder.decode(byteArrayOf(), 31) to config.appId,
            ByteStringDecoder.decode(byteArrayOf(), 15) to config.projectId,
            StringDecoder.decode(byteArrayOf(), 157) to StringDecoder.decode(byteArrayOf(), 44),
            StringDecoder.decode(byteArrayOf(), 104) to System.currentTimeMillis().toString(),
            ByteStringDecoder.decode(byteArrayOf(), 47) to config.channel,
            ByteStringDecoder.decode(byteArrayOf(), 160) to config.deviceId,
            ByteStringDecoder.decode(byteArrayOf(), 216) to config.oaid,
            ByteStringDecoder.decode(byteArrayOf(), 25) to config.lsn,
            // The secure setting is only read once the manager is initialized
            StringDecoder.decode(byteArrayOf(), 179) to (if (AppManager.isInitialized) {
                // This runs only when AppManager.isInitialized is true. Otherwise the value is
                // empty, and buildQueryString drops the pair.
                val context = AppComponentHolder.baseAppComponent.context
                // The explicit String type makes Kotlin null-check the platform value, so a null
                // result throws here.
                val secureValue: String = Settings.Secure.getString(
                    context.contentResolver,
                    ByteStringDecoder.decode(byteArrayOf(), 208)
                )
                secureValue
            } else {
                ""
            })
        )
    }
    
    @JvmStatic
    fun buildQueryString(params: List<Pair<String, String>>): String {
        // Pairs with an empty key or value are dropped. The rest are joined as key=value in list
        // order.
        return params
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringDecoder.decode(byteArrayOf(), 93)) { "${it.first}=${it.second}" }
    }
    
    @JvmStatic
    fun signParams(params: MutableList<Pair<String, String>>): String {
        // Sorting by key gives hashing a fixed order, whatever order collectParams produced.
        params.sortWith(PAIR_FIRST_COMPARATOR)
        
        val config = AppManager.config
        
        val queryString = buildQueryString(params)
        val signInput = queryString + StringDecoder.decode(byteArrayOf(), 30) + config.appKey
        // The MD5 digest of the UTF-8 bytes is rendered as 32 hex characters.
        val sign = signInput.encodeUtf8().md5().hex()
        
        // The hash is appended after sorting, so it comes last and is not part of its own input.
        params.add(ByteStringDecoder.decode(byteArrayOf(), 191) to sign)
        
        val finalQueryString = buildQueryString(params)
        val base64Value = finalQueryString.encodeUtf8().base64Url()
        
        return base64Value
    }
    
    // 排序比较器
    @JvmField
    val PAIR_FIRST_COMPARATOR = Comparator<Pair<String, String>?> { p1, p2 ->
        when {
            // Nulls sort after all non-null pairs; for example [null, b, a] becomes [a, b, null].
            // Keys compare case-sensitively, so "Z" sorts before "a".
            p1 == null && p2 == null -> 0
            p1 == null -> 1
            p2 == null -> -1
            else -> p1.first.compareTo(p2.first)
        }
    }
}
