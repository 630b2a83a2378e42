/*
 * Logs each received throwable by joining a decoded prefix with its message and passing the result
 * to the provider's logger.
 */
package app.bank.rate

import io.reactivex.rxjava3.functions.Consumer
import codec.strings.StringDecoder

/**
 * 错误回调：把异常信息写入日志。
 */
class ErrorConsumer<T>(@JvmField val loggerProvider: LoggerProvider) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        loggerProvider.logger()
            .log(StringDecoder.decode(byteArrayOf(), 129) + t.message)
    }
}
