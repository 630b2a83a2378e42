/*
 * When the last started activity is destroyed, these callbacks start a throttled copy of the log
 * files from the app's files dir into the external cache on a background coroutine. The copy
 * flushes the log appender, takes the logger factory's write lock, closes the appender, copies
 * only changed files, runs the afterDump hook and releases the lock. It then logs how long it
 * took.
 */
package activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.base.common.component.holder.AppComponentHolder
import com.base.common.kit.log.Logger
import app.cache.util.AppManager
import app.links.ElapsedTimer
import com.tencent.mars.xlog.Log
import com.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import text.decode.StringDecoder
import java.io.File
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLifeCallbacks : Application.ActivityLifecycleCallbacks {
  val dumpRunner = LogDumper()
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }
  override fun onActivityStarted(activity: Activity) {
  }
  override fun onActivityResumed(activity: Activity) {
  }
  override fun onActivityPaused(activity: Activity) {
  }
  override fun onActivityStopped(activity: Activity) {
  }
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }
  override fun onActivityDestroyed(activity: Activity) {
    // Only a started count of exactly zero triggers the dump, so destroying one activity while
    // others are still started does nothing.
    if (AppManager.instance.startedCount.get() == 0) {
      dumpRunner.run()
    }
  }

  // Copies the xlog files from the files dir into the "logs" dir of the external cache.
  class LogDumper : Runnable {
    val throttle = ElapsedTimer()
    override fun run() {
      // A -1L result skips this call, so the timer limits how often a dump can start.
      if (throttle.acquireIfElapsed(60000L) == -1L) {
        return
      }
      // The work runs in GlobalScope on Dispatchers.IO, so run() returns at once and the copy is
      // not tied to the destroyed activity.
      GlobalScope.launch(Dispatchers.IO) {
        val taskTag = ByteStringDecoder.decode(byteArrayOf(), 163)

        val time = System.currentTimeMillis()
        val appComponent = AppComponentHolder.baseAppComponent
        val context = appComponent.context
        val srcDir = File(context.filesDir, "")
        val targetDirParent = context.externalCacheDir
        val targetDir = File(File(targetDirParent, "logs"), "")
        if (!targetDir.exists()) {
          targetDir.mkdirs()
        }
        // The result of mkdirs is ignored, so this check catches both a failed create and a path
        // that exists as a plain file.
        if (!targetDir.exists() || !targetDir.isDirectory) {
          println("Dump xlog error. 'd' dir not found")
        } else {
          // Pending buffered entries are flushed first so the copies include them.
          Log.appenderFlushSync(true)
          val srcFileArray = srcDir.listFiles(Logger.logFileFilter)
          if (!srcFileArray.isNullOrEmpty()) {
            // The write lock is held while the appender is closed and files are copied. The outer
            // finally releases it even if copying throws.
            val lock = Logger.LogFactory.IMPL_LOCK.writeLock()
            lock.lock()
            try {
              Log.appenderClose()
              try {
                for (tmpFile in srcFileArray) {
                  val targetFile = File(targetDir, tmpFile.name)
                  // A target at least as new as its source is skipped: source modified at 900 and
                  // target at 1000 is skipped, but source at 1100 is copied again.
                  if (targetFile.exists() &&
                    targetFile.lastModified() >= tmpFile.lastModified()
                  ) {
                    continue
                  }
                  try {
                    var source: BufferedSource? = null
                    var sink: BufferedSink? = null
                    try {
                      source = tmpFile.source().buffer()
                      sink = targetFile.sink().buffer()
                      sink.writeAll(source)
                      sink.flush()
                    } finally {
                      source?.close()
                      sink?.close()
                    }
                  } catch (e: IOException) {
                    e.printStackTrace()
                  }
                }
              } finally {
                // The hook runs even when copying throws, and it runs before the lock is released.
                Logger.LogFactory.afterDump?.run()
              }
            } finally {
              lock.unlock()
            }
          }
        }
        val costsMills = System.currentTimeMillis() - time
        Logger.LogFactory.logger(StringDecoder.decode(byteArrayOf(), 247)).info(
          "[" + taskTag + StringDecoder.decode(byteArrayOf(), 150) +
            costsMills + ByteStringDecoder.decode(byteArrayOf(), 87)
        )
      }
    }
  }
}
