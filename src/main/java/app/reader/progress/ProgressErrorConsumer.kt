/*
 * Handles a failed progress load by logging the error's message and resetting the presenter's
 * progress to the default schedule.
 */
package app.reader.progress

import io.reactivex.rxjava3.functions.Consumer
import app.security.strings.codec.impl.ByteArrayStringDecoder

class ProgressErrorConsumer(
    val presenter: ProgressPresenter
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.logger.e(
            ByteArrayStringDecoder.decode(
                byteArrayOf(),
                184
            ) + error.message
        )
        // Only progress is reset here, so retryDelayStore keeps whatever value it last held.
        presenter.progressStore.setValue(presenter.createDefaultProgress())
    }
}
