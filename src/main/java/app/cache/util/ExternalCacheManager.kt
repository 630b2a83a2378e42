/*
 * Tracks whether a marker file exists in the app's external cache directory, caching the check
 * result and letting overrideEnabled force a true answer. isMarkerPresent reads the file system
 * only while checkPending is true, then clears the flag. writeMarker creates or deletes the file
 * on an IO coroutine and sets checkPending back to true afterwards, so the next isMarkerPresent
 * call checks again. The Context comes from contextProvider, which by default asks
 * AppComponentHolder's base component.
 */
package app.cache.util

import android.content.Context
import app.core.base.common.component.holder.AppComponentHolder
import app.log.Logger
import stringcodec.runtime.StringCipher
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ExternalCacheManager {
  // 标记文件名，运行时异或解码
  val markerFileName: String by lazy {
    val bytes = byteArrayOf()
    // Walks from the last byte down to index 1, XORing each byte with its predecessor before that
    // predecessor is changed itself; running in the other direction would give a different result.
    for (i in bytes.size - 1 downTo 1) {
      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (103 xor bytes[0].toInt()).toByte()
    String(bytes, Charsets.UTF_8)
    }

  /**
   * SupervisorJob keeps one failed write from cancelling the scope and the launches that follow.
   */
  private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

  private val checkPending = AtomicBoolean(true)

  // 为true时isMarkerPresent始终返回true
  var overrideEnabled: Boolean = false

  // 缓存的标记文件检测结果
  private var cachedExternalExists: Boolean = false

  // 提供Context的回调
  private var contextProvider: Callable<Context> = ApplicationContextProvider()

  private val context: Context
    get() = contextProvider.call()

  fun isMarkerPresent(): Boolean {
    // 仅在待检测状态时重新检查标记文件
    if (checkPending.get() && checkPending.compareAndSet(checkPending.get(), false)) {
      val externalDir = context.externalCacheDir
      cachedExternalExists = if (externalDir != null && externalDir.exists()) {
        File(externalDir, markerFileName).exists()
      } else {
        if (externalDir == null) {
          Logger.warn(
            StringCipher.decode(
              byteArrayOf(
                -16,
                40,
                60,
                42,
                -16,
                50,
                -107,
                66,
                80,
                40,
                80,
                -79,
                65,
                94,
                -9,
                70,
                23,
                -44,
                -6,
                81,
                -96,
                -31,
                -128,
                -68,
                47
              ),
              103
            )
          )
        }
        false
      }
    }
    return cachedExternalExists || overrideEnabled
  }

  fun writeMarker(exist: Boolean) {
    val externalCacheDir = context.externalCacheDir
    // Without an external cache directory the write is skipped and checkPending stays as it is.
    if (externalCacheDir == null) {
      Logger.warn(
        StringCipher.decode(
          byteArrayOf(
            -16,
            40,
            60,
            42,
            -16,
            50,
            -118,
            76,
            85,
            31,
            32,
            -102,
            54,
            83,
            -64,
            71,
            11,
            -16,
            -12,
            7,
            -22,
            -71,
            -108,
            -85,
            8
          ),
          137
        )
      )
     return
    }
    scope.launch {
      if (!externalCacheDir.exists()) {
        externalCacheDir.mkdirs()
      }
      val file = File(externalCacheDir, markerFileName)
      if (exist) {
        if (!file.exists()) {
          file.createNewFile()
        }
      } else {
        if (file.exists()) {
          file.delete()
        }
      }
      // Re-arms the check only after the file change is done, so a read before this point still
      // returns the old cached result.
      checkPending.compareAndSet(false, true)
    }
  }

  class ApplicationContextProvider() : Callable<Context> {
    override fun call(): Context {
      return AppComponentHolder.baseAppComponent.getContext()
    }
  }

}
