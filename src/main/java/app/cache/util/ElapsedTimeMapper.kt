/*
 * An RxJava Function that maps an elapsed-millisecond value to a Completable. Above 1000 ms it
 * only logs and returns an empty Completable. Otherwise it stores the current time under the key
 * in PrefsStore and in AppManager.pendingTask's session, and the result completes when
 * SessionCompletableMapper has flattened that Single.
 */
package app.cache.util

import app.cache.util.AppManager
import app.data.PrefsStore
import app.text.ByteStringDecoder
import diag.DiagLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import stringcodec.runtime.StringCipher

class ElapsedTimeMapper<T, R> constructor(key: String) : Function<Long, Completable> {
  private val key = key

  // 耗时超过1000毫秒时直接完成，否则记录当前时间
  override fun apply(elapsed: Long): Completable {
    val result: Completable
    // Boundary: exactly 1000 takes the else branch and records a timestamp; 1001 returns the empty
    // Completable.
    if (elapsed > 1000L) {
      DiagLog.instance().info(
        ByteStringDecoder.decode(byteArrayOf(), 229) + this.key + ByteStringDecoder.decode(byteArrayOf(), 58) + elapsed
      )
      result = CompletableEmpty.INSTANCE
    } else {
      val currentTimeMillis = System.currentTimeMillis()
      DiagLog.instance().debug(
        StringCipher.decode(byteArrayOf(), 190) + this.key + StringCipher.decode(byteArrayOf(), 8) + currentTimeMillis
      )
      CacheEventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 126))
      val value = PrefsStore.prefs
      value.putLong(this.key, currentTimeMillis)
      val putSession = AppManager.pendingTask.putSession(this.key, currentTimeMillis)
      result = SingleFlatMapCompletable(putSession, SessionCompletableMapper)
    }
    return result
  }

}
