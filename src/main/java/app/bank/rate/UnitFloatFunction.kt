/*
 * A shared singleton float callback whose invoke ignores its argument and returns Unit.
 */
package app.bank.rate

import kotlin.jvm.internal.Lambda

/**
 * 不做任何操作的浮点回调。
 */
object UnitFloatFunction : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
