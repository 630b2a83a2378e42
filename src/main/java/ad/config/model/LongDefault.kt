package ad.config.model

import java.util.concurrent.Callable

/** A fixed default for a config value. */
class LongDefault(val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
