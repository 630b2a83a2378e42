package app.reader.progress

import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0
import app.security.strings.codec.impl.ByteArrayStringDecoder

class ProgressErrorConsumer(
    val presenter: ProgressPresenter
) : o0o000O0<Throwable> {

    override fun accept(error: Throwable) {
        presenter.logger.e(
            ByteArrayStringDecoder.decode(
                byteArrayOf(),
                184
            ) + error.message
        )
        presenter.progressStore.setValue(presenter.createDefaultProgress())
    }
}
