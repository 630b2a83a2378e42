/*
 * Usable wherever a Kotlin () -> Unit callback is required.
 */
package app.cache.util

/**
 * 单例的无操作函数，调用时返回Unit
 */
object UnitSupplier : () -> Unit {
    override fun invoke() {
        // 空实现，无操作
    }
}
