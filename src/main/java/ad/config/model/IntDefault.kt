package ad.config.model

import java.util.concurrent.Callable

/** A fixed default for a config value. */
class IntDefault(val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
