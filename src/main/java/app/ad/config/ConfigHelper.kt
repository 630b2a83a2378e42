/*
 * Runs a one-time delayed background task behind an atomic flag, and reads the ad position list
 * and a stored token. startLoading launches its IO coroutine only when the repository's config
 * state is a success and the SDK reports itself initialized. That coroutine waits five seconds and
 * then logs. fetchConfigLambda wraps fetchConfig's token in a Result2, with code 0 on success or 1
 * on an exception, and posts it to the repository's tokenResult.
 */
package app.ad.config

import app.ad.base.coroutine.launchOnIo
import app.ads.loader.core.DefaultLabel
import ad.view.info.AdToken
import app.ad.base.data.config.repository.AdConfigRepository
import app.ad.base.data.log.logInfo
import app.ad.base.data.log.logWarn
import app.binding.media.Result2
import app.ad.core.sdk.AdSdk
import app.ad.loader2.AdPool
import app.storage.local.kv.manager.StorageManager
import com.tencent.mmkv.MMKV
import app.text.builder.impl.MessageDecoder
import app.text.cipher.impl.core.ByteArrayStringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import security.strings.StringDecoder

object ConfigHelper {
    /**
     * Set to true only in startLoading, after both checks pass, and never reset in this object, so
     * every later call returns null.
     */
    val started = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 179)
    }

    suspend fun loadPositions(config : ADConfig) : ADConfig.ADPositionList {
        val positions = config.positionList
        // A null list and an empty list both end in the same exception, so callers never receive
        // an empty list.
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(ByteArrayStringDecoder.decode(byteArrayOf(), 79))
        }
        return withContext(Dispatchers.Default) {
            positions
        }
    }

    suspend fun fetchConfig(store : MMKV) : AdToken{
        // When the key is absent, the default given here is returned instead of null, so AdToken
        // always gets a non-null value.
        val  value = store.getString(ByteArrayStringDecoder.decode(byteArrayOf(), 42),"")
        DefaultLabel.logInfo(StringDecoder.decode(byteArrayOf(), 222),
            ByteArrayStringDecoder.decode(byteArrayOf(), 167) + value
        )
        return AdToken(value)
    }

    fun startLoading(): Job? {
        // A null return means no job was launched, whether because loading already started or
        // because a check failed.
        if(started.get()){
            return null
        }
        val configResult = AdConfigRepository.getInstance().configState.value
        if(configResult != null && configResult.isSuccess){
            val initialized = AdSdk.instance.initialized.get()
            // Returns without setting started, so a later call can try again once the SDK is
            // ready.
            if(!initialized){
                DefaultLabel.logWarn(
                    StringDecoder.decode(byteArrayOf(), 61),
                    MessageDecoder.appendSuffix(byteArrayOf(), 247,
                        StringBuilder().append(ByteArrayStringDecoder.decode(byteArrayOf(), 54)).append(initialized)))
                return null
            }
            // The flag is set before launching, so repeat calls return null even while the delay
            // is still running.
            started.set(true)
            return launchOnIo {
                delay(5000)
                // Only the presence of both singletons is checked here
                Objects.requireNonNull(AdPool.instance())
                Objects.requireNonNull(AdConfigRepository.getInstance())
                DefaultLabel.logInfo(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 220))
                DefaultLabel.logInfo(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 139),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 164) + null + "]")
            }
        }
        DefaultLabel.logWarn(
            StringDecoder.decode(byteArrayOf(), 53),
            MessageDecoder.appendTrailer(byteArrayOf(), 158,
                StringBuilder().append(ByteArrayStringDecoder.decode(byteArrayOf(), 54)).append(configResult?.isSuccess)))
        return null
    }

    suspend fun fetchConfigLambda() {
        // Any Exception thrown while reading the store becomes code 1 carrying the exception's
        // message.
        val result: Result2<AdToken> = try {
            val adToken = fetchConfig(StorageManager.getInstance().store)
            Result2(0, StringDecoder.decode(byteArrayOf(), 230), adToken)
        } catch (e: Exception) {
            e.printStackTrace()
            Result2(1, e.message)
        }
        // The result is posted on both the success path and the failure path.
        AdConfigRepository.getInstance().tokenResult.postValue(result)
    }

}
