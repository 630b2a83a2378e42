/*
 * Reports whether this app's own process is currently in the foreground. It scans
 * ActivityManager's running processes for one with foreground importance whose name equals the
 * app's process name.
 */
package app.process.util

import android.app.ActivityManager
import android.content.Context
import app.core.codec.text.impl.ByteArrayStringDecoder

/**
 * 功能：进程工具类
 * 
 * 用途：检查进程状态（前台/后台）
 */
object ProcessUtils {
    
    /**
     * 检查应用是否在前台
     * 
     * @param context 上下文
     * @return true：前台，false：后台
     */
    @JvmStatic
    fun isAppForeground(context: Context): Boolean {
        // A null service lookup throws NullPointerException here rather than returning false.
        val activityManager = context.getSystemService(ByteArrayStringDecoder.decode(byteArrayOf(), 118)) as ActivityManager?
            ?: throw NullPointerException(ByteArrayStringDecoder.decode(byteArrayOf(), 81))
        val appProcesses = activityManager.runningAppProcesses
        // Returns true at the first process matching both checks. If no process matches, control
        // falls through to false.
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName == context.applicationInfo.processName) {
                    return true
                }
            }
        }
        return false
    }
}
