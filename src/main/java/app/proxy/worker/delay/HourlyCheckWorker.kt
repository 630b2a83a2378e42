/*
 * Refreshes the app configuration at most about once per hour, based on a timestamp kept in
 * PreferenceStore. readOffset gives the wait until an hour has passed since the stored check time.
 * subscribe refreshes once that hour is up and AppManager is initialized, then writes the current
 * time.
 */
package app.proxy.worker.delay

import app.cache.storage.PreferenceStore
import app.core.model.playback.DefaultPlayer
import app.cache.util.AppManager
import app.util.text.codec.cipher.StringCipher
import java.util.concurrent.TimeUnit
import strings.decoder.StringDecoder

class HourlyCheckWorker : DefaultPlayer() {
    
    companion object {
        private val HANDLE_INTERVAL = TimeUnit.HOURS.toMillis(1)
        private val NEXT_HANDLE_INTERVAL = TimeUnit.HOURS.toMillis(1)

        init {
            StringCipher.decode(byteArrayOf(), 198)
            StringCipher.decode(byteArrayOf(), 179)
        }
    }
    
    /**
     * A check 20 minutes ago gives 40 minutes (2,400,000 ms), while the default of 0 makes the gap
     * huge and returns the full hour.
     */
    override fun readOffset(progress: Int): Long {
        val lastCheckTime = getLastCheckTime()
        val timeSinceLastCheck = System.currentTimeMillis() - lastCheckTime
        return if (timeSinceLastCheck < NEXT_HANDLE_INTERVAL) {
            NEXT_HANDLE_INTERVAL - timeSinceLastCheck
        } else {
            NEXT_HANDLE_INTERVAL
        }
    }
    
    fun getLastCheckTime(): Long {
        return PreferenceStore.getLong2(StringDecoder.decode(byteArrayOf(), 89), 0L)
    }
    
    override suspend fun subscribe(): Boolean {
        // 获取上次检查时间
        val lastCheckTime = getLastCheckTime()
        val currentTime = System.currentTimeMillis()
        
        // 如果距离上次检查已经过去1小时
        if (currentTime - lastCheckTime >= HANDLE_INTERVAL) {
            // When AppManager is uninitialized, the refresh and timestamp write are skipped, but
            // true is still returned.
            if (AppManager.isInitialized) {
                AppManager.config.refresh()
                
                // 更新最后检查时间
                PreferenceStore.put(StringDecoder.decode(byteArrayOf(), 206), System.currentTimeMillis())
            }
            
            return true
        }
        
        return true
    }
}
