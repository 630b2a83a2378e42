package app.bank.rate

import android.util.Log
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Settings and state of the virtual cash balance: start value, cap, reward table, pattern and log. */
class RateConfig : LoggerProvider {
    var defaultRate = 0f

    /** The current balance; it starts at the default. */
    var rate = Float.NaN
        get() = if (field.isNaN()) defaultRate else field

    var precision = Decimal.THREE_DECIMAL

    /** How many reward units make one unit of cash. */
    var unitScale = 1f

    var fallbackOne = 0f

    /** The cap of the balance. */
    var fallbackTwo = 0f

    var defaultMode: RewardTable? = null

    val displayMode: RewardTable?
        get() = defaultMode

    val gson = Gson()

    val subscriptions: CompositeDisposable? = CompositeDisposable()

    val logger = Logger(RateConfig::class.java.simpleName)

    override fun logger() = logger

    /** Hands the current balance to [callback]. */
    fun fetchRate(callback: (Float) -> Unit) {
        callback(rate)
    }

    class Logger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    companion object {
        @JvmStatic
        fun applyPrecision(config: RateConfig, decimal: Decimal) {
            config.unitScale = decimal.scale
        }
    }
}
