package app.cache.storage

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * AppHolder 是一个单例对象，用于存储和管理全局的 `Application` 实例。
 * 它可以通过 [getContext] 和 [getApp] 方法提供对应用程序的访问。
 *
 * 注意：使用 `lateinit` 确保在使用 `application` 变量之前必须完成初始化。
 */
object AppHolder {

    /**
     * 用于存储全局的应用程序实例。
     *
     * 使用 `lateinit` 关键字声明，确保在使用之前该变量必须被初始化。
     */
    @SuppressLint("StaticFieldLeak") // 禁止警告：静态字段泄漏
    lateinit var application: Application

    /**
     * 获取应用程序的上下文。
     *
     * @return 返回应用程序的上下文对象。
     *
     * 注意：由于使用了 `lateinit` 修饰符，`application` 变量必须在它被使用之前进行初始化。
     */
    fun getContext(): Context {
        return application
    }

    /**
     * 获取应用程序实例。
     *
     * @return 返回应用程序对象。
     */
    fun getApp(): Application {
        return application
    }
}
