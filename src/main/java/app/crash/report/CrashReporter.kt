/*
 * Installs a process-wide handler that, on a crash, writes a log file holding device and app
 * details and the stack trace, passes the throwable to LoadUtil, hands it to the earlier handler,
 * and then ends the process. install must run first, because it stores the earlier handler in
 * previousHandler, which PairFormatter reads later. buildDeviceInfo supplies the header that
 * saveCrashLog writes ahead of the trace.
 */
package app.crash.report

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import runtime.strings.StringDecoder
import app.util.strings.text.decode.ByteArrayStringDecoder
import app.util.builder.text.decode.DecodingAppender
import app.core.base.common.component.holder.AppComponentHolder
import app.base.core.common.util.load.LoadUtil

object CrashReporter {
    /**
     * This is the default handler captured by install. It stays null until install runs, or if
     * there was none, and in that case the chaining step is skipped.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Without this guard a second install would capture PairFormatter itself as previousHandler,
     * and the handler would then call itself.
     */
    private var installed = false

    init {
        // Decoded once when the object loads; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 249)
    }

     object PairFormatter : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            // If saveCrashLog throws outside its own try, for example while choosing the folder,
            // the report and the chaining are skipped and only the stack trace is printed.
            try {
                saveCrashLog(thread, throwable)
                try {
                    LoadUtil.reportThrowable(throwable, ByteArrayStringDecoder.decode(byteArrayOf(), 203))
                } catch (e: Exception) {
                    // Failures here are ignored.
                }
                previousHandler?.uncaughtException(thread, throwable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both the success path and the failure path reach this line, so the process is ended
            // even when logging fails.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 224))
        }
    }


    /**
     * Each value sits between decoded labels. The package info is looked up by the app's own
     * package name, and the date uses a decoded pattern in the default locale. The lookup can
     * throw, and saveCrashLog catches that when it is the caller.
     */
    fun buildDeviceInfo(): String {
        return DecodingAppender.appendDecodedAndBuild(byteArrayOf(), 71, StringBuilder().apply {
            var pi: PackageInfo =
                AppComponentHolder.baseAppComponent.getContext().getPackageManager()
                    .getPackageInfo(
                        AppComponentHolder.baseAppComponent.getContext().getPackageName(),
                        PackageManager.GET_ACTIVITIES
                    )
            val modelPrefix = ByteArrayStringDecoder.decode(byteArrayOf(), 202)
            append(modelPrefix).append(Build.MODEL)
            val modelSuffix = StringDecoder.decode(byteArrayOf(), 183)
            append(modelSuffix)
            val manufacturerPrefix = StringDecoder.decode(byteArrayOf(), 42)
            append(manufacturerPrefix).append(Build.MANUFACTURER)
            val manufacturerSuffix = StringDecoder.decode(byteArrayOf(), 132)
            append(manufacturerSuffix)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 44)).append(Build.VERSION.RELEASE)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 84)).append(Build.VERSION.SDK_INT)
            append(StringDecoder.decode(byteArrayOf(), 181))
            val versionCodePrefix = StringDecoder.decode(byteArrayOf(), 71)
            append(versionCodePrefix).append(pi.versionCode)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 62))
            val versionNamePrefix = ByteArrayStringDecoder.decode(byteArrayOf(), 63)
            append(versionNamePrefix).append(pi.versionName)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 20))
            val datePrefix = ByteArrayStringDecoder.decode(byteArrayOf(), 179)
            append(datePrefix)
            val date = Date()
            val datePattern = ByteArrayStringDecoder.decode(byteArrayOf(), 22)
            val format =
                SimpleDateFormat(datePattern, Locale.getDefault()).format(date)
            append(format)
        })
    }

    /**
     * Returns true once the header, trace and trailer are written, and false if any of that
     * throws.
     */
    private fun saveCrashLog(thread: Thread, throwable: Throwable): Boolean {
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null
        // Picks a subfolder of the external files directory when the decoded string equals the
        // storage state or external storage is not removable. Otherwise it picks a subfolder of
        // internal storage.
        val dir = if (StringDecoder.decode(byteArrayOf(), 68) == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            val externalFilesDir =
                AppComponentHolder.baseAppComponent.getContext().getExternalFilesDir("")
            val dirName = StringDecoder.decode(byteArrayOf(), 10)
            File(externalFilesDir, dirName)
        } else {
            File(
                AppComponentHolder.baseAppComponent.getContext().getFilesDir(),
                ByteArrayStringDecoder.decode(byteArrayOf(), 214)
            )
        }
        // If the folder cannot be made, opening the FileWriter below throws and the method returns
        // false.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val timePattern = StringDecoder.decode(byteArrayOf(), 117)
        val time = SimpleDateFormat(
            timePattern,
            Locale.getDefault()
        ).format(Date())
        val nameBuilder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 137, nameBuilder, time)
        val file = File(
            dir, DecodingAppender.appendDecodedAndBuild(byteArrayOf(), 149, nameBuilder)
        )
        val logTag =
            StringDecoder.decode(byteArrayOf(), 115)
        val logPrefix =
            StringDecoder.decode(byteArrayOf(), 41)

        DebugLog.logDebug(logTag, logPrefix + file)

        try {
            // The file opens in append mode, so a later crash whose time formats to the same name
            // adds to that file instead of replacing it.
            bw = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(bw)
            pw.print(buildDeviceInfo())
            throwable.printStackTrace(pw)
            val trailer = StringDecoder.decode(byteArrayOf(), 147)

            pw.write(trailer)

            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // This runs on both paths so the file is released, and the return true above still
            // takes effect after it.
            bw?.close()
            pw?.close()
        }
        return false
    }


    /**
     * Only the first call has an effect. It stores the current default handler before replacing
     * it, so PairFormatter can pass the crash on.
     */
    fun install() {
        if (installed) return else {
            installed = true
        }
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(PairFormatter)
    }
}
