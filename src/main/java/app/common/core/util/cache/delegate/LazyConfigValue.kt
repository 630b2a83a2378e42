package app.common.core.util.cache.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/** A config value worked out on first read from its source, or its default when the source gives none. */
open class LazyConfigValue<T>(private val default: Callable<T>, private val source: Callable<T?>) {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: (source.call() ?: default.call()).also { value = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
