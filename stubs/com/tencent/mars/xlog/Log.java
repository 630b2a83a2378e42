// Stand-in for Tencent Mars xlog (served by no registry): the app's file log appender.
// This build opens no xlog appender, so there is nothing to flush or close.
package com.tencent.mars.xlog;

public class Log {
    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
