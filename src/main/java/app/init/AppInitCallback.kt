/*
 * Registers one key/value pair, both decoded at runtime, with the LocalizedStrings singleton when
 * the application is created; every other lifecycle hook is empty. It reports priority 0 and asks
 * not to be delayed.
 */
package app.init

import android.app.Application
import android.content.Context
import app.locale.strings.LocalizedStrings
import com.dn.vi.app.base.app.callback.IAppCallback
import com.support.strings.codec.impl.StringDecoder

class AppInitCallback : IAppCallback {

    override fun attachBaseContext(application: Application, base: Context) {
    }

    /**
     * Both values come from StringDecoder.decode with different second arguments, and are decoded
     * before register is called.
     */
    override fun onCreate(application: Application) {
        // 1. 准备注册参数
        val registrationKey = StringDecoder.decode(byteArrayOf(), 0xda)

        val registrationValue = StringDecoder.decode(byteArrayOf(), 0x14)

        // 2. 调用注册方法
        LocalizedStrings.instance.register(registrationKey, registrationValue)
    }

    override fun onAppStart(application: Application) {
    }

    override fun onAppStop(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isDelayInit(): Boolean {
        return false
    }
}
