package app.bank.rate

import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0
import codec.strings.StringDecoder

/**
 * 错误回调：把异常信息写入日志。
 */
class ErrorConsumer<T>(@JvmField val loggerProvider: LoggerProvider) : o0o000O0<Throwable> {
    override fun accept(t: Throwable) {
        loggerProvider.logger()
            .log(StringDecoder.decode(byteArrayOf(), 129) + t.message)
    }
}
